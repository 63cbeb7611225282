/*
 * Shows a course's detail page with a video player, four content tabs, price and teacher
 * information, and the actions to collect, sign up, buy, download, share and comment. initView
 * reads the intent extras and creates the view models before binding their LiveData observers. It
 * then builds the tabs and the player, requests comments and course details, and opens a
 * WebSocket. When details arrive, renderCourseDetail fills the page, creates the tab fragments
 * once and picks the first video. The fields courseId, videoList, currentVideoIndex, videoPath,
 * videoId, signUpStatus and courseDetail are shared by the player, download, sign-up and EventBus
 * handlers. Playback state is sent over the socket and posted on EventBus, and playback progress
 * is reported when the user presses back.
 */
package com.elvatro.user.app.ui.activity.course;

import skeleton.view.core.ViewAnimator;
import skeleton.view.core.ViewHelper;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseClassifyBean;
import com.elvatro.user.app.bean.CourseDbBean;
import com.elvatro.user.app.bean.CourseDetailsBean;
import com.elvatro.user.app.bean.EduStudyCommetBean;
import com.elvatro.user.app.bean.OrderBean;
import com.elvatro.user.app.bean.SocketCountBean;
import com.elvatro.user.app.bean.SocketMsgBean;
import com.elvatro.user.app.bean.SocketReceiveResponse;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.ui.activity.activitycenter.ActivityCenterActivity;
import com.elvatro.user.app.ui.activity.home.ConfirmOrderTopActivity;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.ui.activity.mine.MyOrderActivity;
import com.elvatro.user.app.viewmodel.course.CourseViewModel;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;
import com.elvatro.user.app.widget.dialog.ConfirmDialog;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.util.ImageLoader;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.util.ListUtils;
import app.adapter.CourseClassifyAdapter;
import app.ui.helper.TabPagerAdapter;
import app.databinding.HomeMainBinding;
import app.ui.dialog.ConfirmDialog2;
import app.ui.dialog.TeacherDialog;
import app.data.holder.PositionFlag;
import app.data.holder.StateFlag;
import app.data.holder.Placeholder;
import app.course.fragment.CourseDetailFragment;
import app.course.detail.EduCommentFragment;
import app.ui.helper.ShareHelper;
import com.gyf.immersionbar.ImmersionBar;
import app.ui.helper.AppConfig;
import app.ui.helper.FileHelper;
import app.download.VideoDownloadTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import org.greenrobot.eventbus.EventBus;

public class GoldCourseDetailActivity extends BaseActivity<HomeMainBinding, HomeViewModel> implements View.OnClickListener {

    /**
     * Created directly here rather than taken from the base class. Its order LiveData feeds
     * onOrderCreated, and its stringResult LiveData feeds onPreOrderCheck.
     */
    private CourseViewModel courseViewModel = new CourseViewModel();

    /**
     * Filled once by initFragments, one fragment per tab. Indexes 0 to 2 hold CourseDetailFragment
     * and index 3 holds EduCommentFragment, which is why onSignUpChanged casts index 1 to
     * CourseDetailFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private CourseClassifyAdapter classifyAdapter;
    /**
     * Holds the four tab beans, and is the same list the adapter receives in initClassifyList.
     * Index 3 is the comment tab: renderCourseDetail and onCommentCountLoaded rename it through
     * get(3), so the list must hold four entries before any details or comment counts arrive.
     */
    private List<CourseClassifyBean> classifyList = new ArrayList<>();
    //课程id
    private String courseId = "";

