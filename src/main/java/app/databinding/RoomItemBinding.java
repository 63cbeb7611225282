/*
 * Holds the views of one row, an EaseImageView, a LinearLayout and six TextViews, together with a
 * RoomInfoBean field whose setter a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.RoomInfoBean;

public abstract class RoomItemBinding extends ViewDataBinding {
    public final EaseImageView avatarImage;
    public final TextView countText;
    public final TextView idText;
    public final LinearLayout itemLayout;
    public final TextView nameText;
    public final TextView ownerText;
    /**
     * Not set by the constructor, so it is null until it is assigned, for example through a
     * subclass's setRoomInfo.
     */
    public RoomInfoBean roomInfo;
    public final TextView stateText;
    public final TextView timeText;

    /**
     * After the image and the layout, the six TextViews are passed in alphabetical order: count,
     * id, name, owner, state, time.
     */
    public RoomItemBinding(Object bindingComponent, View root, int localFieldCount, EaseImageView avatarImage, LinearLayout itemLayout, TextView countText, TextView idText, TextView nameText, TextView ownerText, TextView stateText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.countText = countText;
        this.idText = idText;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.ownerText = ownerText;
        this.stateText = stateText;
        this.timeText = timeText;
    }

    /**
     * Only declared here. The field above is not written by anything shown, so an implementation
     * must store or apply the value.
     */
    public abstract void setRoomInfo(RoomInfoBean roomInfo);
}
