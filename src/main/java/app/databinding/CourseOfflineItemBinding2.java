/*
 * Fills one course row from a CourseOfflineBean: title, teacher name and level, address, and a
 * start–end time line. setCourse stores the bean, sets bit 0 and schedules a rebind.
 * executeBindings takes the flags and clears them under the lock, reads each string from the bean
 * once, and then writes all five strings to their text views. The constructor resolves thirteen
 * slots through mapBindings and passes most of them to the base class. It keeps the four
 * expression-bound views as fields and ends with invalidateAll, so the first pass fills every
 * view.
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
import com.elvatro.user.app.R;

public class CourseOfflineItemBinding2 extends CourseOfflineBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 6–12. Slots 0–5 hold the root and the tagged views that the
        // bindings write to, giving the 13 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headLayout, 6);
        sViewsWithIds.put(R.id.avatar_image_5, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.divider_5, 9);
        sViewsWithIds.put(R.id.subtitle_text_8, 10);
        sViewsWithIds.put(R.id.tv_number, 11);
        sViewsWithIds.put(R.id.submit_text_4, 12);
    }

    public final RelativeLayout mRoot;
    /**
     * These views are found by binding tag, not by id. Their slots are 5, 2, 4 and 3, in field
     * order.
     */
    public final TextView mCourseAddress;
    public final TextView mCourseTitle;
    public final TextView mTeacherLevel;
    public final TextView mTeacherName;
    // bit 0: course changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public CourseOfflineItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the flags and clearing them under one lock means a setCourse that arrives during
        // the pass keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String teacherName = null;
        String courseTitle = null;
        String teacherLevel = null;
        String courseAddress = null;
        String courseEndTime = null;
        String courseTime = null;
        // The bean is read after the flags are taken, so a setCourse that has already stored its
        // bean is picked up in this pass.
        CourseOfflineBean course = this.courseBean;
        // Either bit selects this branch: bit 0 comes from setCourse and bit 1 from invalidateAll.
        if ((dirtyFlags & 3L) != 0) {
            String courseStartTime = null;
            String timePrefix;
            // With a null bean the four plain strings stay null, and null is passed to setText for
            // those views.
            if (course != null) {
                courseTitle = course.getCourseTitle();
                courseEndTime = course.getCourseEndTime();
                teacherName = course.getTeacherName();
                teacherLevel = course.getTeacherLevel();
                courseStartTime = course.getCourseStartTime();
                courseAddress = course.getCourseAddress();
            }
            // Worked example: a start of 09:00 and an end of 10:30 produce 09:00-10:30, which goes
            // into titleText.
            timePrefix = courseStartTime + "-";
            courseTime = timePrefix + courseEndTime;
        }
        // Uses the same mask as the block above, so the views are written only when the strings
        // were just computed.
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCourseAddress, courseAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCourseTitle, courseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTeacherLevel, teacherLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTeacherName, teacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, courseTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 directly instead of OR-ing it in, because bit 1 alone already passes the
            // mask in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setCourse(CourseOfflineBean courseOfflineBean) {
        this.courseBean = courseOfflineBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells the property-change callbacks registered on this binding that id 1 changed.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public CourseOfflineItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EaseImageView) bindings[7]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Each tagged view has its tag cleared once mapBindings has used that tag to place the
        // view in its slot.
        this.mCourseAddress = (TextView) bindings[5];
        this.mCourseAddress.setTag(null);
        this.mCourseTitle = (TextView) bindings[2];
        this.mCourseTitle.setTag(null);
        this.mTeacherLevel = (TextView) bindings[4];
        this.mTeacherLevel.setTag(null);
        this.mTeacherName = (TextView) bindings[3];
        this.mTeacherName.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, so the first executeBindings fills all five text views.
        invalidateAll();
    }
}
