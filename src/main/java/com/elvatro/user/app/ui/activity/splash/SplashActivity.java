/*
 * Runs the launch screen: each resume re-reads the first-launch flag and either shows the privacy
 * dialog or requests the splash advert from the view model. The advert LiveData drives showAdvert,
 * which loads the image and starts a one-second countdown on a single-thread scheduler that posts
 * each tick to the UI thread. The countdown ending, a skip tap or the request-1000 fade all call
 * navigateNext. That logs out of RongIM, then opens the guide page on first launch, or
 * MainActivity, connecting RongIM first when a token is cached and the network is up. The static
 * countdown, scheduler and task are shared state that stopCountdown clears.
 */
package com.elvatro.user.app.ui.activity.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.MyApp;
import com.elvatro.user.app.bean.BannerBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.umeng.commonsdk.UMConfigure;

import app.databinding.ImageTextBinding6;
import app.ui.dialog.ProtocolDialog;
import app.util.CacheHelper;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.elvatro.user.app.R;

/**
 * 启动闪屏
 */
public class SplashActivity extends BaseActivity<ImageTextBinding6, HomeViewModel> {

    /**
     * Value of AccountHelper.getSpFirst(), refreshed in onResume; null marks a first launch, and
     * navigateNext and onResume both branch on it.
     */
    public Object spFirst;
    public boolean started = false;
    /**
     * Last advert emitted by the view model, possibly null; the image click handler reads its
     * link.
     */
    public BannerBean advert;

    public boolean skipAd = false;
    public ProtocolDialog privacyDialog;

