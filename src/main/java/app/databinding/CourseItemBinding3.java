/*
 * Binds an offline-course item. The views go to CourseOfflineItemBinding, and the one bound value
 * is the course title from the courseInfo bean, written into titleView. executeBindings copies and
 * clears the flags, reads the bean once, and pushes the title through TextViewBindingAdapter
 * whenever bit 1 or bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.CourseOfflineBean;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.rong.callkit.R;

public class CourseItemBinding3 extends CourseOfflineItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final RelativeLayout rootLayout;
    /**
     * titleView is found in slot 1, the only slot besides the root that is not listed in
     * sViewsWithIds.
     */
    public final TextView titleView;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.avatar_image_5, 2);
        sViewsWithIds.put(R.id.container_3, 3);
        sViewsWithIds.put(R.id.price_text_4, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }

    public CourseItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 is titleView, and 2 to 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CourseItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CourseOfflineItemBinding's parameter order. The TextViews at slots 5
        // and 4 share a type, so swapping them would not fail a cast.
        super(bindingComponent, root, 0
                , (EaseImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // local fields
        long dirtyFlags;
        // Stays null when courseInfo is null, so titleView then receives null text.
        java.lang.String courseInfoCourseTitle = null;

        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a flag raised while the pass
            // runs survives for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // courseInfo is read once, so the null check and the getter use the same bean.
        CourseOfflineBean localCourseInfo = this.courseInfo;

        // Mask 3 covers bit 1 and the invalidate bit 2. For example, after invalidateAll the flags
        // are 2 and 2 & 3 = 2, so the title is read; with flags 0 the view is not touched.
        if ((dirtyFlags & 3L) != 0L) {

            if (localCourseInfo != null) {
                // read CourseInfo.course_title
                courseInfoCourseTitle = localCourseInfo.getCourseTitle();
            }

        }

        // Uses the same mask as the read above, so text is written only in a pass that recomputed
        // the title.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, courseInfoCourseTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and passes mask 3 in executeBindings.
            this.mDirtyFlags = 2L;
        }
        // requestRebind
        this.requestRebind();
    }
}
