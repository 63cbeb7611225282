/*
 * Drives the account header of the "mine" screen and sends taps on its entries to other screens.
 * initView sets the status-bar offsets, builds the animator set and observes viewModel.userInfo.
 * Each non-null user info is saved through AccountHelper, and refreshUserInfo then redraws the
 * header from AccountHelper's stored account rather than from the observed value. onResume and
 * setUserVisibleHint ask the view model to reload user info when logged in, which comes back
 * through that observer; when logged out, onResume redraws the header directly. refreshUserInfo
 * dereferences animator, so initIndicator must run before any redraw.
 */
package com.elvatro.user.app.ui.fragment.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import app.inject.OnClick;
import app.inject.SingleClick;
import app.util.ImageLoader;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.bean.UserInfoBean;
import app.databinding.DetailScrollBinding2;
import com.elvatro.user.app.ui.activity.activitycenter.ActivityCenterActivity;
import com.elvatro.user.app.ui.activity.consultation.MessageBoardActivity;
import com.elvatro.user.app.ui.activity.home.ScanCodeActivity;
import com.elvatro.user.app.ui.activity.home.recruit.RecruitActivity;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.ui.activity.mine.AddressManagerActivity;
import com.elvatro.user.app.ui.activity.mine.ContactUsActivity;
import com.elvatro.user.app.ui.activity.mine.InformationListActivity;
import com.elvatro.user.app.ui.activity.mine.MemberCenterActivity;
import com.elvatro.user.app.ui.activity.mine.MyCollectionActivity;
import com.elvatro.user.app.ui.activity.mine.MyCourseActivity;
import com.elvatro.user.app.ui.activity.mine.MyDownloadActivity;
import com.elvatro.user.app.ui.activity.mine.MyInfoActivity;
import com.elvatro.user.app.ui.activity.mine.MyLearningActivity;
import com.elvatro.user.app.ui.activity.mine.MyOfflineCourseActivity;
import com.elvatro.user.app.ui.activity.mine.MyOrderActivity;
import com.elvatro.user.app.ui.activity.mine.MyShareActivity;
import com.elvatro.user.app.ui.activity.mine.MyWalletActivity;
import com.elvatro.user.app.ui.activity.mine.SetActivity;
import app.ui.helper.DateUtils;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import com.gyf.immersionbar.ImmersionBar;

import io.rong.callkit.R;

import skeleton.view.core.ViewAnimator;
import skeleton.view.core.ViewHelper;

public class MineFragment extends BaseFragment<DetailScrollBinding2, HomeViewModel> {
    /**
     * Created in initIndicator. refreshUserInfo calls reset on it without a null check, which is
     * why onResume checks for null before redrawing.
     */
    public ViewHelper animator;

    /**
     * startAutoScroll posts autoScrollTask on this handler with a 3000 ms delay.
     */
    public Handler handler = new Handler();
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Registers backImage with the value 4 and statusText, coverImage and countText with 3 in a
     * fresh helper, then starts it through startAutoScroll. A second call would replace the helper
     * instance.
     */
    public final void initIndicator() {
        animator = new ViewHelper();
        animator.add(ViewAnimator.create(binding.backImage, 4));
        animator.addAll(
                ViewAnimator.create(binding.statusText, 3),
                ViewAnimator.create(binding.coverImage, 3),
                ViewAnimator.create(binding.countText, 3)
        );
        startAutoScroll();
    }

