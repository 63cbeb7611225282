/*
 * Stores final references to an EaseImageView, a LinearLayout and six TextViews of one layout,
 * plus a mutable CourseBean slot. It declares setCourse so a concrete subclass can push a course's
 * values into those views. The views are fixed at construction, and mCourse is the only field that
 * can change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.CourseBean;

public abstract class AbstractCourseItemBinding extends ViewDataBinding {
    /**
     * Public and non-final, and not assigned anywhere in this class, so it is null until something
     * sets it.
     */
    public CourseBean mCourse;
    public final EaseImageView avatarImage;
    public final LinearLayout linearLayout;
    public final TextView tvCollectState;
    public final TextView tvCourseCategory;
    public final TextView tvCourseTitle;
    public final TextView tvDataHasTime;
    public final TextView tvDataTotalTime;
    public final TextView tvFileState;
    public AbstractCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EaseImageView avatarImage, LinearLayout linearLayout, TextView tvCollectState
        , TextView tvCourseCategory, TextView tvCourseTitle, TextView tvDataHasTime
        , TextView tvDataTotalTime, TextView tvFileState) {
        // The super call must come first, so the view fields below are filled only once
        // ViewDataBinding has been set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.linearLayout = linearLayout;
        this.tvCollectState = tvCollectState;
        this.tvCourseCategory = tvCourseCategory;
        this.tvCourseTitle = tvCourseTitle;
        this.tvDataHasTime = tvDataHasTime;
        this.tvDataTotalTime = tvDataTotalTime;
        this.tvFileState = tvFileState;
    }
    /**
     * Left abstract, so each concrete subclass decides which of the views above are refreshed from
     * the bean.
     */
    public abstract void setCourse(CourseBean course);

}
