/*
 * Binds a course list row by copying text fields from a CourseBean into three text views whenever
 * a course is set or the binding is invalidated. setCourse stores the bean and raises bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and refreshes all
 * three texts if either bit was set. No click handling is attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class CourseItemBinding2 extends AbstractCourseItemBinding {
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final RelativeLayout rootLayout;

	static {
		// view id -> index in the bindings array
		sViewsWithIds.put(R.id.avatar_image_5, 4);
		sViewsWithIds.put(R.id.linearLayout, 5);
		sViewsWithIds.put(R.id.divider_5, 6);
		sViewsWithIds.put(R.id.subtitle_text_8, 7);
		sViewsWithIds.put(R.id.tv_collect_state, 8);
	}

	public CourseItemBinding2(DataBindingComponent bindingComponent, View root) {
		// Nine slots: indices 4 to 8 come from sViewsWithIds, and indices 0 to 3 are absent from
		// it, matching the four views whose tags the next constructor clears.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	public CourseItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.callezo.framework.widget.EaseImageView) bindings[4]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[6]
			);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tvCourseTitle.setTag(null);
		this.tvDataTotalTime.setTag(null);
		this.tvDataHasTime.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setCourse(com.elvatro.user.app.bean.CourseBean Course) {
		// The bean is stored before the flag is raised, so the pass that follows reads the new
		// bean.
		this.mCourse = Course;
		synchronized(this) {
				mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing under one lock keeps a flag raised after the copy for the next
			// pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.elvatro.user.app.bean.CourseBean course = this.mCourse;
		java.lang.String coursecourseTitle = null;
		java.lang.String courseStringconcatTeacherNameTeacherName = null;
		java.lang.String courseTeacherLevel = null;

		// Mask 0x3 covers both a new course (0x1) and an invalidation (0x2). Example: after one
		// pass the flags are 0, setCourse makes them 0x1, and 0x1 & 0x3 is 1, so the texts are
		// refreshed.
		if ((dirtyFlags & 0x3L) != 0) {

			// With a null course all three strings stay null and the text views are set to null,
			// clearing what a previous course showed.
			if (course != null) {

					// read course.courseTitle
					coursecourseTitle = course.getCourseTitle();


					// read course.teacherName
					courseStringconcatTeacherNameTeacherName = course.getTeacherName();


					// read course.teacherLevel
					courseTeacherLevel = course.getTeacherLevel();
			}

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTitle, coursecourseTitle);
			// tvDataTotalTime receives the teacher level and tvDataHasTime receives the teacher
			// name.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataTotalTime, courseTeacherLevel);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataHasTime, courseStringconcatTeacherNameTeacherName);
		}
	}
}
