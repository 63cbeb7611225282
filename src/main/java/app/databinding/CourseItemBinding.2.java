package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.CourseDbBean;

/**
 * List item base bound to a CourseDbBean, with the same views as CollectionItemBinding.
 */
public abstract class CourseItemBinding extends ViewDataBinding {
    public final EaseImageView avatarView;
    public final LinearLayout container;
    public final LinearLayout actionLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView priceView;

    /**
     * Null until bindCourse is called.
     */
    public CourseDbBean course;

    /**
     * The icon precedes the title in this constructor, the opposite of CollectionItemBinding.
     */
    public CourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             EaseImageView avatarView, LinearLayout container,
                             LinearLayout actionLayout, ImageView iconView, TextView titleView,
                             TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.container = container;
        this.actionLayout = actionLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.priceView = priceView;
    }

    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void bindCourse(CourseDbBean item);
}
