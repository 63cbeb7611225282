/*
 * Shows one purchased online course: a video player that steps through the course's video list, a
 * header with the course name and learner count, four tabs over a pager, a comment input bar and a
 * share dialog. initView reads the ids from the intent, wires the player, header, comment bar and
 * LiveData observers, then asks EduViewModel for the study info. The studyInfo observer stores
 * courseInfo, fills the header, builds the tabs and pager and sets the first cover. currentIndex
 * is the shared cursor into courseInfo's video list; prev/next buttons, IndexFlag events and the
 * count LiveData move it. Player state changes are broadcast as CountFlag events, and progress is
 * reported on completion and in onDestroy.
 */
package com.elvatro.user.app.ui.activity.course;

import app.inject.OnClick;
import app.inject.SingleClick;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import app.adapter.CourseClassifyAdapter;
import app.ui.helper.TabPagerAdapter;
import app.databinding.VideoDetailBinding2;
import app.ui.dialog.ShareDialog2;
import app.data.holder.CountFlag;
import app.data.holder.IndexFlag;
import app.edu.study.fragment.CourseCommentFragment;
import app.edu.study.fragment.CourseDescFragment;
import app.edu.study.fragment.CourseFileFragment;
import app.edu.study.fragment.CourseVideoFragment;
import app.ui.helper.AppConfig;
import app.ui.helper.ShareHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseClassifyBean;
import com.elvatro.user.app.bean.EduStudyCommetBean;
import com.elvatro.user.app.bean.EduStudyInfoBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import skeleton.view.core.ViewHelper;
import skeleton.view.core.ViewAnimator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;

public class OnlineCourseDetailActivity extends BaseActivity<VideoDetailBinding2, EduViewModel> implements View.OnClickListener {
    /**
     * One fragment per tab, appended in tab order by initViewPager and handed to the pager
     * adapter.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab beans, built only by initTabs and only while the list is empty, so later data loads keep
     * the first labels.
     */
    public List<CourseClassifyBean> classifyList = new ArrayList<>();
    public CourseClassifyAdapter classifyAdapter;
    /**
     * Groups the three header text views; show() is called in initIndicator and hide() in
     * bindCourseInfo once data arrives.
     */
    public ViewHelper highlightAnimator;

