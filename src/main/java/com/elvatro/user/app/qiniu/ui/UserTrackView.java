/*
 * A video tile for one meeting member: a black frame with a bottom row of three text buttons
 * (kick, mic, camera) whose clicks go to an OnActionListener together with the current userId.
 * Clicks do nothing until both setListener and setUserId have been called. The mic and camera
 * buttons report their flag as it was before the click and then flip it, so the first mic click
 * passes true and the second passes false. release clears the member and puts both flags back to
 * true so the tile can be reused.
 */
package com.elvatro.user.app.qiniu.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 会议中一个成员的画面格子，底部有踢出、麦克风、摄像头三个操作；
 * 麦克风、摄像头回调时带上它们当前是否开启
 */
public class UserTrackView extends FrameLayout {

    public interface OnActionListener {
        void onKickClicked(String id);

        void onMicClicked(String id, boolean isVideo);

        void onCameraClicked(String id, boolean isVideo);
    }

    protected String userId;
    private OnActionListener listener;
    /**
     * Starts true and is changed only by this view's own clicks and by release; it is not read
     * back from any track.
     */
    private boolean micOn = true;
    private boolean cameraOn = true;

    public UserTrackView(Context context) {
        this(context, null);
    }

    public UserTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        LinearLayout actions = new LinearLayout(context);
        actions.setGravity(Gravity.CENTER);
        actions.addView(action(context, "踢出", () -> listener.onKickClicked(userId)));
        actions.addView(action(context, "麦克风", () -> {
            // The value sent is the state before the click. After that the flag flips, so
            // successive clicks report true, false, true.
            listener.onMicClicked(userId, micOn);
            micOn = !micOn;
        }));
        actions.addView(action(context, "摄像头", () -> {
            listener.onCameraClicked(userId, cameraOn);
            cameraOn = !cameraOn;
        }));
        // The bar spans the full width and sits at the bottom of the frame, over whatever content
        // is added later.
        addView(actions, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView action(Context context, String text, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(10);
        view.setTextColor(Color.WHITE);
        // Converts 4dp to pixels for the padding. For example, a density of 2.0 gives 8px on every
        // side.
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(v -> {
            // This guard covers all three buttons. A click with no listener or no member is
            // dropped, and the mic and camera flags then stay unchanged.
            if (listener != null && userId != null) {
                onClick.run();
            }
        });
        return view;
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 离开会议时释放：清掉成员并恢复默认状态
     */
    public void release() {
        // Restores the state a fresh view starts with, so the next member's first mic or camera
        // click reports true again.
        userId = null;
        micOn = true;
        cameraOn = true;
    }
}