    /**
     * Opens the page with only a course id. initView then falls back to tab 0 and null video
     * extras.
     */
    public static void launch(Context context, String courseId) {
        Intent intent = new Intent(context, GoldCourseDetailActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }
    /**
     * The tab value picks the tab selected at start, from 0 to 3. initFragments uses it as an
     * index into the adapter data, so a value outside that range throws there.
     */
    public static void launchWithTab(Context context, String courseId,int tab) {
        Intent intent = new Intent(context, GoldCourseDetailActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }
    /**
     * Passes one video so the player can be set up before details load. The id goes under the key
     * "mVideoId", which is the key initView reads.
     */
    public static void launchWithVideo(Context context, String courseId, String videoPath, String videoImg, String videoId) {
        Intent intent = new Intent(context, GoldCourseDetailActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("videoImg", videoImg);
        intent.putExtra("mVideoId", videoId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.course_detail_activity;
    }


    /**
     * Builds the tabs only while the list is empty, so repeat calls add no duplicates, but each
     * call still creates a new adapter through initClassifyList. It must run after initialTab has
     * been read from the intent, because that value marks the selected tab. commentCount is still
     * 0 here, so the comment tab starts as "评论(0)".
     */
    private void initTabs() {
        if(classifyList.size()<1){
            for (int i = 0; i < 4; i++) {
                CourseClassifyBean tabBean = new CourseClassifyBean();
                tabBean.setId(i);
                if (i == 0) {
                    tabBean.setName("简介");
                }
                if (i == 1) {
                    tabBean.setName("目录");
                }
                if (i == 2) {
                    tabBean.setName("资料");
                }
                if (i == 3) {
                    // For example, a commentCount of 12 gives the label "评论(12)". Later updates
                    // rename this same bean in place.
                    tabBean.setName("评论(" + commentCount + ")");
                }
                if (initialTab == i) {
                    tabBean.setSelect(true);
                }
                classifyList.add(tabBean);
            }
        }

        initClassifyList();
    }

    //视频列表
    private List<CourseDetailsBean.CourseVideoBean> videoList = new ArrayList<>();

    /**
     * Path or URL of the video now on the player. setupVideoPlayer, isVideoDownloaded and
     * downloadVideo all take the local file name from the text after its last "/".
     */
    private String videoPath = "";
    /**
     * Sent as a string in the progress report from onBackPressed, which runs only when this is not
     * empty.
     */
    private String videoId = "";
    private String videoImg = "";

    /**
     * Index into videoList for the current video. The previous button stops at 0, and the next
     * button wraps from the last index back to 0.
     */
    private int currentVideoIndex = 0;

    /**
     * Placeholder animation over the header and teacher views. initTextAutoFit shows it and
     * loadComments hides it.
     */
    private ViewHelper textAutoFit;
    private int commentCount = 0;//评论条数

    ImageView thumbView;
    OrientationUtils orientationUtils;
    /**
     * Set only by renderCourseDetail when a non-null bean arrives, so it stays null until the
     * first details load. canPlayVideo treats null as not playable.
     */
    CourseDetailsBean courseDetail;

    private EduViewModel eduViewModel;
    //回复的人
    private String replyCommentId = "0";

    /**
     * Copied from getIs_signed_up in renderCourseDetail. The join button and the start button
     * treat "2" as not signed up and start the purchase flow. The download button allows
     * downloading only for "1".
     */
    private String signUpStatus = "2";

    /**
     * Shown in the purchase prompts from the download and start buttons. renderCourseDetail
     * switches it to the sign-up wording when the course is free.
     */
    private String confirmMessage = "您尚未购买该课程，是否去购买？";

    /**
     * Used as the confirm listener of the "course missing" dialog, so confirming closes the page.
     */
    private void finishOnConfirm(View v) {
        finish();
    }

    /**
     * Called by the courseDetails observer, both on first load and after onOrderCreated reloads
     * the details. A null bean means the course is missing, and the page shows a dialog that
     * closes it. Otherwise the method fills the page in this order: sign-up state, prices,
     * teacher, title, fragments (first time only), collect state, video list, then the download
     * icons.
     */
    private void renderCourseDetail(CourseDetailsBean courseDetailsBean) {
        if (courseDetailsBean != null) {
            courseDetail = courseDetailsBean;
            mBinding.tvReturnScore.setText("兑课领"+courseDetailsBean.getReturn_score()+"积分");
            signUpStatus = courseDetailsBean.getIs_signed_up();
            // For "1", a user with is_member 1 and member_type 4, 5 or 6 keeps the join button
            // enabled. Any other signed-up user gets a disabled join button. Any other status
            // value falls to the final else, which re-enables joining and hides the comment input.
            if (courseDetailsBean.getIs_signed_up().equals("1")) {
                UserInfoBean userInfoBean = (UserInfoBean) AccountHelper.getAccountInfo();
                if (userInfoBean != null && userInfoBean.getIs_member() == 1 && (userInfoBean.getMember_type() == 4 || userInfoBean.getMember_type() == 5||userInfoBean.getMember_type() == 6)) {
                    mBinding.tvJoinCourse.setEnabled(true);
                    mBinding.tvJoinCourse.setClickable(true);
                    mBinding.tvJoinCourse.setText("加入学习");
                    mBinding.tvJoinCourse.setBackgroundResource(R.drawable.common_btn2);
                    mBinding.tvSignStatus.setText("已报名");

                    // The comment input appears here only when the comment tab (page 3) is the
                    // page now shown. Tab clicks handle the other cases.
                    if(mBinding.viewPager.getCurrentItem() == 3){
                        mBinding.llCommentInput.setVisibility(View.VISIBLE);
                    }
                    try {
                        String imageUrl = ((UserInfoBean) AccountHelper.getAccountInfo()).getAvatar();
                        Glide.with(this).load(((UserInfoBean) AccountHelper.getAccountInfo()).getAvatar()).centerCrop().into(mBinding.ivAvatar);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    mBinding.tvJoinCourse.setEnabled(false);
                    mBinding.tvJoinCourse.setClickable(false);
                    mBinding.tvJoinCourse.setText("已报名");
                    mBinding.tvSignStatus.setText("已报名");
                    mBinding.tvJoinCourse.setBackgroundResource(R.drawable.common_btn2_no);
                    mBinding.tvStudyCount.setText(courseDetailsBean.getCourse_num() + "人在学");
                    if(mBinding.viewPager.getCurrentItem() == 3){
                        mBinding.llCommentInput.setVisibility(View.VISIBLE);
                    }
                    try {
                        String imageUrl = ((UserInfoBean) AccountHelper.getAccountInfo()).getAvatar();
                        Glide.with(this).load(((UserInfoBean) AccountHelper.getAccountInfo()).getAvatar()).centerCrop().into(mBinding.ivAvatar);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } else {
                mBinding.tvJoinCourse.setEnabled(true);
                mBinding.tvJoinCourse.setClickable(true);
                mBinding.tvJoinCourse.setText("加入学习");
                mBinding.tvSignStatus.setText("未报名");
                mBinding.tvJoinCourse.setBackgroundResource(R.drawable.common_btn2);
                mBinding.llCommentInput.setVisibility(View.GONE);
            }
            try {
                if (courseDetailsBean.getCourse_video_current() != null) {
                    videoId = courseDetailsBean.getCourse_video_current().getVideo_id() + "";
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // First price pass, with the order free, then discount, then membership, then base
            // price. The second block below sets tvPrice again with the order free, then discount,
            // then base price, so the text from the second block is what stays.
            String isfree = courseDetailsBean.getCourse_is_free();
            String isdiscout = courseDetailsBean.getCourse_is_discount();
            String ispriced = courseDetailsBean.getCourse_is_membership();
            if (isfree.equals("1")) {
                mBinding.tvPrice.setText("免费");
            } else {
                if (isdiscout.equals("1")) {
                    mBinding.tvPrice.setText("¥" + courseDetailsBean.getCourse_discount_price());
                } else if (ispriced.equals("1")) {
                    mBinding.tvPrice.setText("¥" + courseDetailsBean.getCourse_membership_price());
                } else {
                    mBinding.tvPrice.setText("¥" + courseDetailsBean.getCourse_price());
                }
            }

            // Uses the count from the details, which replaces any total set earlier by
            // onCommentCountLoaded. The label change is made on the shared tab bean.
            commentCount = courseDetailsBean.getCourse_comment_num();
            classifyList.get(3).setName("评论(" + commentCount + ")");
            mBinding.tvMemberPrice.setVisibility(View.GONE);
            // The return-score row is made visible here when is_return is "1". Nothing in this
            // method hides it again.
            if("1".equals(courseDetailsBean.getIs_return())){
                mBinding.llReturnScore.setVisibility(View.VISIBLE);
            }
            if("1".equals(courseDetailsBean.getCourse_is_free())){
                confirmMessage = "您尚未报名该课程，是否去报名？";
                mBinding.tvPrice.setText("免费");
                mBinding.tvOriginalPrice.setText("");
            }else {
                if("1".equals(courseDetailsBean.getCourse_is_discount())){
                    mBinding.tvPrice.setText("¥"+courseDetailsBean.getCourse_discount_price());
                    mBinding.tvOriginalPrice.setText("¥"+courseDetailsBean.getCourse_price());
                }else {
                    mBinding.tvPrice.setText("¥"+courseDetailsBean.getCourse_price());
                    mBinding.tvOriginalPrice.setText("");
                }

                // A membership price is shown in its own view, next to the sale price, rather than
                // replacing it.
                if("1".equals(courseDetailsBean.getCourse_is_membership())){
                    mBinding.tvMemberPrice.setVisibility(View.VISIBLE);
                    mBinding.tvMemberPrice.setText("¥"+courseDetailsBean.getCourse_membership_price_str());
                }

            }
            mBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.tvStudyCount.setText(courseDetailsBean.getCourse_sales_volume() + "人在学");
            // Runs after both branches, so the original price always ends up as "¥" plus the
            // course price, even where a branch above had cleared it. The strike-through flag is
            // set on this view's paint.
            mBinding.tvOriginalPrice.setText("¥" + courseDetailsBean.getCourse_price());
            mBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Loads the teacher avatar at 64dp by 64dp, converted to pixels for this screen.
            ImageLoader.loadImageWithSize(mBinding.ivTeacherAvatar, ListUtils.dp2px(this, 64.0F), ListUtils.dp2px(this, 64.0F), courseDetailsBean.getTeacher_data().getAvatar());
            mBinding.tvTeacherName.setText(courseDetailsBean.getTeacher_data().getNickName());
            mBinding.tvTeacherLevel.setText(courseDetailsBean.getTeacher_data().getTeacherLevel());
            mBinding.tvTeacherIntro.setText(courseDetailsBean.getTeacher_data().getUserIntroduce());


            mBinding.tvCourseTitle.setText(courseDetailsBean.getCourse_title());

            // Fragments are built only from the first bean. Later detail reloads, for example
            // after onOrderCreated, update the header but leave the existing fragments and their
            // bean as they are.
            if (fragments == null || fragments.size() == 0) {
                initFragments(courseDetailsBean);
            }
            String is_collect = courseDetailsBean.getIs_collect();
            if(is_collect.equals("1")){
                mBinding.tvCollect.setSelected(true);
                mBinding.tvCollect.setText("已收藏");
                mBinding.tvCollect.setTextColor(Color.parseColor("#ffa21d"));
            }else {
                mBinding.tvCollect.setSelected(false);
                mBinding.tvCollect.setText("收藏");
                mBinding.tvCollect.setTextColor(Color.parseColor("#cccccf"));
            }

            // A non-empty list replaces any preset video from initView. The index goes back to 0,
            // and the player and thumbnail switch to the first video.
            videoList = courseDetailsBean.getCourse_video();

            if (videoList != null && videoList.size() > 0) {
                currentVideoIndex = 0;
                videoPath = courseDetailsBean.getCourse_video().get(currentVideoIndex).getVideo_url();
                videoId = courseDetailsBean.getCourse_video().get(currentVideoIndex).getVideo_id() + "";
                setupVideoPlayer();
                loadVideoThumbnail();

                // With one video there is nothing to step to, so the next button is hidden. For
                // two or more videos it is shown.
                if(videoList.size() == 1){
                    mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.selectNext).setVisibility(View.GONE);

                }else {
                    mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.selectNext).setVisibility(View.VISIBLE);
                }

            }


            // Hides both download controls once a file for the current videoPath exists in the
            // local video folder.
            mBinding.ivDownload.setVisibility(isVideoDownloaded() ? View.GONE : View.VISIBLE);
            mBinding.videoPlayer.setShowDownload(!isVideoDownloaded());


        } else {
            new ConfirmDialog2(this).setMessage("课程不存在或已下架").setConfirmListener(this::finishOnConfirm).show();
        }
    }

    /**
     * Any non-null result flips the collect view from its current state rather than reading a
     * state from the server. A null result only dismisses the loading view.
     */
    private void onCollectChanged(String s) {
        dismissLoading();
        if (s != null) {
            if (mBinding.tvCollect.isSelected()) {
                mBinding.tvCollect.setSelected(false);
                mBinding.tvCollect.setText("收藏");
                mBinding.tvCollect.setTextColor(Color.parseColor("#cccccf"));
            } else {
                mBinding.tvCollect.setSelected(true);
                mBinding.tvCollect.setText("已收藏");
                mBinding.tvCollect.setTextColor(Color.parseColor("#ffa21d"));
            }
        }
    }

    /**
     * On a non-null response, clears the input, hides the keyboard and resets the reply target. On
     * null, only the loading view is dismissed, and the typed text stays.
     */
    private void onCommentSubmitted(final ResponseBean responseBean) {
        dismissLoading();
        if (responseBean != null) {
            ToastUtils.showShort("评论发布成功，等待审核通过后可见");
            mBinding.etComment.setText("");
            mBinding.etComment.clearFocus();
            hideKeyboard(this);
            replyCommentId = "0";
        }
    }

    /**
     * Called by the courseResult observer, which onResume triggers through loadCourseStatus. A
     * null result is ignored. "1" applies the same signed-up view rules as renderCourseDetail, and
     * any other value puts the page back to the not-signed-up state.
     */
    private void onSignUpChanged(String s) {
        if (s == null) return;
        if (s.equals("1")) {
            // Marks the directory fragment (index 1) as signed up and refreshes its list. The size
            // check skips this when the status arrives before the fragments have been built.
            if (fragments != null && fragments.size() > 1) {
                ((CourseDetailFragment) fragments.get(1)).getCourseDetails().setIs_signed_up("1");
                ((CourseDetailFragment) fragments.get(1)).refreshAdapter();
            }
            UserInfoBean userInfoBean = (UserInfoBean) AccountHelper.getAccountInfo();
            if (userInfoBean != null && userInfoBean.getIs_member() == 1 && (userInfoBean.getMember_type() == 4 || userInfoBean.getMember_type() == 5 ||userInfoBean.getMember_type() == 6)) {
                mBinding.tvJoinCourse.setEnabled(true);
                mBinding.tvJoinCourse.setClickable(true);
                mBinding.tvJoinCourse.setText("加入学习");
                mBinding.tvJoinCourse.setBackgroundResource(R.drawable.common_btn2);
                mBinding.tvSignStatus.setText("已报名");
                if(mBinding.viewPager.getCurrentItem() == 3){
                    mBinding.llCommentInput.setVisibility(View.VISIBLE);
                }
                try {
                    String imageUrl = ((UserInfoBean) AccountHelper.getAccountInfo()).getAvatar();
                    Glide.with(this).load(((UserInfoBean) AccountHelper.getAccountInfo()).getAvatar()).centerCrop().into(mBinding.ivAvatar);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                mBinding.tvJoinCourse.setEnabled(false);
                mBinding.tvJoinCourse.setClickable(false);
                mBinding.tvJoinCourse.setText("已报名");
                mBinding.tvSignStatus.setText("已报名");
                mBinding.tvJoinCourse.setBackgroundResource(R.drawable.common_btn2_no);
                if(mBinding.viewPager.getCurrentItem() == 3){
                    mBinding.llCommentInput.setVisibility(View.VISIBLE);
                }
                try {
                    String imageUrl = ((UserInfoBean) AccountHelper.getAccountInfo()).getAvatar();
                    Glide.with(this).load(((UserInfoBean) AccountHelper.getAccountInfo()).getAvatar()).centerCrop().into(mBinding.ivAvatar);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        } else {
            mBinding.tvJoinCourse.setEnabled(true);
            mBinding.tvJoinCourse.setClickable(true);
            mBinding.tvJoinCourse.setText("加入学习");
            mBinding.tvSignStatus.setText("未报名");
            mBinding.tvJoinCourse.setBackgroundResource(R.drawable.common_btn2);
            mBinding.llCommentInput.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the total from the comment page requested in initView, and uses 0 when the page is
     * null. The result renames the comment tab in place, and a later renderCourseDetail replaces
     * it with the count from the details.
     */
    private void onCommentCountLoaded(PageBean pageBean) {
        if (pageBean != null) {
            commentCount = pageBean.getTotal();
        } else {
            commentCount = 0;
        }
        classifyList.get(3).setName("评论(" + commentCount + ")");
    }

    /**
     * Runs after the direct order from onPreOrderCheck. It reloads the details so that
     * renderCourseDetail redraws the sign-up and price views.
     */
    private void onOrderCreated(OrderBean orderBean) {
        toast("报名成功");
        if (!TextUtils.isEmpty(courseId)) {
            mViewModel.loadCourseDetails(courseId);
        }
    }

    /**
     * A non-empty string is treated as an unpaid order: the user is sent to the orders page with
     * argument 1 and nothing else happens. Otherwise, a free course for a user with is_member 2 or
     * member_type 1 to 3 is ordered directly with type 0. Every other case goes to the
     * confirm-order page.
     */
    private void onPreOrderCheck(String str) {
        if (!TextUtils.isEmpty(str)) {
            //存在待支付
            toast("您已有待支付订单，请在我的订单中完成订单");
            MyOrderActivity.start(this, 1);
            return;
        }
        UserInfoBean userInfoBean = (UserInfoBean) AccountHelper.getAccountInfo();
        if (courseDetail.getCourse_is_free().equals("1") && (userInfoBean.getIs_member() == 2 || userInfoBean.getMember_type() == 1||userInfoBean.getMember_type() == 2 ||userInfoBean.getMember_type() == 3)) {
            courseViewModel.createOrder(0,courseId,null,null,null,null);
        } else {
            goToOrder();
        }
    }

    /**
     * Not logged in leads to the login page. A logged-in user goes to the confirm-order page,
     * along with their is_member and member_type values. canPlayVideo is called here, but its
     * result is not used.
     */
    private void goToOrder() {
        if (AccountHelper.isLogin()) {
            canPlayVideo();
            UserInfoBean userInfoBean = (UserInfoBean) AccountHelper.getAccountInfo();
            ConfirmOrderTopActivity.start(this,courseId, userInfoBean.getIs_member(), userInfoBean.getMember_type());
        } else {
            startAct(LoginActivity.class);
        }
    }

    /**
     * Must run after eduViewModel is created, because it reads its LiveData fields at once. Each
     * observer is tied to this activity's lifecycle, so callbacks arrive on the main thread only
     * while the activity is started, and stop after it is destroyed.
     */
    private void observeViewModels() {
        mViewModel.courseDetails.observe(this, new Observer<CourseDetailsBean>() {
            @Override
            public void onChanged(CourseDetailsBean courseDetailsBean) {
                renderCourseDetail(courseDetailsBean);
            }
        });
        mViewModel.praiseResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                onCollectChanged(s);
            }
        });
        eduViewModel.addCommentResult.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                onCommentSubmitted(responseBean);
            }
        });
        mViewModel.courseResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                onSignUpChanged(s);
            }
        });
        eduViewModel.commentPage.observe(this, new Observer<PageBean>() {
            @Override
            public void onChanged(PageBean pageBean) {
                onCommentCountLoaded(pageBean);
            }
        });
        courseViewModel.order.observe(this, new Observer<OrderBean>() {
            @Override
            public void onChanged(OrderBean orderBean) {
                onOrderCreated(orderBean);
            }
        });
        courseViewModel.stringResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                onPreOrderCheck(s);
            }
        });

    }