    //在线视频播放地址
    public String videoUrl = "";
    /**
     * Null until the studyInfo observer assigns it; the prev/next handlers, loadCurrentVideo and
     * progress reports all index its video list.
     */
    public EduStudyInfoBean courseInfo;
    /**
     * One ImageView reused as the player thumbnail; Glide fills it asynchronously, so it is
     * attached before the image arrives.
     */
    public ImageView coverImage;
    /**
     * Index into courseInfo.getVideoRes(), starting at 0; it drives the prev/next visibility, the
     * CountFlag events and the videoId sent with progress reports.
     */
    public int currentIndex;
    /**
     * The comment being replied to; set by the comment observer, and it decides the parent id used
     * on the next send.
     */
    public EduStudyCommetBean replyComment;
    /**
     * Both ids stay empty unless the launching intent carries a courseId extra.
     */
    public String courseId = "";
    public String orderId = "";
    public OrientationUtils orientationUtils;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_online_course_detail;
    }

    /**
     * Pass both ids; initView reads orderId only when the courseId extra is present.
     */
    public static void start(Context context, String courseId, String orderId) {
        Intent intent = new Intent(context, OnlineCourseDetailActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("orderId", orderId);

        context.startActivity(intent);
    }

    /**
     * 初始化楼层评论栏
     */
    public final void initCommentBar() {

        // A positive height means the soft keyboard is open: the avatar is swapped for priceText,
        // which acts as the send control below, and they swap back when it closes.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 0) {
                    mBinding.avatarImage.setVisibility(View.GONE);
                    mBinding.priceText.setVisibility(View.VISIBLE);
                } else {
                    mBinding.avatarImage.setVisibility(View.VISIBLE);
                    mBinding.priceText.setVisibility(View.GONE);
                }
            }
        });
        mBinding.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reply passes the target comment's id as the parent; a top-level comment passes
                // "0". The trailing "3" is the same on both branches.
                if (replyComment != null) {
                    mViewModel.addComment(courseId, replyComment.getCommentId(), mBinding.inputText.getText().toString(), "3");

                } else {
                    mViewModel.addComment(courseId, "0", mBinding.inputText.getText().toString(), "3");
                }

                // The reply target and input are cleared right after the request is sent; the
                // success toast comes later from the addCommentResult observer.
                replyComment = null;
                mBinding.inputText.setText("");
                mBinding.inputText.clearFocus();
            }
        });
    }

    /**
     * 加载当前课程视频并显示其封面及处理控制切换栏
     */
    public final void loadCurrentVideo() {
        // Needs courseInfo loaded and currentIndex inside its video list. The cover loads
        // asynchronously while the thumbnail view is attached at once.
        Glide.with(this)
                .load(courseInfo.getVideoRes().get(currentIndex).getVideoImg())
                .centerCrop()
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        coverImage.setImageDrawable(resource);
                    }
                });
        mBinding.videoPlayer.setThumbImageView(coverImage);

        // Prev shows only after the first video and next only before the last. With 3 videos,
        // index 0 shows just next, 1 shows both and 2 shows just prev; a single video hides both.
        if (currentIndex > 0) {
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.prev_image).setVisibility(View.VISIBLE);

        } else {
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.prev_image).setVisibility(View.GONE);

        }

        if (currentIndex == courseInfo.getVideoRes().size() - 1) {
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.next_image).setVisibility(View.GONE);

        } else {
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.next_image).setVisibility(View.VISIBLE);

        }
        // The chosen URL is kept in videoUrl, then playback starts at once and the start overlay
        // is hidden so it does not cover the running video.
        videoUrl = courseInfo.getVideoRes().get(currentIndex).getVideoUrl();
        mBinding.videoPlayer.setUp(videoUrl, true, "继续教育");
        mBinding.videoPlayer.getCurrentPlayer().startPlayLogic();
        mBinding.videoPlayer.findViewById(R.id.start).setVisibility(View.GONE);
    }

    public final void initData() {
        // The result comes back through the studyInfo LiveData; initView registers the observers
        // just before calling this.
        mViewModel.loadStudyInfo(courseId, orderId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Needed for the playVideo subscriber; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        if (getIntent().hasExtra("courseId")) {
            courseId = getIntent().getStringExtra("courseId");
            orderId = getIntent().getStringExtra("orderId");
        }
        UserInfoBean userInfoBean = (UserInfoBean) AccountHelper.getAccountInfo();
        if (userInfoBean != null) {
            app.util.ImageLoader.loadAvatar(mBinding.avatarImage, userInfoBean.getAvatar());
        }
        // Created before initPlayer and the observers, which both attach it to the player.
        coverImage = new ImageView(this);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        initPlayer();
        initIndicator();
        initCommentBar();
        observeViewModel();
        initData();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only leaves fullscreen; otherwise the player callbacks are cleared
        // before the activity finishes.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBinding.videoPlayer.onBackFullscreen();
            return;
        }
        mBinding.videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    @SingleClick
    @OnClick({R.id.backImage, R.id.downloadImage, R.id.shareImage})
    public void onClick(View v) {
        // Download only shows a toast; share opens the same dialog as the fullscreen share button.
        switch (v.getId()) {
            case R.id.downloadImage:
                toast("下载");
                break;
            case R.id.backImage:
                finish();
                break;
            case R.id.shareImage:
                openShareDialog();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The status bar style is reapplied after every configuration change.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // In landscape the fullscreen player's next, download and share buttons get their own
        // listeners. Next wraps around: with 3 videos, index 2 becomes 3, which is past the end,
        // so it resets to 0.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBinding.videoPlayer.setShowDownload(false);
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.next_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentIndex++;
                    currentIndex = currentIndex > courseInfo.getVideoRes().size() - 1 ? 0 : currentIndex;
                    loadCurrentVideo();
                }
            });
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.download_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toast("下载");
                }
            });
            mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.share_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openShareDialog();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Reports watched time in whole seconds from integer division, so 125400 ms becomes "125".
        // Any exception while building the report, such as courseInfo still being null, is printed
        // and teardown continues.
        try {
            if (courseInfo.getCourseRe() != null) {
                mViewModel.reportStudyProgress(courseId, courseInfo.getVideoRes().get(currentIndex).getVideoId(), mBinding.videoPlayer.getDuration() / 1000 + "", mBinding.videoPlayer.getCurrentPositionWhenPlaying() / 1000 + "", orderId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The subscriber is removed before super.onDestroy, then every GSY player is released and
        // the orientation listener is freed if initPlayer created one.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        AppConfig.debugEnabled = true;
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Player pause and resume follow the activity lifecycle.
        mBinding.videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.videoPlayer.onVideoResume();
    }

    /**
     * 自动播放
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playVideo(IndexFlag flag) {
        // A flag for the video already selected toggles playback: enabled resumes from state 5
        // (paused) or starts otherwise, and disabled pauses. A different index switches videos.
        // For example, with currentIndex 1, a flag for index 2 sets currentIndex to 2 and loads
        // that video.
        if (currentIndex == flag.getIndex()) {
            if (flag.getEnabled()) {
                // 5: paused
                if (mBinding.videoPlayer.getCurrentState() == 5) {
                    mBinding.videoPlayer.onVideoResume();
                } else {
                    mBinding.videoPlayer.startPlayLogic();
                }

                mBinding.videoPlayer.findViewById(R.id.start).setVisibility(View.GONE);

            } else {
                mBinding.videoPlayer.getCurrentPlayer().onVideoPause();
            }
            return;
        }
        currentIndex = flag.getIndex();
        loadCurrentVideo();
    }

    public void initViewPager() {
        // Positions 0 to 3 map to the intro, catalog, file and comment fragments; any tab past 3
        // gets no fragment.
        for (int i = 0; i < classifyList.size(); i++) {
            if (i == 0) {
                fragments.add(new CourseDescFragment().newInstance());
            } else if (i == 1) {
                fragments.add(new CourseVideoFragment().newInstance());
            } else if (i == 2) {
                fragments.add(new CourseFileFragment().newInstance());
            } else if (i == 3) {
                fragments.add(new CourseCommentFragment().newInstance(courseId));
            }
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(adapter);
        // Swiping is turned off, so pages change only through tab clicks; one page is kept on each
        // side off screen.
        mBinding.viewPager.setOffscreenPageLimit(1);
        mBinding.viewPager.setScroll(false);
    }

    public void initTabRecycler() {
        classifyAdapter = new CourseClassifyAdapter();
        mBinding.recyclerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one tab stays selected: all are cleared, then the clicked one is set
                // before the list refreshes. The pager page equals the tab position.
                for (int i = 0; i < classifyAdapter.getData().size(); i++) {
                    classifyAdapter.getData().get(i).setSelect(false);
                }
                classifyAdapter.getData().get(position).setSelect(true);

                adapter.notifyDataSetChanged();
                mBinding.viewPager.setCurrentItem(position);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.viewPager.getLayoutParams();
                // The comments tab (position 3) shows the input bar layoutTwo and raises the
                // pager's bottom margin by 56dp so the bar does not cover the list; the other tabs
                // hide the bar and reset the margin.
                if (position == 3) {
                    mBinding.layoutTwo.setVisibility(View.VISIBLE);
                    params.bottomMargin = SizeUtils.dp2px(56.0F);

                } else {
                    mBinding.layoutTwo.setVisibility(View.GONE);
                    params.bottomMargin = 0;
                }
                mBinding.viewPager.setLayoutParams(params);
            }
        });
        mBinding.recyclerList.setAdapter(classifyAdapter);
        // The tab data is set before initViewPager so both are built from the same classifyList.
        classifyAdapter.setNewData(classifyList);

        initViewPager();
    }

    /**
     * Focuses the input, sets the hint to "replying to" plus the nickname and opens the keyboard;
     * the keyboard listener in initCommentBar then reveals the send control.
     */
    public void showReplyHint(EditText commentText, String nickname) {
        commentText.setFocusable(true);
        commentText.setFocusableInTouchMode(true);
        commentText.requestFocus();
        commentText.setHint("正在回复" + nickname);
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(commentText, 0);
    }

    /**
     * Also runs again from the count observer, which re-registers every listener below and creates
     * a new OrientationUtils. Auto-rotation is disabled, so rotation happens only through the
     * fullscreen button.
     */
    public final void initPlayer() {
        mBinding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        mBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        orientationUtils = new OrientationUtils(this, mBinding.videoPlayer);
        orientationUtils.setEnable(false);

        ImageView startImage = (ImageView) mBinding.videoPlayer.getStartButton();
        startImage.setImageResource(R.drawable.video_click_play_selector_my);
        mBinding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen is rotated first, then the player enters window fullscreen with the
                // start overlay hidden.
                orientationUtils.resolveByClick();
                mBinding.videoPlayer.startWindowFullscreen(OnlineCourseDetailActivity.this, false, true);
                mBinding.videoPlayer.findViewById(R.id.start).setVisibility(View.GONE);
                orientationUtils.setIsLand(0);
            }
        });
        mBinding.videoPlayer.setAutoFullWithSize(false);

        mBinding.videoPlayer.setIsTouchWiget(true);
        mBinding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The custom start overlay is visible until playback begins; tapping it starts playing and
        // hides it.
        mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.start).setVisibility(View.VISIBLE);
        mBinding.videoPlayer.findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBinding.videoPlayer.getCurrentPlayer().startPlayLogic();
                mBinding.videoPlayer.findViewById(R.id.start).setVisibility(View.GONE);
            }
        });
        // Prev is clamped at 0, while next wraps from the last video back to the first.
        mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.prev_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentIndex--;
                currentIndex = currentIndex < 0 ? 0 : currentIndex;
                loadCurrentVideo();
            }
        });
        mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.next_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentIndex++;
                currentIndex = currentIndex > courseInfo.getVideoRes().size() - 1 ? 0 : currentIndex;
                loadCurrentVideo();
            }
        });
        mBinding.videoPlayer.setShowDownload(false);
        // Error, completion and pause post a CountFlag with active false for the current index,
        // and playing posts it with true, so subscribers can track which video is running.
        mBinding.videoPlayer.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                // 7: error, 6: completed, 5: paused, 2: playing
                if (state == 7 || state == 6 || state == 5) {
                    EventBus.getDefault().post(new CountFlag(currentIndex, false));

                } else if (state == 2) {
                    EventBus.getDefault().post(new CountFlag(currentIndex, true));

                }
                // On completion the full duration is sent as both total and watched time, e.g.
                // 300000 ms gives "300" and "300". It is skipped when getCourseRe() is null,
                // matching the guard in onDestroy.
                if (6 == state) {
                    if (courseInfo.getCourseRe() == null) {
                        return;
                    }
                    mViewModel.reportStudyProgress(courseId, courseInfo.getVideoRes().get(currentIndex).getVideoId(), mBinding.videoPlayer.getDuration() / 1000 + "", mBinding.videoPlayer.getDuration() / 1000 + "", orderId);
                }
            }
        });

    }

    /**
     * The same 7 is passed to ViewAnimator.create for all three header text views, which are shown
     * until bindCourseInfo hides them.
     */
    public final void initIndicator() {
        highlightAnimator = new ViewHelper();
        highlightAnimator.addViews(
                ViewAnimator.create(mBinding.countText, 7),
                ViewAnimator.create(mBinding.titleText, 7),
                ViewAnimator.create(mBinding.subtitleText, 7)
        );

        highlightAnimator.show();
    }

    /**
     * 初始化标签栏
     */
    public final void initTabs(String commentTotal) {

        // Builds the four tabs only on the first call; tab 0 starts selected. The comment tab
        // label holds the total from the server, e.g. "评价(12)".
        if (classifyList.size() < 1) {
            for (int i = 0; i < 4; i++) {
                CourseClassifyBean tabBean = new CourseClassifyBean();
                tabBean.setId(i);
                if (i == 0) {
                    tabBean.setName("简介");
                    tabBean.setSelect(true);
                }
                if (i == 1) {
                    tabBean.setName("目录");
                }
                if (i == 2) {
                    tabBean.setName("资料");
                }
                if (i == 3) {
                    tabBean.setName("评价" + "(" + commentTotal + ")");
                }
                classifyList.add(tabBean);

            }
        }
        initTabRecycler();
    }

    public final void observeViewModel() {
        // Runs in order: store courseInfo, fill the header, build the tabs, then load the cover of
        // video 0 whatever currentIndex is.
        mViewModel.studyInfo.observe(this, new Observer<EduStudyInfoBean>() {
            @Override
            public void onChanged(EduStudyInfoBean eduStudyInfoBean) {
                courseInfo = eduStudyInfoBean;
                bindCourseInfo(eduStudyInfoBean);
                initTabs(eduStudyInfoBean.getCommentTotal());
                Glide.with(OnlineCourseDetailActivity.this)
                        .load(courseInfo.getVideoRes().get(0).getVideoImg())
                        .centerCrop()
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                coverImage.setImageDrawable(resource);
                            }
                        });
                mBinding.videoPlayer.setThumbImageView(coverImage);
            }
        });
        // Rebuilds the player, moves to the given index and prepares that video without starting
        // it.
        mViewModel.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                initPlayer();
                currentIndex = index;
                mBinding.videoPlayer.setUp(courseInfo.getVideoRes().get(currentIndex).getVideoUrl(), true, "");
            }
        });
        mViewModel.comment.observe(this, new Observer<EduStudyCommetBean>() {
            @Override
            public void onChanged(EduStudyCommetBean eduStudyCommetBean) {
                // Becoming the reply target changes the parent id used by the next send.
                replyComment = eduStudyCommetBean;
                showReplyHint(mBinding.inputText, replyComment.getNickName());
            }
        });
        mViewModel.addCommentResult.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                ToastUtils.showShort("评论发布成功，等待审核通过后可见");
            }
        });
        // The progress report result is observed but left unused.
        mViewModel.studyReportResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {

            }
        });
    }

    /**
     * 绑定数据
     */
    public final void bindCourseInfo(EduStudyInfoBean courseBean) {

        // Needs getCourseRe() non-null and at least one video; the first video is prepared without
        // autoplay.
        highlightAnimator.hide();
        mBinding.subtitleText.setText(courseBean.getCourseRe().getCourseName());
        mBinding.titleText.setText(courseBean.getCourseRe().getCourseFamilyName());
        mBinding.countText.setText(courseBean.getBuyersNumber() + "人在学");
        mBinding.videoPlayer.setUp(courseBean.getVideoRes().get(0).getVideoUrl(), true, "");
    }

    /**
     * Shows a toast for success, error and cancel; onStart does nothing.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            toast("成功");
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
     * 打开分享弹窗
     */
    public final void openShareDialog() {
        ShareDialog2 dialog = new ShareDialog2(this);
        dialog.setShareOnClick(new ShareDialog2.OnShareListener() {
            @Override
            public void onShare(ShareDialog2.ShareChannel channel) {
                // The five social channels each go through ShareHelper.shareTo with shareListener;
                // COPY_LINK instead puts a fixed link on the clipboard and shows a toast.
                switch (channel) {
                    case WEIXIN:
                        ShareHelper.shareTo(OnlineCourseDetailActivity.this, SHARE_MEDIA.WEIXIN, shareListener);
                        break;
                    case WEIXIN_CIRCLE:
                        ShareHelper.shareTo(OnlineCourseDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
                        break;
                    case WEIXIN_FAVORITE:
                        ShareHelper.shareTo(OnlineCourseDetailActivity.this, SHARE_MEDIA.WEIXIN_FAVORITE, shareListener);
                        break;
                    case QQ:
                        ShareHelper.shareTo(OnlineCourseDetailActivity.this, SHARE_MEDIA.QQ, shareListener);
                        break;
                    case SINA:
                        ShareHelper.shareTo(OnlineCourseDetailActivity.this, SHARE_MEDIA.SINA, shareListener);
                        break;
                    case COPY_LINK:
                        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", "http://api.example//index/share/user"));
                        toast("复制链接成功");
                        break;
                }
            }
        });
        dialog.show();
    }
}
