package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class EmptyLayoutBinding extends PlainBinding2  {

	/**
	 * sIncludes - generated
	 */
	public static final ViewDataBinding.j_2 sIncludes = null;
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
	public EmptyLayoutBinding(c.m.e_2 bindingComponent, View root) {
		// The count 1 covers the single root slot.
		this(bindingComponent, root, ViewDataBinding.T(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	/**
	 * executeBindings - generated
	 */
	@Override
	public void G() {
		// There is nothing to bind, so a pass only resets the flags.
		synchronized (this) {
			// Clear the dirty flags
			mDirtyFlags = 0L;
		} // end synchronized
	}

	/**
	 * hasPendingBindings - generated
	 */
	@Override
	public boolean O() {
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
	public void Q() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		W();
	}

	/**
	 * Constructor - generated
	 */
	public EmptyLayoutBinding(c.m.e_2 bindingComponent, View root, Object[] bindings) {
		// No child views are passed; only the root is kept.
		super(bindingComponent, root, 0
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		a0(root);
		Q();
	}
}
