/*
 * Holds the cover, container, icon and title views of a course item, along with the CourseDbBean
 * it shows. A subclass fills the views through this constructor and implements setBean.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.CourseDbBean;

public abstract class CourseItemBinding4 extends ViewDataBinding {

    public final EaseImageView cover;

    public final LinearLayout container;

    public final ImageView icon;

    /**
     * Not written by this class; it stays null until a subclass or caller sets it.
     */
    public CourseDbBean mBean;

    public final TextView titleText;

    public CourseItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            EaseImageView cover, LinearLayout container, ImageView icon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
    }

    public abstract void setBean(CourseDbBean bean);
}
