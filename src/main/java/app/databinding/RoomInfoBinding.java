/*
 * Shows a room bean in two text views. setRoomInfo() stores the bean and raises bit 0,
 * invalidateAll() sets bit 1, and each requests a rebind. executeBindings() copies and clears the
 * flags under the lock. If either bit was set, it writes the room name to hostText and, from the
 * bean's nested teacher data, the teacher level to nameText. Of the fifteen views from
 * mapBindings, only those two are written here.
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
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.rong.callkit.R;

public class RoomInfoBinding extends RoomDetailBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Ids take slots 3 to 14. Slots 0, 1 and 2 are left for mapBindings to fill from binding
        // tags.
        viewsWithIds.put(R.id.headLayout, 3);
        viewsWithIds.put(R.id.iv_image, 4);
        viewsWithIds.put(R.id.divider_7, 5);
        viewsWithIds.put(R.id.second_view, 6);
        viewsWithIds.put(R.id.price_text_4, 7);
        viewsWithIds.put(R.id.price_text, 8);
        viewsWithIds.put(R.id.body_layout_2, 9);
        viewsWithIds.put(R.id.descText, 10);
        viewsWithIds.put(R.id.topLayout, 11);
        viewsWithIds.put(R.id.bio_text, 12);
        viewsWithIds.put(R.id.location_text, 13);
        viewsWithIds.put(R.id.title_text_4, 14);
    }

    public RoomInfoBinding(DataBindingComponent component, View view) {
        // Fifteen slots: the three tagged ones plus the twelve ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, includes, viewsWithIds));
    }

    public RoomInfoBinding(DataBindingComponent component, View view, Object[] objs) {
        // The argument order follows the parent. For example, slot 4, the EaseImageView, comes
        // first, and slot 2 is cast to GradientColorTextViewForManagerName.
        super(component, view, 0,
                (EaseImageView) objs[4],
                (LinearLayout) objs[11],
                (LinearLayout) objs[0],
                (LinearLayout) objs[9],
                (RelativeLayout) objs[3],
                (TextView) objs[14],
                (TextView) objs[8],
                (TextView) objs[6],
                (TextView) objs[12],
                (TextView) objs[13],
                (TextView) objs[1],
                (TextView) objs[10],
                (GradientColorTextViewForManagerName) objs[2],
                (TextView) objs[7],
                (View) objs[5]
        );
        // Every bit stays set until invalidateAll() sets the value to 2, the full-rebind bit.
        this.dirtyFlags = -1;
        // Clears the tags of the inherited middleLayout and of the two text views that
        // executeBindings() writes.
        this.middleLayout.setTag(null);
        this.hostText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setRoomInfo() during the writes
            // leaves a fresh flag for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so that both strings come from the same bean.
        RoomInfoBean roomInfo = this.roomInfo;
        String roomName = null;
        String teacherLevel = null;
        // bit 0: room info changed, bit 1: full rebind requested
        long pending = dirtyFlags & 3L;
        if (pending != 0L) {
            RoomInfoBean.TeacherData teacherData = null;
            // Nulls are handled at two levels. A null bean leaves both strings null. A bean with
            // null teacher data still yields its room name: hostText gets the name and nameText
            // gets null text.
            if (roomInfo != null) {
                teacherData = roomInfo.getTeacherData();
                roomName = roomInfo.getRoomName();
            }
            if (teacherData != null) {
                teacherLevel = teacherData.getTeacherLevel();
            }
        }
        if (pending != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.hostText, roomName);
            TextViewBindingAdapter.setText(this.nameText, teacherLevel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is the full-rebind bit. It replaces any pending bit 0, but executeBindings() masks
            // both bits the same way.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setRoomInfo(RoomInfoBean roomInfo) {
        // The field is assigned before the flag is raised, so the next executeBindings() reads the new bean.
        this.roomInfo = roomInfo;
        synchronized (this) {
            // The OR keeps bit 1. If the constructor's 2 is still pending, this makes 3, and the
            // mask in executeBindings() still gives a nonzero value.
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners registered for property id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
