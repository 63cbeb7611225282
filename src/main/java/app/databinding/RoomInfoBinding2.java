/*
 * Binds a RoomInfoBean into three inherited text views: executeBindings puts getRoomName() in
 * ownerText, getTeacher_level() in countText and getTeacher_name() in stateText. setRoomInfo and
 * invalidateAll each raise a dirty bit and request a rebind, and either bit makes the next pass
 * rewrite all three texts. Construction maps nine slots, passes eight of them to the
 * RoomItemBinding superclass, keeps the RelativeLayout root and ends with invalidateAll, so a
 * first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.RoomInfoBean;
import com.elvatro.user.app.R;

public class RoomInfoBinding2 extends RoomItemBinding  {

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
		sViewsWithIds.put(R.id.avatar_image_5, 4);
		sViewsWithIds.put(R.id.linearLayout, 5);
		sViewsWithIds.put(R.id.divider_5, 6);
		sViewsWithIds.put(R.id.subtitle_text_8, 7);
		sViewsWithIds.put(R.id.tv_collect_state, 8);
	}
	/**
	 * mDirtyFlags - generated; bit 0: roomInfo changed, bit 1: full rebind
	 */
	public long mDirtyFlags = -1L;
	/**
	 * rootLayout - generated
	 */
	public final RelativeLayout rootLayout;

	/**
	 * Constructor - generated
	 */
	public RoomInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Slot 0 is the root, slots 4 to 8 come from sViewsWithIds, and slots 1 to 3 come from the
		// views' binding tags.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	/**
	 * executeBindings - generated
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Cache the values and clear the dirty flags
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		} // end synchronized
		RoomInfoBean bean = roomInfo;
		String description = null;
		long changedFlags = dirtyFlags & 3L;
		String title;
		String name;
		// Example: straight after construction the flags are 2, 2 & 3 is 2, and the bean is null,
		// so all three texts are set to null.
		if (changedFlags != 0L && bean != null) {
			name = bean.getTeacher_level();
			description = bean.getRoomName();
			title = bean.getTeacher_name();
		} else {
			name = null;
			title = null;
		}
		if (changedFlags != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerText, description);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, name);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, title);
		}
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
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	/**
	 * setRoomInfo - generated
	 */
	@Override
	public void setRoomInfo(RoomInfoBean roomInfo) {
		// Written before the bit is raised, so a pass that sees the bit also reads this bean.
		this.roomInfo = roomInfo;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	/**
	 * Constructor - generated
	 */
	public RoomInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (EaseImageView) bindings[4]
			, (LinearLayout) bindings[5]
			, (TextView) bindings[1]
			, (TextView) bindings[7]
			, (TextView) bindings[8]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
			, (TextView) bindings[6]
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.ownerText.setTag(null);
		this.countText.setTag(null);
		this.stateText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
