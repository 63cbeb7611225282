package com.elvatro.user.app.ui.activity.course;

import skeleton.view.core.ViewAnimator;
import skeleton.view.core.ViewHelper;

import app.inject.OnClick;
import app.inject.SingleClick;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.lxj.xpopup.XPopup;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseDbBean;
import com.elvatro.user.app.bean.EduStudyCommetBean;
import com.elvatro.user.app.bean.LectureCreateBean;
import com.elvatro.user.app.bean.LectureDetailsBean;
import com.elvatro.user.app.bean.SubscribeBean;
import com.elvatro.user.app.bean.TabBean;
import com.elvatro.user.app.bean.TeacherDataBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.ui.activity.activitycenter.ActivityCenterActivity;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.ui.activity.mine.MyOrderActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;
import com.elvatro.user.app.widget.TabRecyclerView;
import com.elvatro.user.app.widget.dialog.ConfirmDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.ui.helper.TabPagerAdapter;
import app.course.detail.EduCommentFragment;
import app.course.detail.LectureDescFragment;
import app.course.detail.LectureListFragment;
import app.data.holder.CountFlag;
import app.data.holder.IndexFlag;
import app.data.holder.Placeholder;
import app.databinding.MainActivityBinding;
import app.ui.dialog.ConfirmDialog2;
import app.ui.dialog.ShareDialog2;
import app.ui.dialog.TeacherDialog;
import app.ui.helper.AppBarStateChangeListener;
import app.ui.helper.FileHelper;
import app.ui.helper.ShareHelper;
import com.gyf.immersionbar.ImmersionBar;
import app.download.VideoDownloadTask;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding and the home view model come from BaseActivity as mBinding and mViewModel. The class
 * listens for its own clicks through the annotated onClick method.
 */
public class ExpertsClassDetailActivity extends BaseActivity<MainActivityBinding,HomeViewModel> implements View.OnClickListener {

    /**
     * A separate view model built in initView. Here it is used only to post comments and to report
     * the result through addCommentResult.
     */
    public EduViewModel eduViewModel;
    public ViewHelper viewHelper;
    /**
     * Both lists line up by position: 0 description, 1 directory, 2 comments. tabs is filled once,
     * while fragments is cleared and refilled on every setupTabFragments call.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<TabBean> tabs = new ArrayList<>();
    /**
     * Starts as the intent extra and is replaced by the id from each details response. Every later
     * request uses the replaced value.
     */
    public String lectureId = "";
    public String teacherId = "";
    public LectureDetailsBean lectureDetails;
    public OrientationUtils orientationUtils;
    /**
     * The player's current item index, compared with incoming IndexFlag indexes and posted in
     * CountFlag events. bindLectureDetails resets it to 0.
     */
    public int playIndex;
    /**
     * Holds the task from the most recent startDownloadTask call. A new download replaces the
     * reference.
     */
    public VideoDownloadTask downloadTask;
    public ImageView thumbImageView;
    /**
     * Copied from the details' isSignedUp value. "1" allows downloading and free playback, and "2"
     * leads to purchaseLecture or the trial check. Before details arrive, the default "2" treats
     * the user as not signed up.
     */
    public String signUpStatus = "2";

    /**
     * bindLectureDetails swaps in the sign-up wording only for free lectures, and nothing in this
     * class sets the purchase wording back.
     */
    public String buyPrompt = "您尚未购买该课程，是否去购买？";
    /**
     * "0" is the value sent when the comment is not a reply. refreshComm sets a real comment id,
     * and a successful send resets it to "0".
     */
    public String replyCommentId = "0";
    /**
     * When true, setupTabFragments opens the comments tab instead of tab 0. Nothing resets it, so
     * every later reload also lands on comments.
     */
    public boolean openCommentTab = false;

    @Override
    public int getLayoutRes() {
        return R.layout.main_activity;
    }

    @Override
    public void initView(Bundle bundle) {

        // Registers the @Subscribe methods playVideo and refreshComm. onDestroy unregisters them,
        // so the two calls must stay paired.
        EventBus.getDefault().register(this);

        eduViewModel = new EduViewModel();

        // Each extra is optional. A missing one keeps the field default: an empty id, or false for
        // the comment flag.
        if(getIntent().hasExtra("lectureId")){
            lectureId = getIntent().getStringExtra("lectureId");
        }

        if(getIntent().hasExtra("teacherId")){
            teacherId = getIntent().getStringExtra("teacherId");
        }

        if(getIntent().hasExtra("isComment")){
            openCommentTab = getIntent().getBooleanExtra("isComment",false);
        }

        // The logged-in user's avatar fills the comment bar. With no account, the image keeps its
        // layout default.
        UserInfoBean accountInfo = (UserInfoBean) AccountHelper.getAccountInfo();

        if (accountInfo != null) {
            Glide.with(this)
                    .load(accountInfo.getAvatar())
                    .centerCrop()
                    .into(mBinding.avatarImage);
        }

        // Order matters: initPlayer creates thumbImageView and setupViewAnimation creates
        // viewHelper, and bindLectureDetails uses both once details arrive from onResume.
        initPlayer();
        observeViewModel();
        setupViewAnimation();
        observeKeyboard();
        observeAppBarOffset();
    }

