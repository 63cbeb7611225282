/*
 * Runs the playback detail screen for the shared player held in MyApp.musicService, which
 * NewsEarlyCarActivity.getMusicService returns as well. onResume redraws the disc animation,
 * button states and titles from the player. A single-thread scheduler ticks every second to move
 * the seek bar and the elapsed time, while a delayed post fills in the total duration. Button
 * clicks pause and resume, step through the playlist within its bounds, toggle between 1x and 2x
 * speed, open the catalogue or the manuscript, and share. The three title views scroll as a
 * marquee that stops 3 seconds after each restart.
 */
package com.elvatro.user.app.ui.activity.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import app.inject.OnClick;
import app.inject.SingleClick;
import app.util.ImageLoader;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.MyApp;
import app.databinding.MusicPlayerBinding;
import app.ui.helper.ShareHelper;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import skeleton.view.core.ViewAnimator;
import skeleton.view.core.ViewHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.elvatro.user.app.R;

/**
 * 早班车播放详情
 */
public class MusicPlayActivity extends BaseActivity<MusicPlayerBinding, BaseViewModel> {
    /**
     * The scheduler is created lazily in startProgressTimer, then shut down and set to null in
     * stopProgressTimer, which onDestroy calls.
     */
    private ScheduledExecutorService scheduler;
    private Runnable progressTask;
    private ViewHelper animator;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * hideTask runs on the main thread.
     */
    private Handler handler = new Handler();
    private Runnable hideTask = () -> stopMarquee();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_music_play;
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData reads the playlist entry at the current index, so it runs only when both the
        // service and its player exist.
        if (MyApp.musicService != null && MyApp.musicService.getPlayer() != null) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before super.onDestroy so the scheduler stops calling
        // updateProgressTime on this screen.
        stopProgressTimer();
        super.onDestroy();
    }

    /**
     * Starts the marquee again and pushes its automatic stop back to 3 seconds from now.
     */
    public void onRetry(View view) {
        restartMarquee();
    }

    @SingleClick
    @OnClick({R.id.clear_button, R.id.iv_previous, R.id.backIcon, R.id.iv_next, R.id.more_image, R.id.iv_catalogue, R.id.iv_speed, R.id.iv_manuscript})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_button:
                finish();
                break;
            case R.id.backIcon:
                // A selected playButton means paused, the same meaning initData uses when it sets
                // selected to !isPlaying(), so this branch resumes playback.
                if (mBinding.playButton.isSelected()) {
                    mBinding.playButton.setSelected(false);
                    NewsEarlyCarActivity.getMusicService().getPlayer().resume();
                } else {
                    mBinding.playButton.setSelected(true);
                    NewsEarlyCarActivity.getMusicService().getPlayer().pause();
                }
                break;
            case R.id.iv_previous:
                toast("上一首");
                int currentIndex2 = NewsEarlyCarActivity.getMusicService().getPlayer().getCurrentIndex();
                // Index 0 is the first track, so the method returns with a toast and the player is
                // left unchanged.
                if (currentIndex2 == 0) {
                    toast("已经是第一首了");
                    return;
                }
                // Changing tracks resets speed to 1 and unselects the speed button, so the UI
                // shows normal speed; restart then plays the new index before the titles, time and
                // duration are refreshed.
                NewsEarlyCarActivity.getMusicService().getPlayer().setCurrentIndex(currentIndex2 - 1);
                mBinding.menuButton.setSelected(false);
                NewsEarlyCarActivity.getMusicService().getPlayer().setSpeed(1);
                NewsEarlyCarActivity.getMusicService().getPlayer().restart();
                updateTitles();
                updateProgressTime();
                updateDuration();
                break;
            case R.id.iv_next:
                toast("下一首");
                int currentIndex = NewsEarlyCarActivity.getMusicService().getPlayer().getCurrentIndex();
                // The last valid index is size - 1; in a playlist of 5 items, index 4 stops here.
                if (currentIndex == NewsEarlyCarActivity.getMusicService().getPlayer().getPlaylist().size() - 1) {
                    toast("已经是最后一首了");
                    return;
                }
                NewsEarlyCarActivity.getMusicService().getPlayer().setCurrentIndex(currentIndex + 1);
                mBinding.menuButton.setSelected(false);
                NewsEarlyCarActivity.getMusicService().getPlayer().setSpeed(1);
                NewsEarlyCarActivity.getMusicService().getPlayer().restart();
                updateTitles();
                updateProgressTime();
                updateDuration();
                break;
            case R.id.more_image:
                ShareHelper.showShareDialog(MusicPlayActivity.this, shareListener);

                break;
            case R.id.iv_catalogue:
                // 查看早班车目录
                int currentIndex3 = NewsEarlyCarActivity.getMusicService().getPlayer().getCurrentIndex();
                // The catalogue opens on the industry type of the item that is playing now.
                CarCatalogueActivity.start(this, NewsEarlyCarActivity.getMusicService().getPlayer().getPlaylist().get(currentIndex3).getIndustry_type());
                break;
            case R.id.iv_speed:
                // A selected menuButton stands for 2x; each click flips between 1.0f and 2.0f and
                // keeps the button state in step with the speed.
                if (mBinding.menuButton.isSelected()) {
                    mBinding.menuButton.setSelected(false);
                    NewsEarlyCarActivity.getMusicService().getPlayer().setSpeed(1.0f);
                } else {
                    mBinding.menuButton.setSelected(true);
                    NewsEarlyCarActivity.getMusicService().getPlayer().setSpeed(2.0f);
                }
                break;
            case R.id.iv_manuscript:
                // The manuscript page gets the title "文稿详情" and the new_id of the current playlist
                // item.
                WebBotDetailsActivity.start(this, null, null, "文稿详情", 1,
                        NewsEarlyCarActivity.getMusicService().getPlayer().getPlaylist().get(NewsEarlyCarActivity.getMusicService().getPlayer().getCurrentIndex()).getNew_id());
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //监听使得控件滚动起来
        if (MyApp.musicService != null && MyApp.musicService.getPlayer() != null) {
            // The timer starts only if the player exists, because each tick reads the player's
            // position and duration.
            startProgressTimer();
        }
        startMarquee();
        initListener();
    }

    //更新播放进度时间
    private void updateProgressTime() {
        // Worked example: cur 754321 becomes 754 seconds, 754 % 3600 = 754, giving 12 minutes and
        // 34 seconds, shown as "12:34"; whole hours are dropped, so 3723 seconds is shown as
        // "02:03".
        int cur = NewsEarlyCarActivity.getMusicService().getPlayer().getCurrentPosition();
        mBinding.progressBar.setProgress(cur);
        int currentPosition = cur / 1000;

        int musicTime = currentPosition % 3600;    // 秒部分
        int minute = musicTime / 60;
        int second = musicTime % 60;
        final int finalMinute = minute;
        final int finalSecond = second;

        // This method runs on the scheduler thread through progressTask, so the label update is
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Values under 10 get a leading zero, so 5 minutes and 7 seconds appear as
                // "05:07".
                mBinding.currentTime.setText((finalMinute < 10 ? "0" + finalMinute : finalMinute) + ":" + (finalSecond < 10 ? "0" + finalSecond : finalSecond + ""));
            }
        });


    }

    //更新播放总时间
    private void updateDuration() {
        // The read of the duration waits one second and runs on the main thread through the view's
        // message queue.
        mBinding.totalTime.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The seek bar max is the player's duration, so progress, seek positions and
                // getCurrentPosition all share the same units.
                mBinding.progressBar.setMax(NewsEarlyCarActivity.getMusicService().getPlayer().getDuration());

                // The cast applies to getDuration() before the division; for example 185000 gives
                // 185 seconds, shown as "03:05".
                int currentPosition = (int) NewsEarlyCarActivity.getMusicService().getPlayer().getDuration() / 1000;

                int musicTime = currentPosition % 3600;    // 秒部分
                int minute = musicTime / 60;
                int second = musicTime % 60;
                mBinding.totalTime.setText((minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second + ""));
            }
        }, 1000);
    }

    private void startProgressTimer() {
        // The bar starts at 0 until the first tick, which runs with no delay.
        mBinding.progressBar.setProgress(0);

        updateDuration();

        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        if (progressTask == null) {
            progressTask = new Runnable() {
                @Override
                public void run() {
                    updateProgressTime();
                }
            };

        }
        // The task first runs at once and then every 1000 ms; each call to this method adds one
        // more periodic run on the same scheduler.
        scheduler.scheduleAtFixedRate(progressTask, 0, 1000, TimeUnit.MILLISECONDS);
    }

    private void stopProgressTimer() {
        if (scheduler != null) {
            // shutdownNow cancels the periodic task, and the fields are reset so a later start
            // builds a new scheduler and task.
            scheduler.shutdownNow();
            scheduler = null;
            progressTask = null;
        }
    }


    //启动无限循环的滚动文本头
    private void startMarquee() {
        // A new helper is built on each call and groups the title, lyric and artist views into one
        // animation set.
        animator = new ViewHelper();
        animator.setAnimations(
                ViewAnimator.create(mBinding.titleText, 3),
                ViewAnimator.create(mBinding.lyricText, 3),
                ViewAnimator.create(mBinding.artistText, 3)
        );
        restartMarquee();
    }

    //用当前在播音乐更新标题内容
    private void updateTitles() {
        // All three views read the same playlist item at the current index, so this must be called
        // after setCurrentIndex.
        mBinding.titleText.setText(MyApp.musicService.getPlayer().getPlaylist().get(MyApp.musicService.getPlayer().getCurrentIndex()).getNew_name());
        mBinding.lyricText.setText(MyApp.musicService.getPlayer().getPlaylist().get(MyApp.musicService.getPlayer().getCurrentIndex()).getNew_content());
        mBinding.artistText.setText(MyApp.musicService.getPlayer().getPlaylist().get(MyApp.musicService.getPlayer().getCurrentIndex()).getTheme_title());
    }

    //标题部分用当前在播音乐的类型判断
    private void updateTypeLabel() {
        // Play types 0, 1 and 2 map to the three labels; any other value leaves lyricText as it
        // was.
        switch (MyApp.musicService.getPlayer().getPlayType()) {
            case 0:
                ((MusicPlayerBinding) mBinding).lyricText.setText("财税早班车");
                break;
            case 1:
                ((MusicPlayerBinding) mBinding).lyricText.setText("审计早班车");

                break;
            case 2:
                ((MusicPlayerBinding) mBinding).lyricText.setText("人资早班车");
                break;
        }
    }

    private void stopMarquee() {
        animator.stop();
    }

    private void restartMarquee() {
        // The pending hide is removed before a new one is posted, so repeated restarts keep the
        // marquee running until 3 seconds after the last one.
        animator.start();
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, 3000);
    }

    //加载旋转动画，设置播放与倍速按钮状态及当前播放内容
    private void initData() {

        Animation animation = AnimationUtils.loadAnimation(this, com.elvatro.user.app.R.anim.music_disc_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the disc turning at a constant speed instead of easing.
        animation.setInterpolator(lin);
        ImageLoader.loadResourceImage(mBinding.coverImage, R.drawable.bg_music_guangpan);
        mBinding.coverImage.startAnimation(animation);
        mBinding.playButton.setSelected(!NewsEarlyCarActivity.getMusicService().getPlayer().isPlaying());
        // The speed button reflects whether the player's speed has been adjusted, matching the 2x
        // meaning used in onClick.
        mBinding.menuButton.setSelected(NewsEarlyCarActivity.getMusicService().getPlayer().isSpeedAdjusted());

        // lyricText is not filled from the playlist here; updateTypeLabel writes the type label
        // into it instead.
        mBinding.titleText.setText(MyApp.musicService.getPlayer().getPlaylist().get(MyApp.musicService.getPlayer().getCurrentIndex()).getNew_name());
        mBinding.artistText.setText(MyApp.musicService.getPlayer().getPlaylist().get(MyApp.musicService.getPlayer().getCurrentIndex()).getTheme_title());

        updateTypeLabel();


    }


    /**
     * Only feedback toasts; a share that is started triggers nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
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


    private void initListener() {
        mBinding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 从指定位置开始播放
                int position = seekBar.getProgress();
                // Seeking happens only when the finger is lifted, so dragging does not seek on
                // every change, and the progress value is already in the player's units.
                NewsEarlyCarActivity.getMusicService().getPlayer().seekAndPrepare(position);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });
    }


}