    // 开屏页静态图倒计时逻辑字段
    public static int countdown = 5;
    /**
     * Created lazily by startCountdown and nulled together with scheduler by stopCountdown, so a
     * null scheduler means no countdown is scheduled.
     */
    public Runnable countdownTask;
    public ScheduledExecutorService scheduler;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The static value may have been run down to 0 by an earlier instance, so it is set back
        // to 5 here.
        countdown = 5;
        observeAdvert();
        // The image opens the advert link, while the title text acts as the skip button.
        mBinding.iconImage.setOnClickListener(this::onAdClick);
        mBinding.titleText.setOnClickListener(this::onSkipClick);
    }

    /**
     * 广告点击：打开外链（若有）
     */
    private void onAdClick(View view) {
        // Taps do nothing until an advert has arrived, or when it carries no link.
        if (advert != null && advert.getLink_url() != null) {
            openLink(SplashActivity.this, advert.getLink_url());
        }
    }

    /**
     * 跳过按钮点击：标记跳过并直接进入下一步流程
     */
    private void onSkipClick(View view) {
        // The countdown is stopped before navigating, so a later tick cannot call navigateNext
        // a second time.
        skipAd = true;
        stopCountdown();
        navigateNext();
    }

    /**
     * Wraps the URI in an ACTION_VIEW intent and shows a chooser; it starts only when some
     * installed activity resolves the intent, so an unhandled link is silently ignored rather than
     * throwing ActivityNotFoundException.
     */
    public static void openLink(Context context, String link) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(link);
        intent.setData(uri);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // 通过用户选择器打开
            intent.resolveActivity(context.getPackageManager());
            context.startActivity((Intent.createChooser(intent, "请选择浏览器")));
        }
    }


    /**
     * A null advert still starts the countdown, so the splash moves on with the layout's own
     * image.
     */
    private void showAdvert(BannerBean advert) {
        this.advert = advert;
        if (advert != null) {
            Glide.with(this)
                    .load(advert.getImg_h5())
                    .placeholder(R.drawable.splash_new)
                    .into(mBinding.iconImage);
        }
        startCountdown();
    }


    /**
     * Each call cancels any running schedule and builds a fresh scheduler and task, then ticks
     * every 1000 ms after an initial 1000 ms delay.
     */
    public final void startCountdown() {
        stopCountdown();
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        if (countdownTask == null) {
            countdownTask = new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The task prints 5, 4, 3, 2, 1 on ticks one to five and navigates on
                            // the sixth tick, about six seconds after start. Because countdown is
                            // static, it is reset when each SplashActivity initialises its view.
                            if (countdown > 0) {
                                // Post-decrement shows the current value first: with countdown at
                                // 5 the label reads "5S" and the field becomes 4.
                                mBinding.subtitleText.setText(countdown-- + "S 后自动 ");
                            } else {
                                skipAd = true;
                                navigateNext();
                                stopCountdown();
                            }
                        }
                    });
                }
            };
        }
        // Any earlier schedule is stopped first, so a second call (for example, the advert
        // LiveData emitting twice) still runs the tick only once per second.
        scheduler.scheduleAtFixedRate(
                countdownTask,
                1000,
                1000,
                TimeUnit.MILLISECONDS
        );
    }

    /**
     * shutdownNow cancels future ticks, but a tick already posted through runOnUiThread can still
     * run once afterwards.
     */
    public final void stopCountdown() {
        if (scheduler != null) {
            scheduler.shutdownNow();
            scheduler = null;
            countdownTask = null;
        }
    }

    /**
     * Every outcome (no account, empty token, connect success or connect error) ends by opening
     * MainActivity and finishing the splash.
     */
    public final void connectRongIm() {
        RongUserInfoManager.getInstance().setUserInfoProvider(new UserDataProvider.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                return null;
            }
        }, true);
        // The cast requires AccountHelper to hold a UserInfoBean; a null account goes straight to
        // the main page.
        UserInfoBean accountInfo = (UserInfoBean) AccountHelper.getAccountInfo();
        // 未登录或token为空时直接进入主页
        if (accountInfo == null || TextUtils.isEmpty(accountInfo.getRong_token())) {
            startAct(MainActivity.class);
            finish();
            return;
        }
        RongIM.connect(accountInfo.getRong_token(), new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }

            @Override
            public void onSuccess(String s) {
                startAct(MainActivity.class);
                finish();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                startAct(MainActivity.class);
                finish();
            }
        });
    }


    public final void navigateNext() {
        // The IM session is logged out before any routing, so connectRongIm always starts from a
        // disconnected client.
        RongIM.getInstance().logout();
        if (spFirst != null) {
            //未登录
            if (CacheHelper.getCached("token") == null) {
                Intent in = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(in);
                finish();
            } else {
                boolean connected = NetworkUtils.isConnected();
                // Without a network connection, the IM connect step is skipped and the main page
                // opens directly.
                if (!connected) {
                    startAct(MainActivity.class);
                    finish();
                    return;
                }
                connectRongIm();
            }
        } else {    //首次启动，进入引导页
            Intent in = new Intent(SplashActivity.this, GuidenceActivity.class);
            startActivity(in);
            finish();
        }
    }

    public final void observeAdvert() {
        // Bound to the activity lifecycle; each emission, including a repeat one, calls showAdvert
        // and restarts the countdown.
        mViewModel.advert.observe(this, this::showAdvert);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stopping the scheduler here keeps later ticks from touching the destroyed view binding.
        stopCountdown();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so after agreeing to the dialog the next resume takes the
        // advert path.
        spFirst = AccountHelper.getSpFirst();
        if (spFirst == null) {
            showPrivacyDialog();
        } else {
            skipAd = false;
            // Each resume requests the advert again; the new schedule continues from the current
            // static countdown value, because only initView resets it.
            requestAdvert();
        }
    }

    public final void showPrivacyDialog() {
        privacyDialog = new ProtocolDialog(this);
        // Outside taps cannot close the dialog, so it leaves only through the agree or disagree
        // buttons.
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.setAgreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing any non-null flag makes later resumes skip the dialog.
                AccountHelper.setSpFirst("nofirst");
                //初始化app
                MyApp.getInstance().initSdksAfterLogin();
                requestAdvert();
            }
        });
        privacyDialog.setDisagreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户不同意隐私政策，调用该接口
                UMConfigure.submitPolicyGrantResult(getApplicationContext(), false);
                // Declining reports the refusal to the analytics SDK and then exits through
                // AccountHelper.exitAll.
                AccountHelper.exitAll();
            }
        });
        privacyDialog.show();
    }

    /**
     * 申请广告
     */
    public final void requestAdvert() {
        // The result comes back through the advert LiveData watched in observeAdvert.
        mViewModel.loadAdvert();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // For request code 1000, after a 100 ms delay the image fades from alpha 0 to 1 over 1400
        // ms at a linear rate, then navigateNext runs, about 1.5 s after the call.
        if (requestCode == 1000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.iconImage, "alpha", 0f, 1f);
                    animator.setDuration(1400);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            navigateNext();
                        }
                    });
                    animator.start();
                }
            }, 100);
        }
    }
}
