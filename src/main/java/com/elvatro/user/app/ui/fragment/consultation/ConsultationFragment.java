/*
 * Shows the consultation tab: a message list and a question list in two RecyclerViews, plus two
 * header entries with a title and image from the options result. loadData fires three requests,
 * two on the fragment's MineViewModel and one on a separately created HomeViewModel, and observers
 * set in observeData push each result into the adapters or header views. Data reloads on every
 * resume and whenever the fragment becomes visible in a pager. Two of the entry taps require login
 * and redirect to LoginActivity otherwise.
 */
package com.elvatro.user.app.ui.fragment.consultation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.GetOptionsBean;
import com.elvatro.user.app.bean.MessageListBean;
import com.elvatro.user.app.ui.activity.consultation.BasedOnConsultingActivity;
import com.elvatro.user.app.ui.activity.consultation.ExpertListActivity;
import com.elvatro.user.app.ui.activity.consultation.MessageBoardActivity;
import com.elvatro.user.app.ui.activity.consultation.QuestionActivity;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.elvatro.user.app.viewmodel.mine.MineViewModel;

import app.adapter.MessageListAdapter;
import app.adapter.QuestionAdapter;
import app.databinding.HomeBinding2;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.util.ImageLoader;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 咨询
 */
public class ConsultationFragment extends BaseFragment<HomeBinding2, MineViewModel> {

    public QuestionAdapter expertAdapter;
    public MessageListAdapter consultingAdapter;

    public HomeViewModel homeViewModel;
    /**
     * Chosen at construction; true shows the finish icon, false hides it and pads the layout below
     * the status bar.
     */
    public boolean hideFinish;

    public ConsultationFragment() {
        // Required empty public constructor
    }

    public ConsultationFragment(boolean hideFinish) {
        this.hideFinish = hideFinish;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_consultation;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Adapters must exist before observeData, because its observers write straight into them.
        initAdapters();
        // Created before observeData so its qaList can be observed, and checked by
        // setUserVisibleHint to tell whether initView has run.
        homeViewModel = new HomeViewModel();
        observeData();
        loadData();
        if (hideFinish) {
            binding.topBar.getIvFinish().setVisibility(View.VISIBLE);
        } else {
            adjustTopPadding();
            binding.topBar.getIvFinish().setVisibility(View.GONE);
        }
    }

    public final void adjustTopPadding() {
        // The top padding is the status bar height minus one pixel.
        binding.layout.setPadding(0, ImmersionBar.getStatusBarHeight(this) - 1, 0, 0);
    }


    @SingleClick
    @OnClick({R.id.tv_three, R.id.tv_two, R.id.iv_finish2, R.id.message_board})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_three:
                // A logged-out user is sent to LoginActivity and the return skips opening the
                // consulting page.
                if (!AccountHelper.isLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                BasedOnConsultingActivity.start(getActivity());
                break;

            case R.id.tv_two:
                if (!AccountHelper.isLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                ExpertListActivity.start(getActivity());
                break;

            case R.id.message_board:
                // The message board opens without a login check.
                MessageBoardActivity.start(getActivity(), "1");
                break;

            case R.id.iv_finish2:
                // The finish icon opens the question page rather than closing anything.
                goActivity(QuestionActivity.class);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes all three lists each time the fragment returns to the foreground.
        loadData();
    }

    public final void observeData() {
        // 留言列表
        viewModel.messages.observe(this, new Observer<PageBean<MessageListBean>>() {
            @Override
            public void onChanged(PageBean<MessageListBean> result) {
                // The page's data replaces the whole message list rather than appending to it.
                consultingAdapter.setNewData(result.getData());
            }
        });


        homeViewModel.qaList.observe(this, this::showExperts);

        viewModel.optionsResult.observe(this, new Observer<GetOptionsBean>() {
            @Override
            public void onChanged(GetOptionsBean optionsBean) {
                showOptions(optionsBean);
            }
        });
    }

    /**
     * Hides the loading indicator whether or not data came back; a null list leaves the current
     * rows in place.
     */
    private void showExperts(List qaList) {
        dismissLoading();
        if (qaList != null) {
            expertAdapter.setNewData(qaList);
        }
    }


    /**
     * A null options result keeps the current header text and images.
     */
    private void showOptions(GetOptionsBean optionsBean) {
        dismissLoading();
        if (optionsBean != null) {
            binding.textFour.setText(optionsBean.getJc_title());
            ImageLoader.loadImage(binding.logoImage, optionsBean.getJc_img());
            binding.textTwo.setText(optionsBean.getZj_title());
            ImageLoader.loadImage(binding.bannerImage, optionsBean.getZj_img());
        }
    }

    public final void loadData() {
        // The view model's loading flag is cleared before the three requests are issued.
        viewModel.isShowLoading = false;
        viewModel.loadMessages("1", "3", "1");
        homeViewModel.loadQuestionList("5", "1");
        viewModel.loadOptions();
    }

    public final void initAdapters() {
        // Both adapters take the hosting activity, and each list scrolls vertically with a
        // LinearLayoutManager.
        consultingAdapter = new MessageListAdapter(getActivity());
        binding.recyclerOne.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerOne.setAdapter(consultingAdapter);


        expertAdapter = new QuestionAdapter(getActivity());
        binding.recyclerTwo.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerTwo.setAdapter(expertAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && homeViewModel != null) {
            // In a pager, becoming visible refreshes the data. This can run before initView, when
            // the adapters and homeViewModel are still null, so the load is skipped then.
            loadData();
        }
    }
}
