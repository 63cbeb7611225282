/*
 * Shows one course's details and plays its videos in a GSY player. `initView` reads the course id,
 * prepares the placeholder views and the player, registers observers and then asks `HomeViewModel`
 * for the details. The result arrives through `myCourseDetails`, and `showCourseDetails` renders
 * it: it fills `videoList`, picks the current video and builds the four classify tabs last.
 * `videoList`, `currentIndex` and `currentVideoId` are shared by that rendering, the player's next
 * button and both back handlers, which send the playback position through `reportVideoProgress`. A
 * `statusCode` of 0 or 200 closes the screen, and `onDestroy` releases the player.
 */
package com.elvatro.user.app.ui.activity.mine;

import app.inject.SingleClick;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import app.adapter.CourseClassifyAdapter;
import com.elvatro.user.app.bean.CourseClassifyBean;
import com.elvatro.user.app.bean.MyCourseDetailsBean;
import com.elvatro.user.app.bean.TeacherDataBean;
import app.databinding.FragmentHomeBinding;
import app.ui.dialog.TeacherDialog;
import com.elvatro.user.app.ui.activity.activitycenter.ActivityCenterActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import app.inject.OnClick;

import skeleton.view.core.ViewHelper;
import skeleton.view.core.ViewAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class MyCourseDetailsActivity extends BaseActivity<FragmentHomeBinding, HomeViewModel> {

    /**
     * `initTextStyler` creates and shows it before the load starts; the matching `hide()` runs in
     * `showCourseDetails`.
     */
    public ViewHelper textStyler;
    public CourseClassifyAdapter classifyAdapter;
    public OrientationUtils orientationUtils;
    public List<Fragment> fragments = new ArrayList<>() ;
    /**
     * Tab models for the horizontal classify list, filled once in `initClassifyTabs`; a tab's
     * position is also the `viewPager` page it opens.
     */
    public List<CourseClassifyBean> classifyTabs = new ArrayList<>();
    /**
     * Read from the "courseId" intent extra, which is null when the extra is missing. It is passed
     * both to the details load and to each progress report.
     */
    public String courseId = "";
    /**
     * Stays -1 until a current or next video sets it; both back handlers report progress only when
     * it is above zero.
     */
    public Integer currentVideoId = -1;
    /**
     * Index into `videoList` of the video the next button plays. Starting at 0 means that, with no
     * matched current video, the first entry plays first.
     */
    public int currentIndex = 0;
    /**
     * Appended to by each details result and read by the next button.
     */
    public List<MyCourseDetailsBean.CourseVideoBean> videoList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_live_course_detail;
    }


    /**
     * Tapping an item makes it the only selected tab, redraws the list and turns `viewPager` to
     * the same position, so tab order must match page order.
     */
    public void initClassifyAdapter() {
        classifyAdapter = new CourseClassifyAdapter();
        mBinding.dynamicList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < classifyAdapter.getData().size(); i++) {
                    classifyAdapter.getData().get(i).setSelect(false);
                }
                classifyAdapter.getData().get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                mBinding.viewPager.setCurrentItem(position);
                // Position 2, the third tab, swaps `tabBar` for `followLayout`; every other
                // position shows `tabBar` and hides `followLayout`.
                if (position == 2) {
                    mBinding.tabBar.setVisibility(View.GONE);
                    mBinding.followLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tabBar.setVisibility(View.VISIBLE);
                    mBinding.followLayout.setVisibility(View.GONE);
                }
            }
        });
        mBinding.dynamicList.setAdapter(classifyAdapter);
        classifyAdapter.setNewData(classifyTabs);
        // Empty hook, called once the adapter holds the tabs; it is public and not final, so a
        // subclass can override it.
        onClassifyReady();
    }

    public void onClassifyReady() {
    }

    public final void initTextStyler() {
        // the detail views stay wrapped until the course data arrives
        textStyler = new ViewHelper();
        textStyler.addViews(
                ViewAnimator.create(mBinding.fansText, 7),
                ViewAnimator.create(mBinding.titleText, 7),
                ViewAnimator.create(mBinding.shareIcon, 2),
                ViewAnimator.create(mBinding.priceText, 7),
                ViewAnimator.create(mBinding.statusText, 7),
                ViewAnimator.create(mBinding.countText, 7),
                ViewAnimator.create(mBinding.followText, 7),
                ViewAnimator.create(mBinding.divider, 7),
                ViewAnimator.create(mBinding.coverAvatar, 2),
                ViewAnimator.create(mBinding.tagText, 7),
                ViewAnimator.create(mBinding.managerNameText, 7),
                ViewAnimator.create(mBinding.levelText, 7),
                ViewAnimator.create(mBinding.vipIcon, 2));
        textStyler.show();
    }

    /**
     * Builds tabs with ids 0 to 3 only while the list is empty, with tab 0 selected, so a repeated
     * details result keeps the existing tabs and their selection. The adapter is still set up
     * again on every call.
     */
    public final void initClassifyTabs(MyCourseDetailsBean detailsBean) {

        if (classifyTabs.size() < 1) {
            for (int i = 0; i < 4; i++) {
                CourseClassifyBean tab = new CourseClassifyBean();
                tab.setId(i);
                if (i == 0) {
                    tab.setName("简介");
                    tab.setSelect(true);
                }
                if (i == 1) {
                    tab.setName("观看须知");
                }
                if (i == 2) {
                    tab.setName("资料");
                }
                if (i == 3) {
                    tab.setName("评价(23)");
                }
                classifyTabs.add(tab);
            }
        }

        initClassifyAdapter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        courseId = getIntent().getStringExtra("courseId");
        initTextStyler();
        initVideoPlayer();
        // The observers are registered before the load starts below. `showLoading` is paired with
        // the `dismissLoading` at the top of `showCourseDetails`.
        observeViewModel();
        initKeyboardListener();
        showLoading();
        mViewModel.loadMyCourseDetails(courseId);
    }

    /**
     * Configures the embedded player. It sets a thumbnail, hides the title and back button, and
     * disables `orientationUtils` so rotation alone does not change modes. It also wires the
     * fullscreen, start and next buttons.
     */
    public final void initVideoPlayer() {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The placeholder drawable loads asynchronously and is put on the thumbnail view once it
        // is ready.
        Glide.with(this).load(R.mipmap.list_empty).centerCrop().into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
            }
        });
        mBinding.videoPlayer.setThumbImageView(imageView);
        mBinding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        mBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        orientationUtils = new OrientationUtils(this, mBinding.videoPlayer);
        orientationUtils.setEnable(false);
        ((ImageView) mBinding.videoPlayer.getStartButton()).setImageResource(R.mipmap.video_play_btn);
        mBinding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orientation is resolved from the click first, then the window goes fullscreen
                // and the start button inside it is hidden.
                orientationUtils.resolveByClick();
                mBinding.videoPlayer.startWindowFullscreen(MyCourseDetailsActivity.this, false, true);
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
        mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.start).setVisibility(View.VISIBLE);
        // Tapping start plays whatever URL `setUp` last received, then hides the button.
        mBinding.videoPlayer.findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.videoPlayer.getCurrentPlayer().startPlayLogic();
                mBinding.videoPlayer.findViewById(R.id.start).setVisibility(View.GONE);
            }
        });
        mBinding.videoPlayer.getCurrentPlayer().findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentIndex is the next video to play: the one after the current video, or the
                // first when there is none; after the last entry it only shows a toast.
                if (currentIndex < videoList.size()) {
                    // The post-increment reads the entry before advancing. Example: with three
                    // videos and the current one matched at index 1, `currentIndex` is 2. The
                    // first tap plays index 2 and leaves `currentIndex` at 3, and a second tap
                    // shows the toast.
                    MyCourseDetailsBean.CourseVideoBean video = videoList.get(currentIndex++);
                    currentVideoId = video.getVideo_id();
                    // Showing the player area and hiding the waiting layout matches what
                    // `showCourseDetails` does for a current video that has a URL.
                    mBinding.giftLayout.setVisibility(View.VISIBLE);
                    mBinding.waitLayout.setVisibility(View.GONE);
                    mBinding.videoPlayer.setUp(video.getVideo_url(), true, "");
                }else{
                    toast("没有下一个视频啦");
                }
            }
        });
        mBinding.videoPlayer.setShowDownload(false);
    }

    public final void observeViewModel() {
        mViewModel.myCourseDetails.observe(this, bean -> {
            showCourseDetails(bean);
        });
        mViewModel.statusCode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer result) {
                // Only a status of 0 or 200 closes the screen; any other value is ignored.
                if (result == 0 || result == 200) {
                    finish();
                }
            }
        });
    }


    /**
     * Renders one details result; a null bean only dismisses the loading indicator.
     */
    private void showCourseDetails(MyCourseDetailsBean bean) {
        dismissLoading();
        if (bean != null) {
            videoList.addAll(bean.getCourse_video());
            MyCourseDetailsBean.CourseVideoCurrentBean current = bean.getCourse_video_current();
            for (int i = 0; current != null && i < videoList.size(); i++) {
                // The ids are boxed, so they are compared by value; the loop stops at the first
                // match, and currentIndex stays unchanged if nothing matches. The current video
                // is set up below, so next starts from the one after it.
                if (Objects.equals(videoList.get(i).getVideo_id(), current.getVideo_id())) {
                    currentIndex = i + 1;
                    break;
                }
            }
            // Without a current video, currentVideoId keeps its earlier value.
            if (current != null) {
                currentVideoId = current.getVideo_id();
            }
            textStyler.hide();
            // A free flag of 1 shows zero. Otherwise the discount price is shown, e.g. 99 gives
            // "¥99", while `countText` below shows the full price struck through.
            if (bean.getCourse_is_free() == 1) {
                mBinding.priceText.setText("¥0.00");
            } else {
                mBinding.priceText.setText("¥" + bean.getCourse_discount_price());
            }
            mBinding.statusText.setText(bean.getCourse_num() + "人在学");
            mBinding.countText.setText("¥" + bean.getCourse_price());
            mBinding.countText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            mBinding.followText.setText(bean.getCourse_title());
            mBinding.likeText.setText("2天13小时12分");
            TeacherDataBean teacherData = bean.getTeacher_data();
            // Teacher fields are filled only when teacher data is present; otherwise they keep
            // their earlier text. The same image serves as placeholder and error fallback.
            if (teacherData != null) {
                Glide.with(getApplicationContext()).load(teacherData.getAvatar())
                        .centerCrop().error(R.mipmap.coupon_bg)
                        .placeholder(R.mipmap.coupon_bg).into(mBinding.coverAvatar);
                mBinding.tagText.setText(bean.getTeacher_data().getNickName());
                mBinding.managerNameText.setText(bean.getTeacher_data().getTeacherLevel());
                mBinding.levelText.setText(bean.getTeacher_data().getUserIntroduce());
            }
            // This is the same current video matched above. With a URL it is set up in the player;
            // without one, the waiting layout shows the course start time instead. With no current
            // video, neither layout is changed.
            MyCourseDetailsBean.CourseVideoCurrentBean courseVideoCurrent = bean.getCourse_video_current();
            if (courseVideoCurrent != null) {
                if (courseVideoCurrent.getVideo_url() != null) {
                    mBinding.giftLayout.setVisibility(View.VISIBLE);
                    mBinding.waitLayout.setVisibility(View.GONE);
                    mBinding.videoPlayer.setUp(courseVideoCurrent.getVideo_url(), true, "");
                } else {
                    mBinding.giftLayout.setVisibility(View.GONE);
                    mBinding.waitLayout.setVisibility(View.VISIBLE);
                    mBinding.locationText.setText("将在" + bean.getCourse_start_time() + "开始直播");
                }
            }
            // The tabs are built last, after all the detail views are filled.
            initClassifyTabs(bean);
        }

    }

    public final void initKeyboardListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A positive height means the soft keyboard is open, so `avatar` is hidden and
                // `timeText` shown; a height of zero restores them.
                if (height > 0) {
                    mBinding.avatar.setVisibility(View.GONE);
                    mBinding.timeText.setVisibility(View.VISIBLE);
                } else {
                    mBinding.avatar.setVisibility(View.VISIBLE);
                    mBinding.timeText.setVisibility(View.GONE);
                }
            }
        });
    }

    @SingleClick
    @OnClick({R.id.iv_back, R.id.tv_download, R.id.iv_share, R.id.header_text, R.id.vip_icon, R.id.coupon_text, R.id.tv_join_study})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Progress is reported only when the player area is visible and a video id is set,
                // and this branch does not call `finish` itself. Otherwise the screen closes at
                // once. Positions use integer division by 1000, so 65400 becomes "65".
                if (mBinding.giftLayout.getVisibility() == View.VISIBLE && currentVideoId > 0) {
                    int curPosition = mBinding.videoPlayer.getCurrentPositionWhenPlaying();
                    mViewModel.reportVideoProgress(courseId, currentVideoId + "", "1", (curPosition / 1000) + "", (mBinding.videoPlayer.getDuration() / 1000) + "");
                } else {
                    finish();
                }
                break;
            case R.id.tv_download:
                toast("下载");
                break;
            case R.id.iv_share:
                toast("分享");
                break;
            // Both ids open the same screen.
            case R.id.header_text:
            case R.id.coupon_text:
                ActivityCenterActivity.start(this);
                break;
            case R.id.vip_icon:
                new TeacherDialog(this).show(getSupportFragmentManager(), null);
                break;
            case R.id.tv_join_study:
                toast("加入学习");
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first. In landscape the player then leaves fullscreen and keeps
        // its callbacks; otherwise its callbacks are cleared.
        super.onBackPressed();
        //先返回正常状态
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBinding.videoPlayer.onBackFullscreen();
            return;
        } else {
            mBinding.videoPlayer.setVideoAllCallBack(null);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event (repeat count 0) with a video id set is taken here. It
        // reports progress, and returning true consumes the event, so `onBackPressed` does not run
        // for it. Other keys and repeats go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && currentVideoId > 0) {
            int curPosition = mBinding.videoPlayer.getCurrentPositionWhenPlaying();
            mViewModel.reportVideoProgress(courseId, currentVideoId + "", "1", (curPosition / 1000) + "", (mBinding.videoPlayer.getDuration() / 1000) + "");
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

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player. `orientationUtils` is null-checked because only
        // `initVideoPlayer` creates it.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }
}
