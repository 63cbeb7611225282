/*
 * Binds a linear layout with two text views that share one click listener. setListener stores the
 * listener and raises bit 0x1, and invalidateAll sets bit 0x2. executeBindings attaches the
 * current listener to both text views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class TwoButtonBarBinding extends TwoTextBinding4 {
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Null because no view in this layout is listed by id.
	 */
	public static final SparseIntArray sViewsWithIds = null;
	public long mDirtyFlags = -1L;
	public final LinearLayout rootLayout;

	public TwoButtonBarBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public TwoButtonBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[2]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.textOne.setTag(null);
		this.textTwo.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		synchronized(this) {
				mDirtyFlags |= 0x1L;
		}
		// The listener is stored before the flag and rebind request, so the scheduled pass reads
		// it.
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Copy and clear happen under one lock, so a flag raised after the copy survives for
			// the next pass.
			mDirtyFlags = 0;
		}
		// Read before the mask test, so the pass uses the latest stored listener. Example:
		// setListener(null) after a pass leaves 0x1, and 0x1 & 0x3 is 1, so both text views get
		// null and lose the earlier listener.
		android.view.View.OnClickListener listener = this.mListener;
		if ((dirtyFlags & 0x3L) != 0) {
			this.textOne.setOnClickListener(listener);
			this.textTwo.setOnClickListener(listener);
		}
	}
}
