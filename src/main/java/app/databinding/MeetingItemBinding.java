package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * No ids are mapped; the root and two tagged text views fill slots 0 to 2, and the views are kept
 * as fields here.
 */
public class MeetingItemBinding extends AbstractMeetingItemBinding {
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	public long mDirtyFlags = -1L;
	public final LinearLayout rootLayout;
	public final TextView startTimeText;
	public final TextView roomSnText;

	public MeetingItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public MeetingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// These views are not passed to the superclass, so this class owns and clears their tags.
		this.startTimeText = (android.widget.TextView) bindings[1];
		this.startTimeText.setTag(null);
		this.roomSnText = (android.widget.TextView) bindings[2];
		this.roomSnText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 means rebind all; together with 0x1 it forms the 0x3 mask tested below.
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
	public void setMeeting(com.elvatro.user.app.bean.MeetingBean Meeting) {
		this.meeting = Meeting;
		synchronized(this) {
				// Bit 0x1 marks the meeting as changed; 1 is its generated property id.
				mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.elvatro.user.app.bean.MeetingBean meeting = this.meeting;
		java.lang.String meetingRoom_sn = null;
		java.lang.String meetingRoom_start_time_apply = null;

		// Runs when the meeting or the whole binding is dirty; otherwise the views are left alone.
		if ((dirtyFlags & 0x3L) != 0) {

			// A null meeting leaves both strings null, and they are still pushed to the views.
			if (meeting != null) {

					// read meeting.room_sn
					meetingRoom_sn = meeting.getRoom_sn();


					// read meeting.room_start_time_apply
					meetingRoom_start_time_apply = meeting.getRoom_start_time_apply();
			}

			// Room number and start time are read from the meeting and passed to the views.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomSnText, meetingRoom_sn);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, meetingRoom_start_time_apply);
		}
	}
}
