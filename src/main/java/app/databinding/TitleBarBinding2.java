/*
 * Binds a layout with no variables: a RelativeLayout root kept here and one id-mapped text view
 * that goes to the SingleTextBinding8 superclass. Rebinds only clear the dirty flags. The
 * two-argument constructor maps two slots and delegates to the three-argument one, which clears
 * the root's tag, tags the root with this binding and calls invalidateAll, so one pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class TitleBarBinding2 extends SingleTextBinding8  {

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
		// Maps the content text id to slot 1; slot 0 is the root.
		sViewsWithIds.put(R.id.content_text_3, 1);
	}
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
	public TitleBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	/**
	 * executeBindings - generated
	 */
	@Override
	public void executeBindings() {
		// With no variables there is nothing to write; clearing the flags is what makes
		// hasPendingBindings return false.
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
	public TitleBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
