/*
 * Shows a titled HTML notice from the view model's indexData in a WebView, with a title animation
 * shown for one second. initView reads fragmentType from the arguments, starts the timer, observes
 * indexData and then requests it through loadIndex. After 1000 ms the handler runs tickRunnable,
 * which hides the animation and sets the title to a fixed string. The final title therefore
 * depends on whether indexData arrives before or after that moment.
 */
package app.edu.study.fragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.bean.EduIndexBean;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;

import app.databinding.BaseWebViewBinding;
import app.ui.helper.HtmlHelper;

import skeleton.view.core.ViewHelper;
import skeleton.view.core.ViewAnimator;
import com.elvatro.user.app.R;

public class EduInfoFragment extends BaseFragment<BaseWebViewBinding, EduViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_education_child_info;
    }


    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the fragment,
     * and tickRunnable runs on that looper.
     */
    public Handler handler = new Handler();
    public int fragmentType = 0;

    public final void onTimeout() {

        // Hides the animated views that initTimer added, ending the title animation.
        timer.hide();
        binding.titleView.setText("继续教育重要事宜告知");

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Stored from the "fragmentType" argument that newInstance sets.
        fragmentType = getArguments().getInt("fragmentType");

        initTimer();
        observeIndex();
        loadIndex();
    }

    public final void loadIndex() {
        viewModel.loadIndex();
    }

    public EduInfoFragment newInstance(int type) {
        EduInfoFragment detailsFragment = new EduInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentType", type);
        detailsFragment.setArguments(bundle);
        return detailsFragment;
    }

    public ViewHelper timer;

    public final void initTimer() {
        timer = new ViewHelper();
        timer.addViews(ViewAnimator.create(binding.titleView, 7));
        startTimer();
    }


    public final void observeIndex() {
        // Observes with the view lifecycle as owner, so updates stop when this fragment's view
        // is destroyed.
        viewModel.indexData.observe(getViewLifecycleOwner(), new Observer<EduIndexBean>() {
            @Override
            public void onChanged(EduIndexBean bean) {
                // A null value is ignored, which keeps the previous title and page.
                if(bean==null){
                    return;
                }
                binding.titleView.setText(bean.getAllocationName());
                // The content must be non-null here, since replaceAll is called on it directly;
                // "a\nb" becomes "a<br>b".
                String html = bean.getAllocationContent();
                //content替换字符串
                html = html.replaceAll("\n", "<br>");

                HtmlHelper.loadHtml(getContext(), binding.webView, html);
            }
        });
    }

    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            onTimeout();
        }
    };

    /**
     * 停止并重启计时器
     **/
    public final void startTimer() {
        timer.show();
        // Removing first leaves only one pending callback, so calling startTimer again restarts
        // the one-second wait instead of queuing a second timeout.
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, 1000);
    }

}
