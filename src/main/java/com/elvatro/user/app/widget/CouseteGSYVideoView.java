/*
 * A GSYVideoPlayer control view that meets the abstract contract of GSYVideoControlView with no-op
 * or fixed answers. Every UI state change, dialog, toggle and fullscreen hook has an empty body.
 * backFromFull returns false, the layout id is 0, and no video manager bridge is returned. The one
 * override with behaviour is setEnlargeImageRes, which always hands the base class a fixed
 * full-screen icon.
 */
package com.elvatro.user.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.elvatro.user.app.R;

public class CouseteGSYVideoView extends GSYVideoControlView {
    public CouseteGSYVideoView(@NonNull Context context) {
        super(context);
    }

    public CouseteGSYVideoView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CouseteGSYVideoView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean backFromFull(Context context) {
        // Reports false to the caller for every context passed in.
        return false;
    }

    @Override
    public void releaseVideos() {

    }

    @Override
    public int getLayoutId() {
        // No layout resource id is supplied.
        return 0;
    }

    @Override
    public void changeUiToNormal() {

    }

    @Override
    public void changeUiToPreparingShow() {

    }

    @Override
    public void changeUiToPlayingShow() {

    }

    @Override
    public void changeUiToPlayingBufferingShow() {

    }

    @Override
    public void changeUiToPauseShow() {

    }

    @Override
    public void changeUiToCompleteShow() {

    }

    @Override
    public void changeUiToError() {

    }

    @Override
    public void showWifiDialog() {

    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {

    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {

    }

    @Override
    public void dismissVolumeDialog() {

    }

    @Override
    public void showBrightnessDialog(float percent) {

    }

    @Override
    public void dismissBrightnessDialog() {

    }

    @Override
    public void onClickUiToggle(MotionEvent me) {

    }

    @Override
    public void setSmallVideoTextureView() {

    }

    @Override
    public void onBackFullscreen() {

    }

    @Override
    public void startPlayLogic() {

    }

    @Override
    public void hideAllWidget() {

    }

    @Override
    public void setEnlargeImageRes(int enlargeImageRes) {
        // The argument is ignored, so callers get this project drawable whatever resource they
        // pass.
        super.setEnlargeImageRes(R.drawable.icon_player_full_screen);

    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // Returns no bridge, so callers of this method get null.
        return null;
    }


}
