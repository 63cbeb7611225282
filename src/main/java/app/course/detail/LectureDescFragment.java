/*
 * Shows the lecture description in a web view. It observes the same lectureDetails LiveData that
 * LectureListFragment uses and loads each non-empty description through HtmlHelper.
 */
package app.course.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.LectureDetailsBean;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.databinding.WebViewBinding3;
import app.ui.helper.HtmlHelper;

/**
 * 课程介绍
 */
public class LectureDescFragment extends BaseFragment<WebViewBinding3, HomeViewModel> {

    public static LectureDescFragment newInstance() {
        return new LectureDescFragment();
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        viewModel.lectureDetails.observe(getViewLifecycleOwner(), new Observer<LectureDetailsBean>() {
            @Override
            public void onChanged(LectureDetailsBean lectureDetailsBean) {
                final String lectureDesc = lectureDetailsBean.getLectureDesc();
                // A null or empty description leaves whatever the web view already shows.
                if (!TextUtils.isEmpty(lectureDesc)) {
                    // Newlines become <br> so plain-text line breaks still show once the text is
                    // rendered as HTML.
                    String s = lectureDesc.replaceAll("\n", "<br>");
                    HtmlHelper.loadHtml(getActivity(), binding.webView, s);
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.web_view_3;
    }

    @Override
    public boolean initalizeViewModelFromActivity() {
        return true;
    }
}
