/*
 * Binds a header layout that has no variables, so each rebind only clears the dirty flags. Its ten
 * id-mapped views go to the ListHeaderBinding superclass, and its LinearLayout root is kept here.
 * The two-argument constructor maps the tree into eleven slots and delegates to the three-argument
 * one. That constructor casts the slots, keeps the root, tags the root with this binding and calls
 * invalidateAll, leaving hasPendingBindings true until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elvatro.user.app.R;

public class HomeHeaderBinding extends ListHeaderBinding  {

	/**
	 * sIncludes - generated
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * sViewsWithIds - generated
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Static initializer - generated
	 */
	static {
		// Each id gets a fixed slot in the bindings array; slot 0 is kept for the root, so the ids
		// take slots 1 to 10.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.divider_5, 1);
		sViewsWithIds.put(R.id.icon_image_2, 2);
		sViewsWithIds.put(R.id.subtitle_text_4, 3);
		sViewsWithIds.put(R.id.time_text, 4);
		sViewsWithIds.put(R.id.count_text, 5);
		sViewsWithIds.put(R.id.text_one_2, 6);
		sViewsWithIds.put(R.id.containerLayout, 7);
		sViewsWithIds.put(R.id.list_view, 8);
		sViewsWithIds.put(R.id.status_view, 9);
		sViewsWithIds.put(R.id.fifth_text, 10);
	}
	/**
	 * mDirtyFlags - generated
	 */
	public long mDirtyFlags = -1L;
	/**
	 * rootLayout - generated
	 */
	public final LinearLayout rootLayout;

	/**
	 * Constructor - generated
	 */
	public HomeHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	/**
	 * executeBindings - generated
	 */
	@Override
	public void executeBindings() {
		synchronized (this) {
			// Clear the dirty flags
			mDirtyFlags = 0L;
		} // end synchronized
	}

	/**
	 * hasPendingBindings - generated
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * invalidateAll - generated
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	/**
	 * Constructor - generated
	 */
	public HomeHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order: the first is slot 2 and
		// the last is slot 9, so changing the id map means updating these indices.
		super(bindingComponent, root, 0
			, (ImageView) bindings[2]
			, (LinearLayout) bindings[7]
			, (RecyclerView) bindings[8]
			, (TextView) bindings[6]
			, (TextView) bindings[5]
			, (TextView) bindings[3]
			, (TextView) bindings[4]
			, (TextView) bindings[10]
			, (View) bindings[1]
			, (View) bindings[9]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
