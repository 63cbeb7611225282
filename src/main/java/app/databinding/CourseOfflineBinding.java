package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.CourseOfflineBean;

import c.m.e_2;
import c.m.j.b_2;

/**
 * Binds an offline course row. Four text views in slots 1 to 4 are filled from the course bean.
 */
public class CourseOfflineBinding extends CourseItemBinding {

    public static final j_2 includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public final TextView addressText;
    public final TextView teacherLevelText;
    public final TextView teacherNameText;
    public final TextView titleText2;
    public long dirtyFlags;

    static {
        // Only slots 5 and 6 are mapped by id. Slots 1 to 4 are filled through their tags and are
        // kept in this class's own fields.
        viewsWithIds.put(2131362455, 5);
        viewsWithIds.put(2131363959, 6);
    }

    public CourseOfflineBinding(e_2 component, View view) {
        // The count 7 is the root, four views found through their tags, and two mapped ids.
        this(component, view, ViewDataBinding.T(component, view, 7, includes, viewsWithIds));
    }

    public CourseOfflineBinding(e_2 component, View view, Object[] objs) {
        super(component, view, 0,
                (EaseImageView) objs[5],
                (TextView) objs[6]
        );
        // The flags stay at -1 until Q() sets them to 2.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objs[0];
        this.rootLayout.setTag((Object) null);
        // Each field is assigned from its slot, and its tag is cleared after being read.
        this.titleText2 = (TextView) objs[1];
        this.titleText2.setTag((Object) null);
        this.teacherNameText = (TextView) objs[2];
        this.teacherNameText.setTag((Object) null);
        this.teacherLevelText = (TextView) objs[3];
        this.teacherLevelText.setTag((Object) null);
        this.addressText = (TextView) objs[4];
        this.addressText.setTag((Object) null);
        a0(view);
        Q();
    }

    @Override
    public boolean O() {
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
            // ORs in bit 0 and keeps any pending bit 1. The field is already assigned above,
            // before the flag is raised.
            this.dirtyFlags |= 1;
        }
        d(1);
        super.W();
    }

    @Override
    public void Q() {
        synchronized (this) {
            // Sets the full-rebind bit by itself. The initial -1 is overwritten.
            this.dirtyFlags = 2;
        }
        W();
    }

    @Override
    public void G() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A later set then marks a fresh
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String teacherName = null;
        String courseTitle = null;
        String teacherLevel = null;
        String courseAddress = null;
        CourseOfflineBean course = this.course;

        // bit 0: course changed, bit 1: full rebind requested
        long pending = dirtyFlags & 3;
        // Any of bits 0 or 1 triggers a rebind. A null course leaves all four strings null.
        if (pending != 0) {
            if (course != null) {
                teacherName = course.getTeacherName();
                courseTitle = course.getCourseTitle();
                teacherLevel = course.getTeacherLevel();
                courseAddress = course.getCourseAddress();
            }
        }
        if (pending != 0) {
            // The null values still reach all four text views.
            b_2.c(this.titleText2, courseTitle);
            b_2.c(this.teacherNameText, teacherName);
            b_2.c(this.teacherLevelText, teacherLevel);
            b_2.c(this.addressText, courseAddress);
        }
    }
}
