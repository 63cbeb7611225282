package app.databinding;

import android.view.View;
import android.widget.TextView;
import com.callezo.framework.widget.EaseImageView;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Base for bound to a CourseDbBean through bindCourse (the views go to CourseItemBinding).
 */
public abstract class CourseItemBinding6 extends CourseItemBinding {
    public CourseItemBinding6(Object bindingComponent, View root, int localFieldCount,
            EaseImageView avatarView,
            LinearLayout container,
            LinearLayout actionLayout,
            ImageView iconView,
            TextView titleView,
            TextView priceView) {
        super(bindingComponent, root, localFieldCount, avatarView, container, actionLayout, iconView, titleView, priceView);
    }
}