    /**
     * Read from the "tab" extra in initView, with 0 as the default. It is used by initTabs and
     * initFragments.
     */
    private int initialTab = 0;


    /**
     * The order matters. EventBus is registered before any event can arrive, eduViewModel exists
     * before observeViewModels, initTabs creates the adapter that initFragments later needs,
     * initVideoPlayer creates thumbView before the thumbnail loads, and initTextAutoFit runs
     * before loadComments hides the placeholder.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        if (getIntent().hasExtra("courseId")) {
            courseId = getIntent().getStringExtra("courseId");
        }

        initialTab = getIntent().getIntExtra("tab", 0);

        videoPath = getIntent().getStringExtra("videoPath");

        videoId = getIntent().getStringExtra("mVideoId");

        videoImg = getIntent().getStringExtra("videoImg");

        eduViewModel = new EduViewModel();
        observeViewModels();
        initTabs();
        initVideoPlayer();
        initTextAutoFit();
        // A preset video from launchWithVideo goes in as the only list entry. A non-numeric id
        // leaves the bean's id at its default. courseDetail is still null here, so canPlayVideo is
        // false, and the player gets an empty URL unless a local file already exists.
        if(!TextUtils.isEmpty(videoPath)){
            CourseDetailsBean.CourseVideoBean videoBean = new CourseDetailsBean.CourseVideoBean();
            try {
                videoBean.setVideo_id(Integer.parseInt(videoId));
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            videoBean.setVideo_url(videoPath);
            videoBean.setVideo_img(videoImg);
            videoList.add(videoBean);
            loadVideoThumbnail();
            setupVideoPlayer();
        }
        listenKeyboard();
        //获取个人信息
        UserInfoBean userInfoBean = (UserInfoBean) AccountHelper.getAccountInfo();
        if(userInfoBean != null){
            Glide.with(this).load(userInfoBean.getAvatar()).centerCrop().into(mBinding.ivAvatar);
        }
        // Requests the first page of comments. Its total fills the comment tab label through
        // onCommentCountLoaded.
        eduViewModel.loadComments(courseId, "1", "1", "10");
        // The socket is created and sent "login" before any start or end messages, because
        // sendSocketMessage needs webSocket to be set.
        connectSocket();
        mBinding.videoPlayer.findViewById(R.id.start).setVisibility(View.VISIBLE);
        loadComments();
    }

    /**
     * Despite its name, hides the placeholder and requests the course details, not comments. An
     * empty courseId skips the request, and the placeholder stays hidden.
     */
    private void loadComments(){
        textAutoFit.hide();
        if (!TextUtils.isEmpty(courseId)) {
            mViewModel.loadCourseDetails(courseId);
        }
    }

