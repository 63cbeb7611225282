/*
 * Binds a layout with two recycler views, a title, a subtitle and a button inside a linear layout,
 * with no variables. Six views are resolved: five go to the superclass and the root is kept in
 * rootLayout. The binding pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class RecyclerListBinding2 extends DualListBinding {
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final LinearLayout rootLayout;

	static {
		// view id -> index in the bindings array
		sViewsWithIds.put(R.id.title_text_3, 1);
		sViewsWithIds.put(R.id.secondList, 2);
		sViewsWithIds.put(R.id.subtitleText, 3);
		sViewsWithIds.put(R.id.firstList, 4);
		sViewsWithIds.put(R.id.button, 5);
	}

	public RecyclerListBinding2(DataBindingComponent bindingComponent, View root) {
		// Indices 1 to 5 come from sViewsWithIds, and the root at index 0 is the only view whose
		// tag is cleared.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	public RecyclerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.Button) bindings[5]
			, (androidx.recyclerview.widget.RecyclerView) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[1]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Keeps hasPendingBindings true until the next pass resets the flags to 0.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Nothing is bound, so clearing the flags is the whole pass.
			mDirtyFlags = 0;
		}
	}
}
