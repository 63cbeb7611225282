/*
 * Renders the course description from the view model's studyInfo as HTML in a WebView, after
 * turning each newline into a <br> tag.
 */
package app.edu.study.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.bean.EduStudyInfoBean;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;

import app.databinding.WebViewBinding3;
import app.ui.helper.HtmlHelper;
import com.elvatro.user.app.R;

public class CourseDescFragment extends BaseFragment<WebViewBinding3, EduViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_edu_study_introduce;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registered in initView, so nothing is rendered until studyInfo holds a value; LiveData
        // hands an existing value to a new observer right away.
        viewModel.studyInfo.observe(getViewLifecycleOwner(), new Observer<EduStudyInfoBean>() {
            @Override
            public void onChanged(EduStudyInfoBean bean) {
                String content = bean.getCourseRe().getCourseDesc();
                // An empty or null description leaves the WebView unchanged; otherwise "a\nb" is
                // loaded as "a<br>b".
                if (!TextUtils.isEmpty(content)) {
                    //content替换字符串
                    content = content.replaceAll("\n", "<br>");

                    HtmlHelper.loadHtml(getActivity(), binding.webView, content);
                }
            }
        });
    }

    @Override
    public boolean initalizeViewModelFromActivity() {
        return true;
    }

    public CourseDescFragment newInstance() {
        return new CourseDescFragment();
    }
}