    /**
     * While the video area is visible and a video id is set, reports position and duration in
     * whole seconds. For example, 83500 ms of 600000 ms is sent as "83" and "600". The report runs
     * before the landscape check, so a back press that only leaves fullscreen also sends one.
     */
    @Override
    public void onBackPressed() {

        //这里记住播放进度
        if (mBinding.llVideo.getVisibility() == View.VISIBLE) {
            if(!TextUtils.isEmpty(videoId)){
                int current = mBinding.videoPlayer.getCurrentPositionWhenPlaying();
                mViewModel.reportVideoProgress(courseId, "" + videoId, "1", (current / 1000) + "", (mBinding.videoPlayer.getDuration() / 1000) + "");
            }
        }

        // 先返回正常状态
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBinding.videoPlayer.onBackFullscreen();
            return;
        }


        // Player callbacks are cleared before the activity finishes, so none reach it during
        // teardown.
        mBinding.videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @SingleClick
    @OnClick({R.id.titleBack, R.id.collect, R.id.download, R.id.review, R.id.actTop, R.id.ivTeacherInfo, R.id.teacher, R.id.joinCourse, R.id.action_review})
    @Override
    public void onClick(View v) {
        // Each action below except the title back, activity and teacher-info buttons sends a user
        // who is not logged in to login first.
        switch (v.getId()) {

            case R.id.titleBack:
                onBackPressed();
                break;
            case R.id.actTop:
            case R.id.teacher:
                ActivityCenterActivity.start(this);
                break;

            case R.id.action_review://发布评论

                if (!AccountHelper.isLogin()) {
                    startAct(LoginActivity.class);
                    return;
                }

                // Sends the input text as typed, with the current reply target. The result arrives
                // in onCommentSubmitted.
                eduViewModel.addComment(courseId, replyCommentId, mBinding.etComment.getText().toString(), "1");
                break;

            case R.id.download:

                if (!AccountHelper.isLogin()) {//没有登录
                    startAct(LoginActivity.class);
                    return;
                }

                // Any existing file under the derived name blocks a new download, whether it is
                // complete or still being written.
                if (isVideoDownloaded()) {
                    toast("正在下载或者下载已完成");
                    return;
                }

                // Only signUpStatus "1" can download, after confirming. Every other status shows
                // confirmMessage, and confirming it starts purchaseCourse.
                if (signUpStatus.equals("1")) {
                    new XPopup.Builder(this).asCustom(new ConfirmDialog(this, "确定要下载该视频到本地", new ConfirmDialog.ConfirmCancelListener() {
                        @Override
                        public void confirm() {
                            toast("开始下载");
                            downloadVideo();
                        }

                        @Override
                        public void cancel() {

                        }
                    })).show();
                } else {
                    new XPopup.Builder(this).asCustom(new ConfirmDialog(this, confirmMessage, new ConfirmDialog.ConfirmCancelListener() {
                        @Override
                        public void confirm() {
                            purchaseCourse();//加入学习
                        }

                        @Override
                        public void cancel() {

                        }
                    })).show();//未报名/未购买，点击下载提醒购买
                }
                break;

            case R.id.collect:
                if (!AccountHelper.isLogin()) {
                    startAct(LoginActivity.class);
                    return;
                }

                // The server result toggles the view through onCollectChanged.
                mViewModel.submitPraise(courseId, "1");//收藏
                break;

            case R.id.joinCourse://加入学习
                if (!AccountHelper.isLogin()) {
                    startAct(LoginActivity.class);
                    return;
                }
                // "2" always goes to purchase. For other statuses, only members with member_type
                // 4, 5 or 6 purchase again. Anyone else does nothing here, which matches the
                // disabled button renderCourseDetail sets for them.
                if(signUpStatus.equals("2")){
                    purchaseCourse();
                }else {
                    UserInfoBean userInfoBean = (UserInfoBean) AccountHelper.getAccountInfo();
                    if (userInfoBean != null && userInfoBean.getIs_member() == 1 && (userInfoBean.getMember_type() == 4 || userInfoBean.getMember_type() == 5 || userInfoBean.getMember_type() == 6)) {
                        purchaseCourse();
                    }
                }

                break;

            case R.id.ivTeacherInfo://老师
                TeacherDialog teacherDialog = new TeacherDialog(this);
                // Reads the teacher data from the loaded details, so this needs courseDetail to be
                // set.
                teacherDialog.setTeacher(courseDetail.getTeacher_data());

                teacherDialog.show(getSupportFragmentManager(), null);
                break;

            case R.id.review:
                ShareHelper.showShareDialog(this, shareListener);
                break;


        }
    }

