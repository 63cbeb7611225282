/*
 * Binds a linear layout holding a TopBar and a frame layout for content. A listener can be set,
 * but setListener only stores it in mListener: it raises no flag and requests no rebind.
 * executeBindings reads nothing, so setting a listener touches no view in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class TopBarLayoutBinding2 extends FrameTopBarBinding {
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		// view id -> index in the bindings array
		sViewsWithIds.put(R.id.topBar, 1);
		sViewsWithIds.put(R.id.content_frame, 2);
	}

	public TopBarLayoutBinding2(DataBindingComponent bindingComponent, View root) {
		// Three slots: indices 1 and 2 come from sViewsWithIds, and index 0 is the only index
		// absent from it.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public TopBarLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.FrameLayout) bindings[2]
			, (android.widget.LinearLayout) bindings[0]
			, (com.callezo.framework.widget.TopBar) bindings[1]
			);
		this.contentLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This bit keeps hasPendingBindings true until the next pass, and no other bit is
				// ever raised in this class.
				mDirtyFlags = 0x2L;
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
	public void setListener(android.view.View.OnClickListener Listener) {
		this.mListener = Listener;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Nothing is bound, so the pass only resets the flags.
			mDirtyFlags = 0;
		}
	}
}
