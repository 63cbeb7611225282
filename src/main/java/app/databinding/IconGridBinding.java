/*
 * Binds a layout of four image views, a scan row and a text view inside one relative layout, with
 * no variables and no click handling. Seven views are resolved and passed to the superclass, and
 * the binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class IconGridBinding extends AbstractFourImageBinding {
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		// view id -> index in the bindings array
		sViewsWithIds.put(R.id.iv_first, 1);
		sViewsWithIds.put(R.id.textView2, 2);
		sViewsWithIds.put(R.id.ll_scan, 3);
		sViewsWithIds.put(R.id.iv_third, 4);
		sViewsWithIds.put(R.id.iv_second, 5);
		sViewsWithIds.put(R.id.iv_fourth, 6);
	}

	public IconGridBinding(DataBindingComponent bindingComponent, View root) {
		// Indices 1 to 6 come from sViewsWithIds. Index 0, the root relative layout, is the only
		// one absent, and rlUpload is the only view whose tag is cleared.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	public IconGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[5]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.TextView) bindings[2]
			);
		this.rlUpload.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This bit only keeps hasPendingBindings true until the next pass resets the flags
				// to 0.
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
			// Nothing is bound, so clearing the flags is all the pass does.
			mDirtyFlags = 0;
		}
	}
}
