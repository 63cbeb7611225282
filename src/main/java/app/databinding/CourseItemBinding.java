/*
 * Base binding for a course list item that can be built from either of two view sets. Each
 * constructor fills its own group of view fields and sets every field of the other group to null.
 * A caller must know which constructor built an instance before touching a view field, because the
 * group it did not fill reads as null. Course data arrives through the abstract setCourse, and the
 * subclass decides how it reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.CourseOfflineBean;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Holds a course cover, its title and the course data bound to them.
 *
 * List item base bound to a CourseDbBean, with the same views as CollectionItemBinding.
 */
public abstract class CourseItemBinding extends ViewDataBinding {
    public final EaseImageView coverImage;
    public final TextView titleText;
    /**
     * Not final and assigned by neither constructor, so it starts as null until something stores a
     * course in it.
     */
    public CourseOfflineBean course;
    public final EaseImageView avatarView;
    public final LinearLayout container;
    public final LinearLayout actionLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView priceView;

    /**
     * Cover-and-title form: only coverImage and titleText hold views, and the six other view
     * fields are null.
     */
    public CourseItemBinding(Object bindingComponent, View rootView, int variableCount,
                             EaseImageView coverImage, TextView titleText) {
        super(bindingComponent, rootView, variableCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.avatarView = null;
        this.container = null;
        this.actionLayout = null;
        this.iconView = null;
        this.titleView = null;
        this.priceView = null;
    }

    public abstract void setCourse(@Nullable CourseOfflineBean course);

    /**
     * Row form: the six views passed here are kept, and coverImage and titleText are set to null
     * so that every final field is still assigned exactly once.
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
        this.coverImage = null;
        this.titleText = null;
    }

}
