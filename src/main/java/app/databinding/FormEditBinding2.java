/*
 * Binds a form layout with several input fields and routes clicks on four of its views to one
 * shared OnClickListener. Fourteen views are resolved and thirteen go to the superclass. Four
 * PositionClickListener wrappers are created with this binding as callback, and the first binding
 * pass, scheduled by invalidateAll, attaches them. onItemClick reads mListener at click time, so
 * setListener only records the listener and raises bit 0x1 without reattaching anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class FormEditBinding2 extends AbstractFormBinding implements app.ui.click.PositionClickListener.ClickCallback {
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final LinearLayout rootLayout;
	public final android.view.View.OnClickListener mCallback1;
	public final android.view.View.OnClickListener mCallback2;
	public final android.view.View.OnClickListener mCallback3;
	public final android.view.View.OnClickListener mCallback4;

	static {
		// view id -> index in the bindings array
		sViewsWithIds.put(R.id.ll_shop_name, 5);
		sViewsWithIds.put(R.id.list_view, 6);
		sViewsWithIds.put(R.id.ll_card, 7);
		sViewsWithIds.put(R.id.bank_edit, 8);
		sViewsWithIds.put(R.id.et_zone, 9);
		sViewsWithIds.put(R.id.et_address, 10);
		sViewsWithIds.put(R.id.ll_id_card, 11);
		sViewsWithIds.put(R.id.tv_address_2, 12);
		sViewsWithIds.put(R.id.m_recycler_view, 13);
	}

	public FormEditBinding2(DataBindingComponent bindingComponent, View root) {
		// Indices 5 to 13 come from sViewsWithIds. Indices 0 to 4 are absent from it, matching the
		// five views whose tags are cleared below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}
	public FormEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.EditText) bindings[10]
			, (android.widget.EditText) bindings[8]
			, (android.widget.EditText) bindings[9]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.LinearLayout) bindings[7]
			, (android.widget.LinearLayout) bindings[11]
			, (android.widget.LinearLayout) bindings[5]
			, (androidx.recyclerview.widget.RecyclerView) bindings[6]
			, (androidx.recyclerview.widget.RecyclerView) bindings[13]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[3]
			, (View) bindings[1]
			);
		this.ivFace.setTag(null);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tvShopName.setTag(null);
		this.tvIdCardTip.setTag(null);
		this.vAddress.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new app.ui.click.PositionClickListener(this, 4);
		mCallback2 = new app.ui.click.PositionClickListener(this, 3);
		mCallback3 = new app.ui.click.PositionClickListener(this, 1);
		mCallback4 = new app.ui.click.PositionClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x2 is the only bit executeBindings tests, so an invalidation is what
				// attaches the wrappers.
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
				// 0x1 & 0x2 is 0, so this flag alone triggers a pass that changes no view.
				mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copy and clear happen under one lock, so a flag raised after the copy waits for the
			// next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// True on the first pass, because the flags start at -1, and after any invalidateAll.
		if ((dirtyFlags & 0x2L) != 0) {
			this.ivFace.setOnClickListener(mCallback4);
			this.tvShopName.setOnClickListener(mCallback1);
			this.tvIdCardTip.setOnClickListener(mCallback2);
			this.vAddress.setOnClickListener(mCallback3);
		}
	}

	@Override
	public final void onItemClick(int position, View view) {
		// A null listener drops the click, and positions other than 1 to 4 do nothing. All cases
		// forward the clicked view the same way, so the listener tells the four views apart by the
		// view it receives.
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
		}
	}
}
