/*
 * Binds a layout whose only mapped view is its RelativeLayout root and which has no variables, so
 * each rebind just clears the dirty flags. The two-argument constructor maps the tree and hands
 * the slot array to the three-argument one. That constructor keeps the root, tags it with this
 * binding and calls invalidateAll, so one pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class EmptyLayoutBinding extends PlainBinding2  {

	/**
	 * sIncludes - generated
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * sViewsWithIds - generated
	 */
	public static final SparseIntArray sViewsWithIds = null;
	/**
	 * mDirtyFlags - generated
	 */
	public long mDirtyFlags = -1L;
	/**
	 * rootLayout - generated
	 */
	public final RelativeLayout rootLayout;

	/**
	 * Constructor - generated
	 */
	public EmptyLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// One slot, index 0 for the root; with both lookup tables null, no other view is searched
		// for.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
	public EmptyLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields means nothing is observed here, so the flags are raised only by
		// invalidateAll.
		super(bindingComponent, root, 0
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
