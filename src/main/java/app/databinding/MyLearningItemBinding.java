/*
 * Binds one learning record to a row. setLearningBean stores the bean, marks bit 1 dirty and
 * schedules a rebind. executeBindings then reads three strings from the bean and writes them into
 * three text views. invalidateAll uses bit 2 instead, and either bit triggers the same text
 * update. The root is kept in a field of this class, and the three text views reach the superclass
 * through slots that mapBindings finds by tag rather than by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.MyLearningBean;
import com.elvatro.user.app.R;

public class MyLearningItemBinding extends LearningItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mRootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 and 5 are listed; slots 1 to 3 are the text views with bound text, which
        // are located from their tags.
        sViewsWithIds.put(R.id.avatar_image_5, 4);
        sViewsWithIds.put(R.id.tv_collect_state, 5);
    }

    public MyLearningItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MyLearningItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EaseImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // These three text views receive bound text, so their binding tags are cleared after
        // mapping.
        this.levelText.setTag(null);
        this.scoreText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLearningBean(MyLearningBean learningBean) {
        // The bean is stored before the dirty bit is set, so the rebind triggered below reads the
        // new bean.
        this.learningBean = learningBean;
        synchronized (this) {
            // ORs in bit 1, so a pending full invalidation (bit 2) is not lost.
            this.mDirtyFlags |= 1;
        }
        // Tells registered property listeners that the bean changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that arrives during the
            // rebind sets a fresh bit and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyLearningBean myLearningBean = this.learningBean;
        String bindingLearningBeanTeacherLevel = null;
        String bindingLearningBeanCourseTitle = null;
        String bindingLearningBeanNickName = null;
        // Mask 3 covers bit 1 from setLearningBean and bit 2 from invalidateAll. After
        // construction the flags are 2, and 2 & 3 = 2, so the texts are written.
        if ((dirtyFlags & 3) != 0) {

            // With a null bean all three strings stay null, so the text views are set from null
            // values.
            if (myLearningBean != null) {
                // read myLearningBean.teacher_level
                bindingLearningBeanTeacherLevel = myLearningBean.getTeacher_level();
                // read myLearningBean.course_title
                bindingLearningBeanCourseTitle = myLearningBean.getCourse_title();
                // read myLearningBean.nick_name
                bindingLearningBeanNickName = myLearningBean.getNick_name();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // The fields and values do not share names: levelText gets the course title, scoreText
            // the teacher level and dateText the nickname.
            TextViewBindingAdapter.setText(this.levelText, bindingLearningBeanCourseTitle);
            TextViewBindingAdapter.setText(this.scoreText, bindingLearningBeanTeacherLevel);
            TextViewBindingAdapter.setText(this.dateText, bindingLearningBeanNickName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation and is kept apart from bit 1, which setLearningBean
            // uses.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