    /**
     * The share is recorded with recordExtend as soon as sharing starts, whatever the outcome.
     * Errors and cancels show a toast, and a success does nothing more.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            mViewModel.recordExtend("1", courseId);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            toast("分享取消");
        }
    };


    /**
     * Sets up the player once. thumbView is created here and reused by each loadVideoThumbnail
     * call. Automatic rotation is turned off, so landscape is entered only through the fullscreen
     * button.
     */
    private void initVideoPlayer(){
        //增加封面
        thumbView = new ImageView(GoldCourseDetailActivity.this);
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        mBinding.videoPlayer.getTitleTextView().setVisibility(View.GONE);

        //设置返回键
        mBinding.videoPlayer.getBackButton().setVisibility(View.GONE);

        //设置旋转
        orientationUtils = new OrientationUtils(GoldCourseDetailActivity.this, mBinding.videoPlayer);

        orientationUtils.setEnable(false);//设置是否可以旋转

        ((ImageView)(mBinding.videoPlayer.getStartButton())).setImageResource(R.drawable.play_icon);

        // Rotates the screen by hand and opens the window fullscreen. It hides the start button
        // and then tells OrientationUtils the screen is now landscape.
        mBinding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                mBinding.videoPlayer.startWindowFullscreen(GoldCourseDetailActivity.this, false, true);

                mBinding.videoPlayer.findViewById(R.id.start).setVisibility(View.GONE);

                orientationUtils.setIsLand(0);
            }
        });

        mBinding.videoPlayer.setAutoFullWithSize(true);

        mBinding.videoPlayer.setIsTouchWiget(true);

        //设置返回按键功能
        mBinding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.start).setVisibility(View.VISIBLE);
        // Checks login, then sign-up status. "2" shows the purchase prompt. Any other status
        // starts playback and sends "startCourse", but setupVideoPlayer has already given an empty
        // URL when the course can't be played and no local file exists.
        mBinding.videoPlayer.findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!AccountHelper.isLogin()){
                    startAct(LoginActivity.class);
                    return;
                }

                if("2".equals(signUpStatus)){
                    new XPopup.Builder(GoldCourseDetailActivity.this).asCustom(new ConfirmDialog(GoldCourseDetailActivity.this, confirmMessage, new ConfirmDialog.ConfirmCancelListener() {
                        @Override
                        public void confirm() {
                            purchaseCourse();//加入学习
                        }

                        @Override
                        public void cancel() {

                        }
                    })).show();
                }else {
                    mBinding.videoPlayer.getCurrentPlayer().startPlayLogic();
                    mBinding.videoPlayer.findViewById(R.id.start).setVisibility(View.GONE);
                    sendSocketMessage("startCourse");
                }
            }
        });


        //播放上一个
        mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first video: index 0 becomes -1, is clamped back to 0, and
                // switchVideo restarts the first video.
                currentVideoIndex--;
                currentVideoIndex = currentVideoIndex < 0 ? 0 : currentVideoIndex;
                switchVideo();
            }
        });

        //播放下一个
        mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.selectNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps around: with 3 videos, index 2 becomes 3, which is past the last index, so
                // it goes back to 0.
                currentVideoIndex++;
                currentVideoIndex = currentVideoIndex > videoList.size()-1 ? 0 : currentVideoIndex;
                switchVideo();
            }
        });

        //监听视频播放状态
        mBinding.videoPlayer.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                // Each state handled here sends a socket message and posts a StateFlag with the
                // current index and whether the video is playing. States not listed are ignored.
                if(state == 6||state == 5||state == 7){//5暂停，6播放完成，7出错
                    sendSocketMessage("endCourse");
                    EventBus.getDefault().post(new StateFlag(currentVideoIndex,false));
                }else if(state==2){
                    sendSocketMessage("startCourse");
                    EventBus.getDefault().post(new StateFlag(currentVideoIndex,true));
                }

            }
        });
    }


    /**
     * Local files win. For example, videoPath ".../a/lesson1.mp4" checks "<video dir>/lesson1.mp4"
     * and plays it if it exists, signed up or not. Otherwise the remote URL is used only when
     * canPlayVideo is true, and if not, an empty URL leaves nothing to play. The true argument
     * asks the player to cache while playing.
     */
    private void setupVideoPlayer(){
        String fileName = videoPath.substring(videoPath.lastIndexOf("/")+1);
        String savePath = FileHelper.getInstance().getVideoDirPath(getApplicationContext()) + "/" + fileName;

        File saveFile = new File(savePath);
        if(saveFile.exists()){
            mBinding.videoPlayer.setUp(savePath, true, "精品课程");
        }else {
            if (canPlayVideo()){
                mBinding.videoPlayer.setUp(videoPath, true, "精品课程");
            } else {
                mBinding.videoPlayer.setUp("",true,"精品课程");
            }
        }
    }

    /**
     * Glide loads the thumbnail asynchronously and sets the drawable when it is ready. thumbView
     * goes to the player at once, so the image appears whenever the load finishes.
     * currentVideoIndex must be a valid index into videoList.
     */
    private void loadVideoThumbnail(){
        Glide.with(this).load(videoList.get(currentVideoIndex).getVideo_img()).centerCrop().into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                thumbView.setImageDrawable(resource);
            }
        });

        mBinding.videoPlayer.setThumbImageView(thumbView);
    }

    /**
     * Only the last path segment is URL-encoded, because file names may contain Chinese
     * characters. URLEncoder uses form encoding, so "lesson one.mp4" becomes "lesson+one.mp4",
     * while the folders before it stay as they are.
     */
    private void downloadVideo(){
        String url = videoPath;
        //url中带的文件名可能会是中文字符
        String fileName = url.substring(videoPath.lastIndexOf("/")+1);
        String encodeFileName = fileName;
        try {
            encodeFileName = URLEncoder.encode(fileName,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int encodeFileNameStartPosition = url.lastIndexOf("/")+1;
        String newUrl = url.substring(0,encodeFileNameStartPosition)+encodeFileName;
        // The download starts only when external storage is mounted. Otherwise only a toast
        // appears.
        String state = Environment.getExternalStorageState();
        if(state.equals(Environment.MEDIA_MOUNTED)){
            saveDownloadRecord(newUrl,FileHelper.getInstance().getVideoDir(getApplicationContext()));
        }else{
            ToastUtils.showShort("SD卡不存在");
        }
        // The icons are checked straight after the task starts, so they reflect only whether the
        // file exists at this moment.
        mBinding.ivDownload.setVisibility(isVideoDownloaded() ? View.GONE : View.VISIBLE);
        mBinding.videoPlayer.setShowDownload(!isVideoDownloaded());
    }

    /**
     * The caller must set currentVideoIndex first. The previous button shows only past index 0,
     * and the next button hides at the last index, so with one video both are hidden. The method
     * then sets up the new source, starts playback at once and sends "startCourse".
     */
    private void switchVideo(){
        loadVideoThumbnail();

        if(currentVideoIndex > 0){
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.previous).setVisibility(View.VISIBLE);
        }else {
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.previous).setVisibility(View.GONE);
        }

        if(currentVideoIndex == videoList.size()-1){
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.selectNext).setVisibility(View.GONE);
        }else {
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.selectNext).setVisibility(View.VISIBLE);
        }

        videoPath = videoList.get(currentVideoIndex).getVideo_url();
        videoId = videoList.get(currentVideoIndex).getVideo_id()+"";
        setupVideoPlayer();
        mBinding.videoPlayer.getCurrentPlayer().startPlayLogic();
        mBinding.videoPlayer.findViewById(R.id.start).setVisibility(View.GONE);
        mBinding.ivDownload.setVisibility(isVideoDownloaded() ? View.GONE : View.VISIBLE);
        mBinding.videoPlayer.setShowDownload(!isVideoDownloaded());
        sendSocketMessage("startCourse");
    }

    /**
     * Uses the same name rule as setupVideoPlayer. Only the file's existence is checked, so a
     * partly written file also counts. An empty path returns false.
     */
    private boolean isVideoDownloaded() {
        if(TextUtils.isEmpty(videoPath)){
            return false;
        }
        String fileName = videoPath.substring(videoPath.lastIndexOf("/")+1);
        String savePath = FileHelper.getInstance().getVideoDirPath(getApplicationContext()) + "/" + fileName;
        File saveFile = new File(savePath);
        if(saveFile.exists()){
            return true;
        }
        return false;
    }


    /**
     * The status bar font is re-applied after each rotation. In landscape, the next, download and
     * share controls are rebound on the player that getCurrentPlayer returns at this point. The
     * method returns early when that player's layout has no landscape download button.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if(mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.download_land)==null){
                return;
            }
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.selectNext).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentVideoIndex++;
                    currentVideoIndex = currentVideoIndex > videoList.size()-1 ? 0 : currentVideoIndex;
                    switchVideo();
                }
            });
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.download_land).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadVideo();
                }
            });
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.review_land).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareHelper.showShareDialog(GoldCourseDetailActivity.this, shareListener);
                }
            });
        }
    }

    /**
     * No download starts when there is no user id. The record stores the course title, the current
     * video and the teacher, with type "0". Exceptions while building it, such as from
     * courseDetail still being null, are caught and printed, and then no download starts.
     */
    private void saveDownloadRecord(final String newUrl, final File saveFile){
        if(TextUtils.isEmpty(AccountHelper.getUserId())){
            return;
        }

        try {
                CourseDbBean bean = new CourseDbBean();
                bean.setCourseId(courseId);
                bean.setUserId(AccountHelper.getUserId());
                bean.setParam1(courseDetail.getCourse_title());//课程主标题
                bean.setType("0");
                bean.setId(videoList.get(currentVideoIndex).getVideo_id());
                bean.setVideoUrl(videoList.get(currentVideoIndex).getVideo_url());
                bean.setVideoImg(videoList.get(currentVideoIndex).getVideo_img());
                bean.setTeacherName(courseDetail.getTeacher_data().getNickName());
                bean.setTeacherLever(courseDetail.getTeacher_data().getTeacherLevel());
                // Records the current time in milliseconds, as a string, as the create time.
                bean.setCreateTime(""+ System.currentTimeMillis());

                // Runs on a plain new thread, not tied to the activity's lifecycle.
                downloadTask = new VideoDownloadTask(newUrl, saveFile,bean);//下载
                new Thread(downloadTask).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds only the most recent task, and each download replaces it.
     */
    private VideoDownloadTask downloadTask;

    /**
     * On the main thread, an event for the current index toggles playback: it resumes a paused
     * video or starts it, or pauses when getSelected is false. A different index switches to that
     * video through switchVideo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playVideo(PositionFlag flag){
        mBinding.ivDownload.setVisibility(isVideoDownloaded() ? View.GONE : View.VISIBLE);
        mBinding.videoPlayer.setShowDownload(!isVideoDownloaded());
        if(currentVideoIndex==flag.getPosition()){
            //继续播放
            if(flag.getSelected()){
                if(mBinding.videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE){
                    mBinding.videoPlayer.onVideoResume();
                }else {
                    mBinding.videoPlayer.startPlayLogic();
                }

                mBinding.videoPlayer.findViewById(R.id.start).setVisibility(View.GONE);
            }else {
                mBinding.videoPlayer.getCurrentPlayer().onVideoPause();
            }
            return;
        }

        currentVideoIndex = flag.getPosition();
        switchVideo();
    }

    /**
     * Only refreshes the two download controls, for example after something else changes the local
     * files.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playVideo(Placeholder placeholder){
        mBinding.ivDownload.setVisibility(isVideoDownloaded() ? View.GONE : View.VISIBLE);
        mBinding.videoPlayer.setShowDownload(!isVideoDownloaded());
    }

    /**
     * True when the course is free or the user is signed up. A null courseDetail gives false.
     */
    private boolean canPlayVideo(){
        if(courseDetail != null){
            if(courseDetail.getCourse_is_free().equals("1")){//免费
                return true;
            }

            if(courseDetail.getIs_signed_up().equals("1")){//报名
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the chosen comment as the reply target: it focuses the input, shows the commenter's
     * nickname in the hint and opens the keyboard. The next submitted comment carries this
     * comment's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshComm(EduStudyCommetBean eduStudyCommetBean){
        mBinding.etComment.setFocusable(true);
        mBinding.etComment.setFocusableInTouchMode(true);
        mBinding.etComment.requestFocus();
        mBinding.etComment.setHint("正在回复"+eduStudyCommetBean.getNickName());
        //打开软键盘
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(mBinding.etComment, 0);
        replyCommentId = eduStudyCommetBean.getCommentId();
    }

    /**
     * A null account sends the user to login. Otherwise it asks courseViewModel for an extend
     * token, and the result comes back through that view model's observers.
     */
    private void purchaseCourse(){
        UserInfoBean userInfoBean = (UserInfoBean) AccountHelper.getAccountInfo();
        if(userInfoBean == null){
            startAct(LoginActivity.class);
            return;
        }
        courseViewModel.loadExtendToken(courseId);
    }

    /**
     * Builds one fragment per tab, and keeps up to four offscreen pages so all four stay loaded.
     * The sign status shows on tabs 2 and 3. On tab 3 the bottom bar is swapped for the comment
     * input, as the tab click handler does.
     */
    public void initFragments(CourseDetailsBean bean) {
        for (int i = 0; i < classifyList.size(); i++) {
            if (i == 3) {
                fragments.add(new EduCommentFragment().newInstance(courseId, "1"));
            } else {
                fragments.add(new CourseDetailFragment().newInstance(i, bean));
            }
        }
        TabPagerAdapter homePagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(homePagerAdapter);
        mBinding.viewPager.setOffscreenPageLimit(4);
        mBinding.viewPager.setScroll(false);
        mBinding.viewPager.setCurrentItem(initialTab);
        // The adapter's data is classifyList, so this bean is the same one initTabs may already
        // have selected.
        classifyAdapter.getData().get(initialTab).setSelect(true);
        classifyAdapter.notifyDataSetChanged();
        mBinding.viewPager.setCurrentItem(initialTab);

        if(initialTab == 2||initialTab==3){
            mBinding.tvSignStatus.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvSignStatus.setVisibility(View.GONE);
        }
        if(initialTab == 3){
            mBinding.llBottomBar.setVisibility(View.GONE);
            mBinding.llCommentInput.setVisibility(View.VISIBLE);
        }else {
            mBinding.llBottomBar.setVisibility(View.VISIBLE);
            mBinding.llCommentInput.setVisibility(View.GONE);
        }

    }

    public void initClassifyList() {

        // A new adapter is created on each call, and it gets the listener and the shared tab list.
        classifyAdapter = new CourseClassifyAdapter();
        mBinding.rvTabs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Clears every selection and then selects the clicked tab, so exactly one tab is
                // selected.
                for (int i = 0; i < classifyAdapter.getData().size(); i++) {
                    classifyAdapter.getData().get(i).setSelect(false);
                }
                classifyAdapter.getData().get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                mBinding.viewPager.setCurrentItem(position);
                if (position == 2||position==3) {
                    mBinding.tvSignStatus.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvSignStatus.setVisibility(View.GONE);
                }

                if(position == 3){
                    mBinding.llBottomBar.setVisibility(View.GONE);
                    // The sign-status label's text is the check here: the comment input opens only
                    // when that label reads the signed-up text set by renderCourseDetail or
                    // onSignUpChanged.
                    if("已报名".equals(mBinding.tvSignStatus.getText().toString())){
                        mBinding.llCommentInput.setVisibility(View.VISIBLE);
                    }
                }else {
                    mBinding.llBottomBar.setVisibility(View.VISIBLE);
                    mBinding.llCommentInput.setVisibility(View.GONE);
                }
            }
        });
        mBinding.rvTabs.setAdapter(classifyAdapter);
        classifyAdapter.setNewData(classifyList);
    }

    // 数据加载前的占位效果，7 为文字，2 为图片
    private void initTextAutoFit() {
        // Each view is registered with its placeholder type. The placeholder shows at once, and
        // loadComments, called later in initView, hides it.
        textAutoFit = new ViewHelper();
        textAutoFit.addViews(
                ViewAnimator.create(mBinding.tvReturnScore, 7),
                ViewAnimator.create(mBinding.tvCourseLabel, 7),
                ViewAnimator.create(mBinding.ivCourseIcon, 2),
                ViewAnimator.create(mBinding.tvPrice, 7),
                ViewAnimator.create(mBinding.tvCourseDesc, 7),
                ViewAnimator.create(mBinding.tvStudyCount, 7),
                ViewAnimator.create(mBinding.tvOriginalPrice, 7),
                ViewAnimator.create(mBinding.tvCourseTitle, 7),
                ViewAnimator.create(mBinding.tvTeacherLabel, 7),
                ViewAnimator.create(mBinding.ivTeacherAvatar, 2),
                ViewAnimator.create(mBinding.tvTeacherName, 7),
                ViewAnimator.create(mBinding.tvTeacherLevel, 7),
                ViewAnimator.create(mBinding.tvTeacherIntro, 7),
                ViewAnimator.create(mBinding.ivTeacherMore, 2)
        );
        textAutoFit.show();
    }

    private void listenKeyboard(){
        // A keyboard height above 0 swaps the avatar for the send button, and a height of 0 swaps
        // them back.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int visibleHeight) {
                if (visibleHeight > 0) {
                    mBinding.ivAvatar.setVisibility(View.GONE);
                    mBinding.tvSend.setVisibility(View.VISIBLE);
                }else {
                    mBinding.ivAvatar.setVisibility(View.VISIBLE);
                    mBinding.tvSend.setVisibility(View.GONE);
                }
            }
        });
    }

    private WebSocket webSocket;
    /**
     * Set true in onOpen, and set back to false when the socket closes or fails.
     */
    private boolean socketConnected = false;
    /**
     * Sends "login" right after creating the socket. OkHttp queues outgoing messages, so this can
     * be called before the connection opens.
     */
    private void connectSocket(){
        createSocket();
        //加入房间
        sendSocketMessage("login");
    }

    private void createSocket() {
        // Creates the socket only once. It uses 3-second read, write and connect timeouts and the
        // URL from AppConfig.
        if(webSocket == null){
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(3L, TimeUnit.SECONDS)
                    .writeTimeout(3L, TimeUnit.SECONDS)
                    .connectTimeout(3L, TimeUnit.SECONDS)
                    .build();

            String url = AppConfig.socketUrl;
            webSocket = okHttpClient.newWebSocket(new Request.Builder().get().url(url).build(), new WebSocketListener() {
                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    super.onClosed(webSocket, code, reason);
                    socketConnected = false;
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    super.onFailure(webSocket, t, response);
                    socketConnected = false;
                }

                @Override
                public void onMessage(WebSocket webSocket, final String text) {
                    super.onMessage(webSocket, text);

                    // Text frames arrive on OkHttp's thread, so handling moves to the UI thread.
                    // Binary frames are ignored.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onSocketMessage(text);
                        }
                    });
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    super.onMessage(webSocket, bytes);
                }

                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    super.onOpen(webSocket, response);

                    socketConnected = true;
                }

            });

        }
    }

    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard only when the input method manager reports that it is active.
        if (imm.isActive()) {
            imm.toggleSoftInput(1, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private SocketReceiveResponse socketResponse;

    /**
     * Sends a JSON message with the course id, the user id (empty when no account is loaded) and
     * the type. The return value is OkHttp's answer on whether the message was queued, and callers
     * ignore it. It needs webSocket to be created first, which connectSocket does in initView.
     */
    private boolean sendSocketMessage(String type){
        SocketMsgBean socketMsgBean = new SocketMsgBean();
        socketMsgBean.setCourse_id(courseId);
        UserInfoBean userInfoBean = (UserInfoBean) AccountHelper.getAccountInfo();

        socketMsgBean.setUserId( userInfoBean!=null? userInfoBean.getUser_id():"");
        socketMsgBean.setType(type);
        String jsonMessage =  GsonUtils.toJson(socketMsgBean);

        return webSocket.send(jsonMessage);
    }

    private void onSocketMessage(String jsonString){


        // Each frame is parsed as a SocketReceiveResponse. A null parse result is dropped, and
        // only the "userCount" type is parsed again into a SocketCountBean.
        socketResponse = GsonUtils.fromJson(jsonString, SocketReceiveResponse.class);

        if (socketResponse == null) {
            return;
        }

        if (socketResponse.getType().equals("userCount")) {
            SocketCountBean countBean = GsonUtils.fromJson(jsonString, SocketCountBean.class);

            String countMessage = "receive userCount=" + countBean.toString();
        }
    }

    @Override
    public void onDestroy() {
        // "endCourse" is queued before the socket is cancelled later in this method. Then
        // EventBus, all players, the orientation listener and the socket are released, in that
        // order.
        sendSocketMessage("endCourse");
        EventBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if(webSocket!=null){
            webSocket.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback whenever the page leaves the foreground.
        mBinding.videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.videoPlayer.onVideoResume();
        // Resumes playback and refreshes the sign-up status, which the courseResult observer
        // passes to onSignUpChanged, for example after returning from the payment page.
        mViewModel.loadCourseStatus(courseId);//回来刷新状态
    }

}
