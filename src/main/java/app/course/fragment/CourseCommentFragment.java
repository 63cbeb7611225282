/*
 * Holds the arguments of a course comment tab: initView reads extendType, a serialized
 * CourseDetailsBean and courseId from the bundle, then calls the empty afterInit hook.
 * createExtendFragment builds an EduCommentFragment whose bundle carries the courseId and the
 * extendType as a decimal string.
 */
package app.course.fragment;

import android.os.Bundle;

import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseCommentsBean;
import com.elvatro.user.app.bean.CourseDetailsBean;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;

import app.course.detail.EduCommentFragment;
import app.databinding.RecyclerRefreshAltBinding;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentFragment extends BaseFragment<RecyclerRefreshAltBinding, EduViewModel> {
    public int extendType = 0;
    public int page = 1;
    public CourseDetailsBean courseDetails;
    public String courseId = "";
    public List<CourseCommentsBean> comments = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_refresh_alt;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Requires an arguments bundle holding these three keys.
        Bundle extras = getArguments();
        extendType = extras.getInt("extendType");
        courseDetails = (CourseDetailsBean) extras.getSerializable("CourseDetailsBean");
        courseId = extras.getString("courseId");
        afterInit();
    }

    public final void afterInit() {
    }

    public EduCommentFragment createExtendFragment(int extendType, String courseId, CourseDetailsBean courseDetails) {
        EduCommentFragment fragment = new EduCommentFragment();
        Bundle args = new Bundle();
        // Stored as a string, so 3 becomes "3" and readers of this bundle get it back with
        // getString.
        args.putString("extendType", extendType + "");
        args.putString("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }
}