    /**
     * A null value is ignored, so the stored account and the header stay as they were.
     */
    private void updateAccount(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            AccountHelper.setAccountInfo(userInfoBean);
            refreshUserInfo();
        }
    }
    /**
     * Pushes the share icon and the scroll content down by ImmersionBar.getStatusBarHeight(this) - 1 pixels, so both sit
     * just under the status bar. Both values use the same offset, so the two views stay aligned.
     */
    public final void adjustStatusBarPadding() {
        // 调整状态栏布局边距
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.shareImage.getLayoutParams();
        layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(this) - 1, 0, 0);
        binding.shareImage.setLayoutParams(layoutParams);
        binding.scrollView.setPadding(0, ImmersionBar.getStatusBarHeight(this) - 1, 0, 0);
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        // The animator is built before the observer is registered, so the first delivered user
        // info finds animator already set when refreshUserInfo runs.
        adjustStatusBarPadding();
        initIndicator();
        viewModel.userInfo.observe(this, userInfoBean -> {
            updateAccount(userInfoBean);
        });
    }

    public final void refreshUserInfo() {
        // The reset happens on both branches, before the login check.
        animator.reset();

        if (AccountHelper.isLogin()) {
            binding.ratingText.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);

            UserInfoBean userInfo = (UserInfoBean) AccountHelper.getAccountInfo();
            // Logged in but no stored account: the visibility switch above has already happened,
            // and the name, mobile and badge keep whatever they showed before.
            if (userInfo == null) {
                return;
            }
            //获取用户信息成功后，更新用户信息
            ImageLoader.loadImageWithHolder(binding.backImage, userInfo.getAvatar(), R.drawable.morentouxiang);
            binding.statusText.setText(userInfo.getNick_name());
            binding.countText.setText(userInfo.getMobile());
            // Only is_member == 1 counts as a member. Any other value shows tipText and hides the
            // expiry line and badge.
            binding.tipText.setVisibility(userInfo.getIs_member() == 1 ? View.GONE : View.VISIBLE);

            binding.commentText.setVisibility(userInfo.getIs_member() == 1 ? View.VISIBLE : View.GONE);
            // The expiry text is set even when commentText is hidden. It is the formatted
            // member_expiration_time followed by " 到期".
            binding.commentText.setText(DateUtils.formatDateString(userInfo.getMember_expiration_time()) + " 到期");


            int vip_type = userInfo.getMember_type();
            int isVip = userInfo.getIs_member();
            binding.coverImage.setVisibility(userInfo.getIs_member() == 1 ? View.VISIBLE : View.GONE);

            // member_type 1 to 6 each pick one badge drawable. For example, type 5 shows
            // icon_qi_shen. Any other type leaves the previous image in place while coverImage
            // stays visible.
            if (isVip == 1) {

                if (vip_type == 1) {
                    binding.coverImage.setImageResource(R.drawable.icon_ren_cai);
                } else if (vip_type == 2) {
                    binding.coverImage.setImageResource(R.drawable.icon_ren_shen);
                } else if (vip_type == 3) {
                    binding.coverImage.setImageResource(R.drawable.icon_ren_ren);
                } else if (vip_type == 4) {
                    binding.coverImage.setImageResource(R.drawable.icon_qi_cai);
                } else if (vip_type == 5) {
                    binding.coverImage.setImageResource(R.drawable.icon_qi_shen);
                } else if (vip_type == 6) {
                    binding.coverImage.setImageResource(R.drawable.icon_qi_ren);
                }
            }
        } else {
            binding.ratingText.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);

            binding.commentText.setVisibility(View.GONE);
            binding.tipText.setVisibility(View.VISIBLE);
            // The avatar is loaded with an empty address and the default placeholder. Name, mobile
            // and badge views are not touched in this branch.
            ImageLoader.loadImageWithHolder(binding.backImage, "", R.drawable.morentouxiang);
        }
    }

    public final void startAutoScroll() {
        animator.start();
        // Removing pending callbacks before posting keeps at most one autoScrollTask queued,
        // however often this is called.
        handler.removeCallbacks(autoScrollTask);
        handler.postDelayed(autoScrollTask, 3000L);
    }

    @SingleClick
    @OnClick({
            R.id.iv_scan, R.id.rl_user_info, R.id.tv_member_center,
            R.id.tv_my_order, R.id.tv_my_download, R.id.tv_my_collection,
            R.id.fans_text, R.id.tv_information,
            R.id.tv_my_course, R.id.tv_collect_state, R.id.tv_message_board,
            R.id.tv_recruit, R.id.tv_share,
            R.id.tv_sign, R.id.tv_my_wallet, R.id.tv_address,
            R.id.textTwo, R.id.tv_setting
    })
    public void onClick(View v) {
        // This gate sends every logged-out tap to LoginActivity, so each case below runs only
        // after this check passed.
        if (!AccountHelper.isLogin()){
            goActivity(LoginActivity.class);
            return;
        }

        switch (v.getId()) {
            // Because of the gate above, the logged-out branch here is reached only if the login
            // state changes between the two checks.
            case R.id.rl_user_info:

                //如果没有登陆要跳登录界面
                if (AccountHelper.isLogin()){
                    goActivity(MyInfoActivity.class);
                }else {
                    goActivity(LoginActivity.class);
                }
                break;

            case R.id.tv_my_order:
                //我的订单
                goActivity(MyOrderActivity.class);

                break;
            case R.id.tv_my_wallet:
                //我的钱包
                goActivity(MyWalletActivity.class);
                break;

            case R.id.tv_collect_state:
                //我的学习
                goActivity(MyLearningActivity.class);
                break;

            case R.id.tv_my_course:
                //我的课程
                goActivity(MyCourseActivity.class);

                break;

            case R.id.tv_my_collection:
                //我的收藏
                goActivity(MyCollectionActivity.class);
                break;

            case R.id.tv_my_download:
                //我的下载
                goActivity(MyDownloadActivity.class);
                break;

            case R.id.tv_address:
                //收货地址
                AddressManagerActivity.start(getActivity());
                break;

            case R.id.tv_setting:
                goActivity(SetActivity.class);
                break;

            case R.id.tv_share:
                goActivity(MyShareActivity.class);
                break;

            case R.id.tv_information:
                //资讯
                goActivity(InformationListActivity.class);
                break;
            case R.id.tv_message_board:
                //留言板
                MessageBoardActivity.start(getActivity(), "2");

                break;
            case R.id.iv_scan:
                //进入扫描界面
                goActivity(ScanCodeActivity.class);
                break;

            case R.id.tv_sign:
                //线下课程
                goActivity(MyOfflineCourseActivity.class);
                break;

            case R.id.fans_text:
                //活动中心
                ActivityCenterActivity.start(getActivity());
                break;

            case R.id.tv_recruit:
                RecruitActivity.launchFromMine(getContext(), true);
                break;

            case R.id.tv_member_center:
                //会员中心
                MemberCenterActivity.start(getActivity());
                break;

            case R.id.textTwo:
                //联系我们
                goActivity(ContactUsActivity.class);
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged out: no network reload, just a redraw, and only once initIndicator has created
        // animator.
        if (!AccountHelper.isLogin()) {
            if (animator != null) {
                refreshUserInfo();
            }
            return;
        }
        // viewModel is null before the base class sets it up, so the reload is skipped in that
        // case.
        if (viewModel != null) {
            viewModel.loadUserInfo();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads when the fragment becomes visible, under the same login and null checks as
        // onResume. The result arrives through the userInfo observer.
        if (isVisibleToUser && viewModel != null && AccountHelper.isLogin()) {
            viewModel.loadUserInfo();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mine;
    }
}
