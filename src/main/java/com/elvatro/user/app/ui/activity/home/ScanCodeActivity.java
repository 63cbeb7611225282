/*
 * Shows a live camera code scanner inside the layout's frame and opens another screen when a
 * scanned code starts with a fixed prefix. initView sets the click listener, builds the scanner
 * view through startScan, then starts an endless up-and-down sweep of an icon across the scan
 * area. The scanner reports codes to onScanResult. isSuccess stops repeat handling until the next
 * onResume clears it. Every lifecycle override forwards to scanView, so startScan must have run in
 * initView before any of them is called.
 */
package com.elvatro.user.app.ui.activity.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.elvatro.user.app.R;

import app.databinding.ImageButtonsBinding;
import app.util.ListUtils;

public class ScanCodeActivity extends BaseActivity<ImageButtonsBinding, BaseViewModel>implements View.OnClickListener {

    /**
     * 屏幕宽度
     */
    public int screenWidth;
    /**
     * 屏幕高度
     */
    public int screenHeight;

    /**
     * Set once a prefixed code is accepted, so later callbacks for the same scan cannot open the
     * next screen again; onResume resets it.
     */
    public boolean isSuccess = false;
    /**
     * 扫描框宽高
     */
    public final int scanFrameSize = 275;

    public RemoteView scanView;
    public String result = "";

    @Override
    public int getLayoutRes() {
        return R.layout.image_buttons;
    }

    //动画
    public final void startLineAnimation() {
        // Travel distance of the sweep is 210 dp in pixels, and the icon moves from half of it
        // above its place to half below it.
        float height = ListUtils.dp2px(this, 210);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -height/2, +height/2);
        // Duration is four milliseconds per pixel of travel; for example, a 420 px height gives a
        // 1680 ms sweep.
        translateAnimation.setDuration((int) height * 4);
        // A repeat count of -1 is Animation.INFINITE, so the sweep runs until the view's animation
        // is cleared.
        translateAnimation.setRepeatCount(-1);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        mBinding.rightIcon.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.rightIcon.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.setListener(this);
        transparent_ff();
        startScan(savedInstanceState);
        initData();
        startLineAnimation();
    }

    public final void initData() {

    }

    public final void startScan(Bundle savedInstanceState) {
        // The scan box is a square of scanFrameSize dp centred on the screen; with density 3 and a
        // width of 1080 px the side is 825 px, so left = 540 - 412 = 128 and right = 540 + 412 =
        // 952.
        float scale = getResources().getDisplayMetrics().density;
        this.screenWidth = getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        rect.left = screenWidth / 2 - (int) (scale * scanFrameSize) / 2;
        rect.right = screenWidth / 2 + (int) (scale * scanFrameSize) / 2;
        rect.top = screenHeight / 2 - (int) (scale * scanFrameSize) / 2;
        rect.bottom = screenHeight / 2 + (int) (scale * scanFrameSize) / 2;

        // The computed rect is passed as the scanner's bounding box, with setFormat given 0.
        scanView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();
        scanView.setDrawingCacheBackgroundColor(getResources().getColor(R.color.black_66));

        scanView.setOnResultCallback(this::onScanResult);
        // The scanner receives onCreate with the saved state before it is added to the layout; the
        // overrides below forward every later lifecycle step.
        scanView.onCreate(savedInstanceState);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mBinding.frameLayout.addView(scanView, params);

    }

    // 扫码结果回调
    private void onScanResult(HmsScan[] result) {
        // Only the first result is considered, and only when it has non-empty text.
        if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
            final HmsScanBase obj = result[0];
            if (obj != null && !isSuccess) {
                this.result = obj.getOriginalValue();
                // Codes without the prefix are ignored and leave isSuccess false, so scanning goes
                // on. For a match, replace removes every occurrence of the prefix, and the
                // remaining text is passed to AdmissionTicketActivity after 2000 ms through a
                // Handler on the calling thread's looper.
                if (this.result .startsWith("nmgjsrj_")) {
                    String ticket = this.result .replace("nmgjsrj_", "");
                    String lecture_id = this.result.replace("nmgjsrj_", "");
                    isSuccess = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdmissionTicketActivity.start(ScanCodeActivity.this, ticket);
                        }
                    }, 2000);

                }
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Only the back area closes the screen; clicks on any other view do nothing.
        if (view.getId() == R.id.ll_left) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The scanner is released before the base class tears down the activity.
        scanView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        scanView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        scanView.onResume();
        // Clearing the flag lets a new code be accepted each time the user returns to this screen.
        isSuccess = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        scanView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        scanView.onStop();
    }




}
