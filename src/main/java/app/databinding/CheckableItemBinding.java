/*
 * Binds a checkable list item layout and routes clicks on five of its views to one shared
 * OnClickListener. The constructor maps the inflated views into an array of eight and hands seven
 * of them to the superclass. It then wraps itself in five PositionClickListener instances numbered
 * 1 to 5 and calls invalidateAll, so the first binding pass attaches those wrappers. Clicks come
 * back through onItemClick, which reads mListener at that moment, so changing the listener never
 * requires reattaching the wrappers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class CheckableItemBinding extends AbstractCheckListBinding implements app.ui.click.PositionClickListener.ClickCallback {
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts with every bit set, so hasPendingBindings reports true before the first pass. Bit 0x1
	 * marks a new listener and bit 0x2 marks a full invalidation.
	 */
	public long mDirtyFlags = -1L;
	public final LinearLayout rootLayout;
	public final android.view.View.OnClickListener mCallback1;
	public final android.view.View.OnClickListener mCallback2;
	public final android.view.View.OnClickListener mCallback3;
	public final android.view.View.OnClickListener mCallback4;
	public final android.view.View.OnClickListener mCallback5;

	static {
		// view id -> index in the bindings array
		sViewsWithIds.put(R.id.ll_shop_name, 6);
		sViewsWithIds.put(R.id.list_view, 7);
	}

	public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
		// The array length 8 covers indices 0 to 7. Indices 6 and 7 are found through
		// sViewsWithIds, and indices 0 to 5 are absent from it.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	public CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.CheckBox) bindings[4]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.LinearLayout) bindings[6]
			, (androidx.recyclerview.widget.RecyclerView) bindings[7]
			, (android.widget.RelativeLayout) bindings[3]
			, (android.widget.TextView) bindings[5]
			, (View) bindings[1]
			);
		// Six tags are cleared here, one for each of the six indices 0 to 5 that sViewsWithIds
		// does not list.
		this.cbAction.setTag(null);
		this.ivImage.setTag(null);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.rlEdit.setTag(null);
		this.tvEdit.setTag(null);
		this.vSeparate.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new app.ui.click.PositionClickListener(this, 1);
		mCallback2 = new app.ui.click.PositionClickListener(this, 2);
		mCallback3 = new app.ui.click.PositionClickListener(this, 3);
		mCallback4 = new app.ui.click.PositionClickListener(this, 4);
		mCallback5 = new app.ui.click.PositionClickListener(this, 5);
		// Runs after the wrappers exist, because the pass it schedules reads them.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Overwrites rather than ORs, since 0x2 alone is enough for executeBindings to
				// reattach every wrapper.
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
				// Only bit 0x1 is raised, and executeBindings tests only 0x2, so a new listener
				// reattaches nothing. The wrappers route clicks through onItemClick, which reads
				// mListener on each click.
				mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing under one lock means a flag raised by another thread after this
			// point stays set for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Example: a fresh instance holds -1, so the test passes and all five views get their
		// wrappers. A later setListener leaves only 0x1, and 0x1 & 0x2 is 0, so nothing is
		// reattached.
		if ((dirtyFlags & 0x2L) != 0) {
			this.cbAction.setOnClickListener(mCallback4);
			this.ivImage.setOnClickListener(mCallback2);
			this.rlEdit.setOnClickListener(mCallback3);
			this.tvEdit.setOnClickListener(mCallback5);
			this.vSeparate.setOnClickListener(mCallback1);
		}
	}

	@Override
	public final void onItemClick(int position, View view) {
		// The listener is read once per click, and a null listener drops the click. Positions
		// other than 1 to 5 fall through the switch with no effect. Every case forwards the
		// clicked view the same way, so the view passed to onClick is what tells the five sources
		// apart.
		android.view.View.OnClickListener listener = mListener;
		boolean listenerJavaLangObjectNull = false;
		switch(position) {
			case 1: {
				listenerJavaLangObjectNull = (listener) != (null);
				if (listenerJavaLangObjectNull) {
					listener.onClick(view);
				}
				break;
			}
			case 2: {
				listenerJavaLangObjectNull = (listener) != (null);
				if (listenerJavaLangObjectNull) {
					listener.onClick(view);
				}
				break;
			}
			case 3: {
				listenerJavaLangObjectNull = (listener) != (null);
				if (listenerJavaLangObjectNull) {
					listener.onClick(view);
				}
				break;
			}
			case 4: {
				listenerJavaLangObjectNull = (listener) != (null);
				if (listenerJavaLangObjectNull) {
					listener.onClick(view);
				}
				break;
			}
			case 5: {
				listenerJavaLangObjectNull = (listener) != (null);
				if (listenerJavaLangObjectNull) {
					listener.onClick(view);
				}
				break;
			}
		}
	}
}