    /**
     * Opens the screen on the description tab. The teacher id is only a starting value until
     * details replace it.
     */
    public static void launch(Context context, String lectureId, String teacherId){
        Intent intent = new Intent(context, ExpertsClassDetailActivity.class);
        intent.putExtra("lectureId",lectureId);
        intent.putExtra("teacherId",teacherId);
        context.startActivity(intent);
    }
    /**
     * Same as launch, but passing true opens the comments tab through openCommentTab.
     */
    public static void launchWithComment(Context context, String lectureId, String teacherId,boolean isComment){
        Intent intent = new Intent(context, ExpertsClassDetailActivity.class);
        intent.putExtra("lectureId",lectureId);
        intent.putExtra("teacherId",teacherId);
        intent.putExtra("isComment",isComment);
        context.startActivity(intent);
    }

    // 设置透明度
    public int applyAlphaToColor(int color, float alpha) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Scales the color's existing alpha rather than replacing it. An opaque color (255) at 0.5
        // gives 127, because the int cast drops the .5. An amount of 0 gives a fully transparent
        // color.
        int newAlpha = (int) (Color.alpha(color) * alpha);
        return Color.argb(newAlpha, red, green, blue);
    }

    /**
     * Calls super before checking orientation. In landscape it asks the player to leave fullscreen
     * and returns before the player callback is cleared.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // 返回全屏
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBinding.videoPlayer.onBackFullscreen();

            return;
        }

        mBinding.videoPlayer.setVideoAllCallBack(null);
    }

    /**
     * Handles every id listed in OnClick. Several branches send a user who is not logged in to
     * LoginActivity and do nothing else.
     */
    @SingleClick
    @OnClick({R.id.closeIcon, R.id.shareIcon, R.id.videoVipIcon, R.id.filterLayout, R.id.likeIcon, R.id.vipLayout, R.id.subtitleText, R.id.tagText, R.id.sendButton})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sendButton:
                // The text goes out as typed, with replyCommentId deciding whether it is a reply.
                // "4" is the same type value given to EduCommentFragment. The loading dialog is
                // dismissed in handleCommentResult.
                if(AccountHelper.isLogin()){
                    showLoading();
                    eduViewModel.addComment(lectureId,replyCommentId,mBinding.searchInput.getText().toString(),"4");
                } else {
                    startAct(LoginActivity.class);
                }
                break;
            case R.id.closeIcon:
                // Closing does not finish right away. It reports the position in whole seconds (95
                // 500 ms becomes "95"), and only a true lectureRecordOk value calls finish through
                // handleFinishResult.
                int current = mBinding.videoPlayer.getCurrentPositionWhenPlaying();
                mViewModel.reportLectureRecord(lectureId,"1",""+current/1000);
                break;
            case R.id.shareIcon:
                showShareDialog();
                break;
            case R.id.filterLayout:
                if(!AccountHelper.isLogin()){
                    startAct(LoginActivity.class);
                    return;
                }
                // Download is offered only when no file with the video's name is in the video
                // folder.
                if(isVideoDownloaded()){
                    toast("正在下载或者下载已完成");
                    break;
                }
                // A signed-up user gets a download confirmation. Anyone else falls through to the
                // purchase prompt.
                if(signUpStatus.equals("1")){
                    new XPopup.Builder(this)
                            .asCustom(new ConfirmDialog(this, "确定要下载该视频到本地", new ConfirmDialog.ConfirmCancelListener() {
                                @Override
                                public void confirm() {
                                    toast("开始下载");
                                    downloadVideo();
                                }

                                @Override
                                public void cancel() {

                                }
                            }))
                            .show();
                    break;
                }
                new XPopup.Builder(this)
                        .asCustom(new ConfirmDialog(this, buyPrompt, new ConfirmDialog.ConfirmCancelListener() {
                            @Override
                            public void confirm() {
                                purchaseLecture();
                            }

                            @Override
                            public void cancel() {

                            }
                        }))
                        .show();
                break;
            case R.id.subtitleText://加入学习
                if(!AccountHelper.isLogin()){
                    startAct(LoginActivity.class);
                    return;
                }
                // Only the not-signed-up status starts purchasing. Once signed up, the button is
                // also disabled in bindLectureDetails.
                if(signUpStatus.equals("2")){
                    purchaseLecture();
                }
                break;
            case R.id.vipLayout:
            case R.id.videoVipIcon:
                ActivityCenterActivity.start(this);
                break;
            case R.id.likeIcon:
                // The teacher card is built from details, so taps before the first response do
                // nothing.
                if (lectureDetails == null) {
                    break;
                }
                TeacherDialog dialog = new TeacherDialog(this);
                TeacherDataBean data = new TeacherDataBean();
                data.setAvatar(lectureDetails.getAvatar());
                data.setNickName(lectureDetails.getTeacherName());
                data.setTeacherLevel(lectureDetails.getTeacherLevel());
                data.setUserId(lectureDetails.getTeacherId());
                data.setUserIntroduce(lectureDetails.getUserIntroduce());
                data.setUserIntroduceDetails(lectureDetails.getUserIntroduceDetails());
                dialog.setTeacher(data);
                dialog.show(getSupportFragmentManager(),null);
                break;
            case R.id.tagText:
                if(!AccountHelper.isLogin()){
                    startAct(LoginActivity.class);
                    return;
                }
               // The result arrives through subscribeInfo, which updates the subscribe label and
               // may reload the details.
               mViewModel.loadTeacherSubscribe(teacherId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The status bar style is applied again after each rotation.
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // In landscape the current player is the fullscreen one, whose download and share icons
        // have no listeners. They are attached here, and only when the download icon is found.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 再次添加事件
            View downloadIcon = (View) mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.img_download);
            if(downloadIcon!=null){
                mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.img_download).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downloadVideo();
                    }
                });

                View shareIcon = (View) mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.img_share);

                shareIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareHelper.showShareDialog(ExpertsClassDetailActivity.this,shareListener);
                    }
                });
            }
        }
    }

    /**
     * EventBus is unregistered and all players are released before super tears the activity down.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back key press is consumed: the position is reported in seconds, and the
        // screen closes only when lectureRecordOk emits true. Repeated key events go on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            int current = mBinding.videoPlayer.getCurrentPositionWhenPlaying();
            mViewModel.reportLectureRecord(lectureId,"1",""+current/1000);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up sign-up or subscription changes made on other
        // screens, such as after paying for an order.
        mViewModel.loadLectureDetails(lectureId);
    }

    public final void setupViewAnimation() {
        viewHelper = new ViewHelper();

        // Registers the header views with the animator. bindLectureDetails calls hide on each
        // response, after the show below.
        viewHelper.addViews(
                ViewAnimator.create(mBinding.tvPrice, 7),
                ViewAnimator.create(mBinding.commentLayout, 7),
                ViewAnimator.create(mBinding.tvTime, 7),
                ViewAnimator.create(mBinding.titleText, 7),
                ViewAnimator.create(mBinding.nameText, 7),
                ViewAnimator.create(mBinding.lectureTitleText, 7),
                ViewAnimator.create(mBinding.viewTop, 7),
                ViewAnimator.create(mBinding.contentImage, 2),
                ViewAnimator.create(mBinding.ratingText, 7),
                ViewAnimator.create(mBinding.textOne, 7),
                ViewAnimator.create(mBinding.statusText, 7),
                ViewAnimator.create(mBinding.closeIcon, 2)
        );

        viewHelper.show();
    }

    public final void initTabs(String count) {

        // Tabs are built only on the first call, so the comment count in the label stays at its
        // first value. A first count "5" gives "评价(5)", and a later "6" still shows "评价(5)".
        if (tabs.size() < 1) {
            for (int i = 0; i < 3; i++) {
                TabBean tabBean = new TabBean();
                tabBean.setId(i);

                if (i == 0) {
                    tabBean.setName("简介");
                    tabBean.setSelect(true);
                }
                if (i == 1) {
                    tabBean.setName("目录");
                }
                if (i == 2) {
                    // A null count shows as zero comments.
                    if(count ==null){
                        tabBean.setName("评价(0)");
                    } else {
                        tabBean.setName("评价(" + count + ")");
                    }
                }

                tabs.add(tabBean);
            }
        }

        // setupTabs runs on every call. It rebuilds the fragment list each time.
        setupTabs(); // 刷新
    }

    // 初始化视频播放器内容
    public final void initPlayer() {
        //增加封面

        thumbImageView = new ImageView(this);
        // Created once and reused as the player's cover. Each details bind or item switch only
        // changes its drawable.
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Hides the player's built-in title and back button.
        mBinding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        mBinding.videoPlayer.getBackButton().setVisibility(View.GONE);

        // 旋转
        orientationUtils = new OrientationUtils(this, mBinding.videoPlayer);

        // Rotation does not follow the device sensor. It happens only from the fullscreen button
        // through resolveByClick.
        orientationUtils.setEnable(false);


        mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.prev).setVisibility(View.GONE);
        mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.next).setVisibility(View.GONE);
        ((ImageView)mBinding.videoPlayer.getStartButton()).setImageResource(R.mipmap.icon_video_suspend);

        // The fullscreen button rotates to landscape, opens the fullscreen player and hides that
        // player's start button.
        mBinding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                mBinding.videoPlayer.startWindowFullscreen(ExpertsClassDetailActivity.this, false, true);
                mBinding.videoPlayer.findViewById(R.id.start).setVisibility(View.GONE);

                orientationUtils.setIsLand(0);

            }
        });

        // These two calls set the player's size-based auto-fullscreen to false and its
        // touch-widget flag to true.
        mBinding.videoPlayer.setAutoFullWithSize(false);

        mBinding.videoPlayer.setIsTouchWiget(true);

        mBinding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.start).setVisibility(View.VISIBLE);

        mBinding.videoPlayer.findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap on start needs a logged-in user, and then, for users who are not signed
                // up, a trial length.
                if(!AccountHelper.isLogin()){
                    startAct(LoginActivity.class);
                    return;
                }

                String tryMin = lectureDetails!=null?lectureDetails.getLectureTryMin():"";
                // The trial is in minutes. "3" gives 180 seconds and plays, while "0", an empty
                // value or any non-number gives 0 and shows the purchase prompt. Signed-up users
                // skip this check.
                if("2".equals(signUpStatus)){
                    int s;
                    try {
                        s = Integer.parseInt(tryMin) * 60;
                    } catch (NumberFormatException e) {
                        s = 0;
                    }
                    if (s <= 0) {
                        new XPopup.Builder(ExpertsClassDetailActivity.this)
                                .asCustom(new ConfirmDialog(ExpertsClassDetailActivity.this, buyPrompt, new ConfirmDialog.ConfirmCancelListener() {
                                    @Override
                                    public void confirm() {
                                        purchaseLecture();
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                }))
                                .show();
                        return;
                    }
                }

                // Playback starts with whatever source was last set up, and the start button is
                // hidden.
                mBinding.videoPlayer.getCurrentPlayer().startPlayLogic();
                mBinding.videoPlayer.findViewById(R.id.start).setVisibility(View.GONE);
            }
        });

        mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one item, stopping at 0.
                playIndex = playIndex - 1;
                playIndex = playIndex < 0 ? 0 : playIndex;
                setupVideoPlayer();
            }
        });
        mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playIndex = playIndex + 1;
                playIndex =  0;
                setupVideoPlayer();
            }
        });



        // The download control stays hidden until details show whether a local file exists.
        mBinding.videoPlayer.setShowDownload(false);

        // Tells subscribers whether the item at playIndex is playing: true for state 2, false for
        // the states named in the comment below. Other states post nothing.
        mBinding.videoPlayer.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {

                // 暂停、完成或出错
                if (state == 6 || state == 5 || state == 7) {
                    EventBus.getDefault().post(new CountFlag(playIndex, false));
                }
                // 播放状态
                else if (state == 2) {
                    EventBus.getDefault().post(new CountFlag(playIndex, true));
                }
            }
        });

        // Runs on each progress update to cap trial playback for users who are not signed up.
        mBinding.videoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {

                // The trial length in minutes becomes milliseconds. "2" gives 120 000 ms, and if
                // parsing fails tryMax stays 0, so any position reaches the cap.
                String tryMin = lectureDetails!=null?lectureDetails.getLectureTryMin():"";
                long tryMax = 0;
                try {
                    tryMax = Integer.parseInt(tryMin)*60 * 1000;
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Only the "2" sign-up value is capped. A null or empty value lets playback run.
                if(!TextUtils.isEmpty(lectureDetails.getIsSignedUp())){
                    if("2".equals(lectureDetails.getIsSignedUp())){
                        if(currentPosition >= tryMax){
                            // At the cap playback pauses for free and paid lectures alike. Only a
                            // paid lecture ("2") also shows the purchase dialog.
                            mBinding.videoPlayer.getCurrentPlayer().onVideoPause();
                            String lectureIsFree = lectureDetails.getLectureIsFree();
                            if("2".equals(lectureIsFree)&&!TextUtils.isEmpty(lectureIsFree)){
                                new XPopup.Builder(ExpertsClassDetailActivity.this)
                                        .asCustom(new ConfirmDialog(ExpertsClassDetailActivity.this, buyPrompt, new ConfirmDialog.ConfirmCancelListener() {
                                            @Override
                                            public void confirm() {
                                                purchaseLecture();
                                            }
                                            @Override
                                            public void cancel() {
                                            }
                                        }))
                                        .show();
                            }
                        }
                    }
                }

            }
        });


    }



    /**
     * Needs lectureDetails to be set. It is called when prev, next or an IndexFlag changes
     * playIndex. The video URL always comes from the details, not from playIndex.
     */
    public final void setupVideoPlayer() {

        // The cover loads asynchronously into the shared thumbnail view, which is given to the
        // player right away and shows the image when it arrives.
        Glide.with(this)
                .load(lectureDetails.getLecture_img())
                .centerCrop()
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        thumbImageView.setImageDrawable(resource);

                    }
                });
        mBinding.videoPlayer.setThumbImageView(thumbImageView);



        // The previous control shows only after the first item, and the next control hides at
        // index 0.
        if (playIndex > 0) {
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.prev).setVisibility(View.VISIBLE);
        } else {
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.prev).setVisibility(View.GONE);
        }

        if (playIndex == 0) {
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.next).setVisibility(View.GONE);
        } else {
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.next).setVisibility(View.VISIBLE);
        }


        String url = lectureDetails.getLectureVideo() ;
        mBinding.videoPlayer.setUp(url, true, "");
        // Unlike bindLectureDetails, this starts playback at once.
        mBinding.videoPlayer.getCurrentPlayer().startPlayLogic();

        mBinding.videoPlayer.findViewById(R.id.start).setVisibility(View.GONE);

        // Hides the download controls when a file with the video's name already exists.
        mBinding.filterLayout.setVisibility(isVideoDownloaded() ? View.GONE : View.VISIBLE);

        mBinding.videoPlayer.setShowDownload(!isVideoDownloaded());
    }

    public void setupTabs() {
        // Selects tab 0 before binding. setupTabFragments then selects again based on
        // openCommentTab.
        mBinding.tabview.select(0, true, true);
        mBinding.tabview.bindTabs(this, tabs, mBinding.vpContainer);
        mBinding.tabview.setTabIitemOnClickListener(new TabRecyclerView.OnTabItemClickListener() {
            @Override
            public void onTabItemClick(TabBean tabBean, int position) {
                // The comments tab swaps the action bar for the comment input bar. Any other tab
                // swaps them back.
                if(position == 2){//评价
                    mBinding.actionLayout.setVisibility(View.GONE);
                    mBinding.bottomContainer.setVisibility(View.VISIBLE);
                } else {
                    mBinding.actionLayout.setVisibility(View.VISIBLE);
                    mBinding.bottomContainer.setVisibility(View.GONE);
                }

            }
        });

        // Runs after bindTabs on every call, so each details response builds new fragment
        // instances and a new adapter.
        setupTabFragments();
    }

    public void setupTabFragments() {

        // Fragments are added in tab-position order, so the pager page matches the tab index.
        fragments.clear();
        for (int i = 0; i < tabs.size(); i++) {

            // Only the comments fragment gets the lecture id and the "4" type, the same pair used
            // for addComment.
            if (i == 2) {
                fragments.add(EduCommentFragment.newInstance(lectureId,"4"));
            }
            else if (i == 0) {
                fragments.add(LectureDescFragment.newInstance());
            }
            else if (i == 1) {
                fragments.add(LectureListFragment.newInstance());
            }
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);

        mBinding.vpContainer.setAdapter(adapter);
        // A limit of 3 keeps all three pages alive while switching tabs.
        mBinding.vpContainer.setOffscreenPageLimit(3); // 限定 ViewPager 缓存 tabs 条数
        mBinding.vpContainer.setScroll(false);
        // The pager and the tab bar both move to tab 2 or 0, so they stay in step.
        mBinding.vpContainer.setCurrentItem(openCommentTab?2:0);
        mBinding.tabview.select(openCommentTab?2:0, true, true);

    }

    /**
     * All observers are bound to this activity's lifecycle. The later ones hand off to private
     * handlers.
     */
    public final void observeViewModel() {
        mViewModel.lectureDetails.observe(this, new Observer<LectureDetailsBean>() {
            @Override
            public void onChanged(LectureDetailsBean bean) {
                bindLectureDetails(bean);
            }
        });
        mViewModel.subscribeInfo.observe(this, new Observer<SubscribeBean>() {
            @Override
            public void onChanged(SubscribeBean bean) {
                // A value other than "1" updates the label and also reloads details, so the page
                // shows fresh data.
                if(bean.getIsSubscribed().equals("1")){
                    mBinding.tagText.setText("已订阅");
                    mBinding.titleText.setVisibility(View.GONE);
                    mBinding.commentLayout.setBackgroundResource(R.mipmap.big_bg);
                } else {
                    mBinding.tagText.setText("+ 订阅");
                    mBinding.titleText.setVisibility(View.VISIBLE);
                    mBinding.commentLayout.setBackgroundResource(R.mipmap.course_bg);
                    mViewModel.loadLectureDetails(lectureId);
                }
            }
        });
        mViewModel.lectureCreate.observe(this, new Observer<LectureCreateBean>() {
            @Override
            public void onChanged(LectureCreateBean bean) {
                dismissLoading();
               // A positive order id means an order was created. For zero or less, only the
               // loading dialog is closed.
               if(bean.getOrder_id() > 0){//生成订单
                   // A free lecture counts as joined with no payment: signUpStatus moves to "1"
                   // and the button is disabled. A paid lecture opens the order confirmation
                   // screen with the order id as a string.
                   if(lectureDetails.getLectureIsFree().equals("1")){
                       toast("加入学习成功");
                       signUpStatus = "1";
                       mBinding.subtitleText.setClickable(false);
                       mBinding.subtitleText.setEnabled(false);
                       mBinding.subtitleText.setText("已报名");
                       mBinding.subtitleText.setBackgroundResource(R.mipmap.loved_frame);
                   } else {
                       ConfirmExpertsOrderActivity.start(ExpertsClassDetailActivity.this,lectureDetails.getLectureId(),""+bean.getOrder_id(),lectureDetails);
                   }
               }
            }
        });
        // Each interactResult string goes to handleOrderCheck.
        mViewModel.interactResult.observe(this, (Observer<String>) s ->  handleOrderCheck(s));
        mViewModel.lectureRecordOk.observe(this,b->handleFinishResult(b));
        eduViewModel.addCommentResult.observe(this,r->handleCommentResult(r));
    }

    private void handleOrderCheck(String orderId) {
        dismissLoading();
        // A non-empty value counts as an unpaid order, and the user goes to the order list (tab
        // 1). An empty or null value goes on to create an order.
        if(!TextUtils.isEmpty(orderId)){
            toast("您已有待支付订单，请在我的订单中完成订单");
            MyOrderActivity.start(this,1);
            return;
        }
        mViewModel.loadLectureCreate(lectureId);
    }

    private void handleFinishResult(Boolean isOk){
        dismissLoading();
        // Only true closes the screen. False leaves it open after the loading dialog is closed.
        if(isOk){
            finish();
        }
    }

    private void handleCommentResult(ResponseBean result){
        dismissLoading();
        // On a null result only the loading dialog closes, so the text and the reply target stay
        // for another try. On success the input is cleared, the keyboard hidden and the reply
        // target reset.
        if(result !=null){
            ToastUtils.showShort("评论发布成功，等待审核通过后可见");
            mBinding.searchInput.setText("");
            mBinding.searchInput.clearFocus();
            // Uses the keyboard helper on GoldCourseDetailActivity.
            GoldCourseDetailActivity.hideKeyboard(this);
            replyCommentId = "0";
        }
    }

    public final void observeKeyboard(){
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A positive keyboard height shows the send button in place of the avatar, and
                // zero swaps them back.
                if(height > 0){
                    mBinding.avatarImage.setVisibility(View.GONE);
                    mBinding.sendButton.setVisibility(View.VISIBLE);
                } else {
                    mBinding.avatarImage.setVisibility(View.VISIBLE);
                    mBinding.sendButton.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void observeAppBarOffset() {
        mBinding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Collapsed shows the footer and bottom divider with the collapsed icon set. Idle
                // hides them and restores the other icons. Any other state leaves the views as
                // they are.
                if (state == State.COLLAPSED) {
                    mBinding.footerText.setVisibility(View.VISIBLE);
                    mBinding.viewBottom.setVisibility(View.VISIBLE);
                    mBinding.shareIcon.setImageResource(R.mipmap.icon_share_primary);
                    mBinding.likeIcon.setImageResource(R.mipmap.teacher_icon);
                }

                if (state == State.IDLE) {
                    mBinding.footerText.setVisibility(View.GONE);
                    mBinding.viewBottom.setVisibility(View.GONE);
                    mBinding.shareIcon.setImageResource(R.mipmap.icon_img);
                    mBinding.likeIcon.setImageResource(R.mipmap.perseon_icon);
                }
            }

            @Override
            public void onOffsetChangeStarted(AppBarLayout appBarLayout) {

            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
                // Fraction of the header that is scrolled away. An offset of -150 in a 300 range
                // gives 0.5, which turns an opaque primary color into alpha 127 on the toolbar.
                float amount = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                mBinding.topToolbar.setBackgroundColor(applyAlphaToColor(getResources().getColor(R.color.colorPrimary), amount));

                super.onOffsetUpdated(appBarLayout, verticalOffset);
            }
        });
    }

    public final void showShareDialog(){
        ShareDialog2 shareDialog = new ShareDialog2(this);
        shareDialog.setShareOnClick(new ShareDialog2.OnShareListener() {
            @Override
            public void onShare(ShareDialog2.ShareChannel type) {

                // Each image channel shares the same drawable through ShareHelper, and
                // shareListener reports the result. The copy-link channel puts a fixed string on
                // the clipboard.
                switch (type){
                    case WEIXIN:
                        toast("分享微信");
                        ShareHelper.shareImage(ExpertsClassDetailActivity.this,R.mipmap.m_huodong, SHARE_MEDIA.WEIXIN,shareListener);
                        break;
                    case WEIXIN_CIRCLE:
                        toast("分享朋友圈");
                        ShareHelper.shareImage(ExpertsClassDetailActivity.this, R.mipmap.m_huodong, SHARE_MEDIA.WEIXIN_CIRCLE,shareListener);
                        break;
                    case WEIXIN_FAVORITE:
                        toast("分享微信收藏");
                        ShareHelper.shareImage(ExpertsClassDetailActivity.this,R.mipmap.m_huodong, SHARE_MEDIA.WEIXIN_FAVORITE,shareListener);
                        break;
                    case SINA:
                        toast("分享新浪");
                        ShareHelper.shareImage(ExpertsClassDetailActivity.this,R.mipmap.m_huodong, SHARE_MEDIA.SINA,shareListener);
                        break;
                    case QQ:
                        toast("分享QQ");
                        ShareHelper.shareImage(ExpertsClassDetailActivity.this,R.mipmap.m_huodong, SHARE_MEDIA.QQ,shareListener);
                        break;
                    case COPY_LINK:
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        String url = "http://api.share.example//index/share/user";
                        ClipData clip = ClipData.newPlainText("Label", url);
                        clipboard.setPrimaryClip(clip);
                        toast("复制链接成功");
                        break;
                    default:
                        break;
                }

            }
        });
        shareDialog.show();
    }

    /**
     * Confirming the "not found" dialog closes the screen.
     */
    private void onCancelClick(View v) {
        finish();
    }



    private void bindLectureDetails(LectureDetailsBean lectureDetails) {
        // A null response shows a dialog that closes the screen on confirm, and nothing else is
        // bound.
        if (lectureDetails == null) {
            new ConfirmDialog2(this).setMessage("课程不存在或已下架").setConfirmListener((view) -> onCancelClick(view)).show();
            return;
        }
        // Each details response restarts from the first video, and viewHelper.hide() runs before the
        // views are filled.
        playIndex = 0;
        viewHelper.hide();
        // Sets the fields the click handlers, the trial checks and the download code read.
        // lectureId and teacherId also take the server's values.
        this.lectureDetails = lectureDetails;
        signUpStatus = lectureDetails.getIsSignedUp();
        String lectureIsFree = lectureDetails.getLectureIsFree();
        String isDiscount = lectureDetails.getLectureIsDiscount();
        lectureId = lectureDetails.getLectureId();
        teacherId = lectureDetails.getTeacherId();
        // Price text: free shows the free label. For a paid lecture with discount "1" and discount
        // price "9.9", it shows "¥9.9". Otherwise it shows the normal price.
        if (lectureIsFree.equals("1")) {//1.免费 2.收费
            buyPrompt = "您尚未报名该课程，是否去报名？";
            mBinding.tvTime.setText("免费");
        }else {
            if (isDiscount.equals("1")) {
                mBinding.tvTime.setText("¥" + lectureDetails.getLectureDiscountPrice());
            } else {
                mBinding.tvTime.setText("¥" + lectureDetails.getLecturePrice());
            }
        }
        // The extra price view is shown only for free lectures.
        mBinding.tvPrice.setVisibility(lectureDetails.getLectureIsFree().equals("1") ? View.VISIBLE : View.GONE);
        //订阅状态 1.已订阅
        if(lectureDetails.getIsSubscribed().equals("1")){
            mBinding.tagText.setText("已订阅");
            mBinding.titleText.setVisibility(View.GONE);
            mBinding.commentLayout.setBackgroundResource(R.mipmap.big_bg);
        } else {
            mBinding.tagText.setText("+ 订阅");
            mBinding.titleText.setVisibility(View.VISIBLE);
            mBinding.commentLayout.setBackgroundResource(R.mipmap.course_bg);
        }

        // The subscriber count is shown in parentheses, for example "(12)".
        mBinding.titleText.setText("("+lectureDetails.getLectureSubscribedNum()+")");
        mBinding.lectureTitleText.setText(lectureDetails.getLectureTitle());
        Glide.with(this).load(lectureDetails.getAvatar()).centerCrop().into(mBinding.contentImage);

        mBinding.ratingText.setText(lectureDetails.getTeacherName());
        mBinding.textOne.setText(lectureDetails.getTeacherLevel());
        mBinding.statusText.setText(lectureDetails.getUserIntroduce());

        // On the first response this builds the tabs with the comment count. Every response
        // rebuilds the fragments.
        initTabs(lectureDetails.getLectureCommentNum());
        // Signed up ("1") disables the join button with the joined text. Any other value enables
        // it for purchaseLecture.
        if (lectureDetails.getIsSignedUp().equals("1")) {
            mBinding.subtitleText.setClickable(false);
            mBinding.subtitleText.setEnabled(false);
            mBinding.subtitleText.setText("已报名");
            mBinding.subtitleText.setBackgroundResource(R.mipmap.loved_frame);
        } else {
            mBinding.subtitleText.setClickable(true);
            mBinding.subtitleText.setEnabled(true);
            mBinding.subtitleText.setText("加入学习");
            mBinding.subtitleText.setBackgroundResource(R.mipmap.subscri_status);
        }

        // setPlayPosition uses the total time from the details. If it throws, playback starts at
        // 0. A reload on resume leaves a player that is not idle (0) as it is, so playback and
        // position go on.
        if (lectureDetails.getLectureVideo() != null && mBinding.videoPlayer.getCurrentState() == 0) {
            mBinding.videoPlayer.setUp(lectureDetails.getLectureVideo(), true, "");
            try {
                mBinding.videoPlayer.setPlayPosition(lectureDetails.getTotalTime());
            } catch (Exception e) {
                e.printStackTrace();
                mBinding.videoPlayer.setPlayPosition(0);
            }
        }
        // Refreshes the shared cover image the same way setupVideoPlayer does.
        Glide.with(this)
                .load(lectureDetails.getLecture_img())
                .centerCrop()
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        thumbImageView.setImageDrawable(resource);

                    }
                });
        mBinding.videoPlayer.setThumbImageView(thumbImageView);

        // Download controls reflect whether the local file exists.
        mBinding.filterLayout.setVisibility(isVideoDownloaded() ? View.GONE : View.VISIBLE);

        mBinding.videoPlayer.setShowDownload(!isVideoDownloaded());

        // Playback is not started here. The user taps start, which runs the login and trial
        // checks.
        mBinding.videoPlayer.findViewById(R.id.start).setVisibility(View.VISIBLE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playVideo(IndexFlag flag) {
        // Same index: an enabled flag resumes when the state is 5 and otherwise restarts through
        // startPlayLogic, while a disabled flag pauses. A different index switches to it and
        // starts playback through setupVideoPlayer.
        if (playIndex == flag.getIndex()) {
            if (flag.getEnabled()) {
                if (mBinding.videoPlayer.getCurrentState() == 5) {
                    mBinding.videoPlayer.onVideoResume();
                } else {
                    mBinding.videoPlayer.startPlayLogic();
                }
                mBinding.videoPlayer.findViewById(R.id.start).setVisibility(View.GONE);
            } else {
                mBinding.videoPlayer.getCurrentPlayer().onVideoPause();
            }
        } else {
            playIndex = flag.getIndex();
            setupVideoPlayer();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playVideo(Placeholder placeholder) {
        // Refreshes only the download controls, using the same file check as elsewhere.
        mBinding.filterLayout.setVisibility(isVideoDownloaded() ? View.GONE : View.VISIBLE);
        mBinding.videoPlayer.setShowDownload(!isVideoDownloaded());
    }

    public final void purchaseLecture() {
        UserInfoBean accountInfo = (UserInfoBean) AccountHelper.getAccountInfo();

        // Without a stored account the user goes to login. Otherwise the next step is the view
        // model's extend-detail request for this lecture.
        if (accountInfo == null) {
            startAct(LoginActivity.class);
            return;
        }
        mViewModel.loadExtendDetail(lectureId);
    }

    public final void downloadVideo() {
        String url = lectureDetails.getLectureVideo();
        // Only the last path segment is URL-encoded, so "…/v/my clip.mp4" becomes
        // "…/v/my+clip.mp4". Without a '/', the whole URL is treated as the name and the prefix is
        // empty. Needs lectureDetails and its video URL to be set.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        try {
            fileName = URLEncoder.encode(fileName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String replaceStr = url.substring(0, url.lastIndexOf("/") + 1);
        url = replaceStr + fileName;
        // The download starts only when external storage is mounted, into the video folder from
        // FileHelper.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            startDownloadTask(url, FileHelper.getInstance().getVideoDir(getApplicationContext()));
        } else {
            ToastUtils.showShort("SD卡不存在");
        }
        // Updates the controls right after the task starts, so they change only if the file is
        // already there.
        mBinding.filterLayout.setVisibility(isVideoDownloaded() ? View.GONE : View.VISIBLE);

        mBinding.videoPlayer.setShowDownload(!isVideoDownloaded());
    }

    public final void startDownloadTask(String url, File folder) {
        // Without a user id nothing is recorded or downloaded.
        if(TextUtils.isEmpty(AccountHelper.getUserId())){
            return;
        }
        try {
            // Builds the record stored with the download: course, user, title, teacher and the
            // unencoded video URL. Type is "1" and the creation time is in milliseconds, as a
            // string.
            CourseDbBean info = new CourseDbBean();
            info.setCourseId(lectureId);
            info.setUserId(AccountHelper.getUserId());
            info.setParam1(lectureDetails.getLectureTitle());
            info.setParam2(lectureDetails.getTeacherId());
            info.setType("1");
            info.setVideoUrl(lectureDetails.getLectureVideo());
            info.setVideoImg(lectureDetails.getLecture_img());
            info.setTeacherName(lectureDetails.getTeacherName());
            info.setTeacherLever(lectureDetails.getTeacherLevel());
            info.setCreateTime(System.currentTimeMillis()+"");
            downloadTask = new VideoDownloadTask(url, folder,info);
            // The task runs on a new plain thread. Any exception while building it is printed and
            // swallowed.
            new Thread(downloadTask).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 是否已下载视频
    public final boolean isVideoDownloaded() {
        String url = lectureDetails != null ? lectureDetails.getLectureVideo() : null;

        // An empty video URL, or details not yet loaded, counts as not downloaded.
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // The file name is the raw last URL segment, not encoded. ".../a/b.mp4" is looked up as
        // "<video dir>/b.mp4".
        String name = url.substring(url.lastIndexOf('/') + 1);
        String absolutePath = FileHelper.getInstance().getVideoDirPath(getApplicationContext()) + "/" + name;
        if(new File(absolutePath).exists()){
            return true;
        }
        return false;
    }

    /**
     * Puts the comment box into reply mode for the tapped comment: it focuses the input, shows the
     * keyboard and points the hint at the comment's author.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshComm(EduStudyCommetBean bean){
        mBinding.searchInput.setFocusable(true);
        mBinding.searchInput.setFocusableInTouchMode(true);
        mBinding.searchInput.requestFocus();
        mBinding.searchInput.setHint("正在回复"+bean.getNickName());
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.showSoftInput(mBinding.searchInput, 0);
        // The next send goes out as a reply to this id until a successful send resets it.
        replyCommentId = bean.getCommentId();
    }

    /**
     * Shared by the share dialog and the landscape share icon. Each outcome only shows a toast.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // 分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            toast("成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            toast("分享取消");
        }
    };

}
