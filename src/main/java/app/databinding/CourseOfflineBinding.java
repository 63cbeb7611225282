/*
 * Shows one offline-course bean in four text views. setCourse() stores the bean and raises bit 0,
 * invalidateAll() sets bit 1, and both request a rebind. executeBindings() takes and clears the
 * flags under the lock. If either bit was set, it reads the title, teacher name, teacher level and
 * address from the bean and writes them to the four tagged text views. The views in slots 5 and 6
 * are only handed to the parent and are never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.CourseOfflineBean;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elvatro.user.app.R;

public class CourseOfflineBinding extends CourseItemBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public final TextView addressText;
    public final TextView teacherLevelText;
    public final TextView teacherNameText;
    public final TextView titleText2;
    public long dirtyFlags;

    static {
        // Only slots 5 and 6 are found by id. Slots 0 to 4 are not listed, so mapBindings fills
        // them from binding tags, and slots 1 to 4 are the text views that executeBindings()
        // writes.
        viewsWithIds.put(R.id.avatar_image_5, 5);
        viewsWithIds.put(R.id.price_text_4, 6);
    }

    public CourseOfflineBinding(DataBindingComponent component, View view) {
        // Seven slots: 0 to 4 are found by tag and 5 and 6 by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewsWithIds));
    }

    public CourseOfflineBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0,
                (EaseImageView) objs[5],
                (TextView) objs[6]
        );
        // The flags stay at -1 until invalidateAll() sets them to 2.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objs[0];
        this.rootLayout.setTag(null);
        // Each tagged text view has its binding tag cleared once it is captured.
        this.titleText2 = (TextView) objs[1];
        this.titleText2.setTag(null);
        this.teacherNameText = (TextView) objs[2];
        this.teacherNameText.setTag(null);
        this.teacherLevelText = (TextView) objs[3];
        this.teacherLevelText.setTag(null);
        this.addressText = (TextView) objs[4];
        this.addressText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setCourse(CourseOfflineBean course) {
        this.course = course;
        synchronized (this) {
            // The OR keeps a pending full rebind. After the constructor leaves 2, setCourse()
            // makes the flags 3, and the mask in executeBindings() still gives a nonzero value.
            this.dirtyFlags |= 1;
        }
        // Notifies listeners registered for property id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so a pending bit 0 is dropped.
            // executeBindings() treats either bit alike, so the views are still rebuilt from the
            // current course.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setCourse() that arrives
            // while the views are being written therefore raises a fresh flag for the next pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String teacherName = null;
        String courseTitle = null;
        String teacherLevel = null;
        String courseAddress = null;
        // The field is read once into a local so that all four values come from the same bean.
        CourseOfflineBean course = this.course;

        // bit 0: course changed, bit 1: full rebind requested
        long pending = dirtyFlags & 3;
        if (pending != 0) {
            // With a null course all four strings stay null and each view is set to null text. For
            // example, setCourse(null) gives flags 1, so pending is 1 and every text view is
            // cleared.
            if (course != null) {
                teacherName = course.getTeacherName();
                courseTitle = course.getCourseTitle();
                teacherLevel = course.getTeacherLevel();
                courseAddress = course.getCourseAddress();
            }
        }
        if (pending != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.titleText2, courseTitle);
            TextViewBindingAdapter.setText(this.teacherNameText, teacherName);
            TextViewBindingAdapter.setText(this.teacherLevelText, teacherLevel);
            TextViewBindingAdapter.setText(this.addressText, courseAddress);
        }
    }
}
