/*
 * Shows three strings from a CourseDbBean in a RelativeLayout item: param1 in paramView, the
 * teacher name in teacherNameView, and the getTeacherLever value in titleView. bindCourse stores
 * the bean, sets dirty bit 1, notifies property id 1 and asks for a rebind, while invalidateAll
 * sets bit 2. executeBindings snapshots and clears the flags under the lock and, when either bit
 * is set, reads the getters and updates the three TextViews. With no bean, all three values are
 * null and the views are emptied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseDbBean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CourseItemBinding7 extends CourseItemBinding6 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;

    public final RelativeLayout rootLayout;
    public final TextView paramView;
    public final TextView teacherNameView;
    /**
     * Bit 1 means the bean was replaced and bit 2 means a full invalidate; the constructor's -1 is
     * replaced by 2.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.avatarView, 4);
        viewIdMap.put(R.id.item_param_view, 5);
        viewIdMap.put(R.id.view11, 6);
        viewIdMap.put(R.id.view, 7);
        viewIdMap.put(R.id.item_action_view, 8);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a bindCourse arriving during this pass
            // sets a new bit and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CourseDbBean course = this.course;

        // These defaults are used when course is null.
        String clazzTitle = null;
        String param1 = null;
        String teacherName = null;

        // Either bit passes mask 3. For example, the flags are 2 after construction, and 2 & 3 =
        // 2, so the first pass runs before any bean is bound and empties the texts.
        if ((dirtyFlags & 3L) != 0) {
            if (course != null) {
                // read course.teacherName
                teacherName = course.getTeacherName();
                // read course.param1
                param1 = course.getParam1();
                clazzTitle = course.getTeacherLever();
            }
        }

        if ((dirtyFlags & 3L) != 0) {

            // setText skips a view whose text is already equal, so rebinding an unchanged bean
            // leaves the views as they are.
            TextViewBindingAdapter.setText(this.paramView, param1);
            TextViewBindingAdapter.setText(this.teacherNameView, teacherName);
            TextViewBindingAdapter.setText(this.titleView, clazzTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void bindCourse(CourseDbBean courseDbBean) {
        this.course = courseDbBean;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Observers of property id 1 are told of the new bean before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public CourseItemBinding7(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0, three TextViews at 1 to 3 found through their binding tags, and
        // the viewIdMap entries at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public CourseItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EaseImageView) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[8]);
        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Slots 1 and 2 are kept in this class rather than in the superclass.
        paramView = (TextView) bindings[1];
        paramView.setTag(null);
        teacherNameView = (TextView) bindings[2];
        teacherNameView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
