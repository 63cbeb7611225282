package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.CourseOfflineBean;

/**
 * Holds a course cover, its title and the course data bound to them.
 */
public abstract class CourseItemBinding extends ViewDataBinding {
    public final EaseImageView coverImage;
    public final TextView titleText;
    /**
     * This field is not final and is not set by the constructor. It stays null until setCourse
     * runs.
     */
    public CourseOfflineBean course;

    public CourseItemBinding(Object bindingComponent, View rootView, int variableCount,
                             EaseImageView coverImage, TextView titleText) {
        super(bindingComponent, rootView, variableCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    /**
     * Null is allowed here; the subclass decides how the views look with no course.
     */
    public abstract void setCourse(@Nullable CourseOfflineBean course);
}
