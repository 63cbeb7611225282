/*
 * Base binding for a room detail view with a cover image, three linear layouts and one relative
 * layout, a run of info texts, a GradientColorTextViewForManagerName for the name, a notice text
 * and a divider. The constructor forwards root and count to ViewDataBinding and stores the fifteen
 * views. Room data arrives through the abstract setRoomInfo, and the subclass decides how it
 * reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.RoomInfoBean;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;

public abstract class RoomDetailBinding extends ViewDataBinding {
    public final EaseImageView coverImage;
    public final LinearLayout topLayout;
    public final LinearLayout middleLayout;
    public final LinearLayout bottomLayout;
    public final RelativeLayout headLayout;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView countText;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView hostText;
    public final TextView locationText;
    public final GradientColorTextViewForManagerName nameText;
    public final TextView noticeText;
    public final View divider;

    /**
     * Seven plain TextView parameters run from titleText to locationText, so their order must
     * match the caller's exactly. A swap compiles and, for example, puts the price view in the
     * titleText field.
     */
    public RoomDetailBinding(Object bindingComponent, View rootView, int variableCount,
                             EaseImageView coverImage, LinearLayout topLayout,
                             LinearLayout middleLayout, LinearLayout bottomLayout,
                             RelativeLayout headLayout, TextView titleText, TextView priceText,
                             TextView countText, TextView timeText, TextView statusText,
                             TextView hostText, TextView locationText,
                             GradientColorTextViewForManagerName nameText, TextView noticeText,
                             View divider) {
        super(bindingComponent, rootView, variableCount);
        this.coverImage = coverImage;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.headLayout = headLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.hostText = hostText;
        this.locationText = locationText;
        this.nameText = nameText;
        this.noticeText = noticeText;
        this.divider = divider;
    }

    /**
     * Marked Nullable, so an implementation must accept null as well as a room.
     */
    public abstract void setRoomInfo(@Nullable RoomInfoBean roomInfo);

    /**
     * Public, non-final and not set by the constructor, so it holds null until assigned; callers
     * should check it before use.
     */
    @Nullable
    public RoomInfoBean roomInfo;
}
