package app.databinding;

import android.view.View;
import com.elvatro.user.app.bean.CourseDbBean;
import android.widget.TextView;
import com.callezo.framework.widget.EaseImageView;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Base for an item bound to a CourseDbBean through bindCourse (the views go to CourseItemBinding).
 */
public abstract class CourseItemBinding6 extends CourseItemBinding {
    public CourseDbBean course;

    public CourseItemBinding6(Object bindingComponent, View root, int localFieldCount,
            EaseImageView avatarView,
            LinearLayout container,
            LinearLayout actionLayout,
            ImageView iconView,
            TextView titleView,
            TextView priceView) {
        super(bindingComponent, root, localFieldCount, avatarView, container, actionLayout, iconView, titleView, priceView);
    }
    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void bindCourse(CourseDbBean item);
}
