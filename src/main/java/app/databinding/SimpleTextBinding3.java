/*
 * Binds a layout with no variables, so each rebind only clears the dirty flags. Its root
 * LinearLayout and one id-mapped text view both go to the LabelBinding2 superclass. The
 * two-argument constructor maps two slots and delegates to the three-argument one, which clears
 * the inherited labelLayout's tag, tags the root with this binding and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class SimpleTextBinding3 extends LabelBinding2  {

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
		sViewsWithIds = new SparseIntArray();
		// The text view takes slot 1; slot 0 is the root.
		sViewsWithIds.put(R.id.label_text_2, 1);
	}
	/**
	 * mDirtyFlags - generated
	 */
	public long mDirtyFlags = -1L;

	/**
	 * Constructor - generated
	 */
	public SimpleTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
	public SimpleTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0, the root, goes to the superclass here rather than to a rootLayout field of this
		// class.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[0]
			, (TextView) bindings[1]
		);
		this.labelLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
