/*
 * Exposes the views of a course item layout as final fields fixed at construction: a cover
 * EaseImageView, an info LinearLayout, an overlay RelativeLayout and five text views. It also
 * declares a CourseOfflineBean variable, whose setter, setCourse, is left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.CourseOfflineBean;

public abstract class CourseOfflineBinding2 extends ViewDataBinding {

    public final EaseImageView coverImage;
    public final LinearLayout infoLayout;
    public final RelativeLayout overlayLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView teacherText;
    public final TextView timeText;

    /**
     * Nothing in this class assigns this field, so it reads null unless code elsewhere stores a
     * bean.
     */
    public CourseOfflineBean courseBean;

    /**
     * The third argument goes straight to ViewDataBinding. The views must come in the same order
     * as the fields: five arguments share the TextView type, so a swapped pair still compiles but
     * points each field at the other's view.
     */
    public CourseOfflineBinding2(Object object, View view, int localeCount, EaseImageView coverImage, LinearLayout infoLayout, RelativeLayout overlayLayout, TextView titleText, TextView subtitleText, TextView priceText, TextView teacherText, TextView timeText) {

        super(object, view, localeCount);
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.overlayLayout = overlayLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.teacherText = teacherText;
        this.timeText = timeText;
    }

    public abstract void setCourse(CourseOfflineBean courseBean);
}
