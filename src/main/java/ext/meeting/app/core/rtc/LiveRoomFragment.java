/*
 * Draws a meeting control panel in code and forwards each button press to the host through
 * Callback, while the host pushes connection state, network quality, button text and log lines
 * back through the public update methods. The callback is taken only from the attached context, so
 * a host that does not implement Callback gets a panel whose buttons do nothing. Update methods
 * can run before or after the view exists: view-backed calls are skipped while the views are null,
 * while the log and the screen-capture flag are kept in fields and applied when onCreateView runs.
 */
package ext.meeting.app.core.rtc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 会议控制层：切换摄像头、扬声器、美颜、麦克风、摄像头、单路转推、合流设置、离开，并显示连接状态、网络质量和日志
 */
public class LiveRoomFragment extends Fragment {

    /**
     * The boolean toggles return a state that onCreateView turns into each button's selected flag.
     */
    public interface Callback {
        void switchCamera();

        boolean toggleSpeaker();

        boolean toggleBeauty();

        boolean toggleMicrophone();

        boolean toggleCamera();

        void toggleDirectStreaming();

        void showMergeConfig();

        void leaveMeeting();
    }

    /**
     * Null when the attached context does not implement Callback; every button click checks it
     * first.
     */
    private Callback callback;
    private TextView stateView;
    private TextView qualityView;
    private TextView logView;
    private Button cameraButton;
    private Button beautyButton;
    private Button directButton;
    /**
     * Kept apart from the buttons so a mode set before onCreateView still takes effect once they
     * exist.
     */
    private boolean screenCaptureMode;
    /**
     * Holds every line appended during the fragment's life, and is kept when the view is created
     * again.
     */
    private final StringBuilder log = new StringBuilder();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Callback) {
            callback = (Callback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        stateView = new TextView(context);
        qualityView = new TextView(context);
        logView = new TextView(context);
        LinearLayout buttons = new LinearLayout(context);
        // Speaker, microphone and camera mark their button selected when the callback returns
        // false, beauty when it returns true; switch, direct streaming, merge and leave change no
        // button state.
        buttons.addView(button(context, "切换", v -> callback.switchCamera()));
        buttons.addView(button(context, "扬声器", v -> v.setSelected(!callback.toggleSpeaker())));
        // beautyButton and cameraButton are kept in fields because screen-capture mode enables and
        // disables them later.
        beautyButton = button(context, "美颜", v -> v.setSelected(callback.toggleBeauty()));
        buttons.addView(beautyButton);
        buttons.addView(button(context, "麦克风", v -> v.setSelected(!callback.toggleMicrophone())));
        cameraButton = button(context, "摄像头", v -> v.setSelected(!callback.toggleCamera()));
        buttons.addView(cameraButton);
        // Kept in a field so setDirectStreamingText can relabel it.
        directButton = button(context, "单路转推", v -> callback.toggleDirectStreaming());
        buttons.addView(directButton);
        buttons.addView(button(context, "合流", v -> callback.showMergeConfig()));
        buttons.addView(button(context, "离开", v -> callback.leaveMeeting()));
        root.addView(stateView);
        root.addView(qualityView);
        root.addView(buttons);
        root.addView(logView);
        // Runs after the buttons exist, so a mode set while there was no view is applied now.
        applyScreenCaptureMode();
        // Replays the whole buffered log, including lines appended before the view was made.
        logView.setText(log);
        return root;
    }

    private Button button(Context context, String text, View.OnClickListener onClick) {
        Button button = new Button(context);
        button.setText(text);
        // The wrapper drops clicks while callback is null, so the lambdas passed in can call
        // callback without checking.
        button.setOnClickListener(v -> {
            if (callback != null) {
                onClick.onClick(v);
            }
        });
        return button;
    }

    /** 只推屏幕时没有摄像头，摄像头和美颜按钮不可用 */
    public void setScreenCaptureMode(boolean screenCaptureMode) {
        this.screenCaptureMode = screenCaptureMode;
        applyScreenCaptureMode();
    }

    private void applyScreenCaptureMode() {
        // cameraButton and beautyButton are assigned in the same onCreateView call, so checking
        // one covers both.
        if (cameraButton != null) {
            cameraButton.setEnabled(!screenCaptureMode);
            beautyButton.setEnabled(!screenCaptureMode);
        }
    }

    /**
     * Connection and quality text set before the views exist is dropped and not replayed, unlike
     * the log.
     */
    public void onRoomConnected() {
        if (stateView != null) {
            stateView.setText("已连接");
        }
    }

    public void onRoomReconnecting() {
        if (stateView != null) {
            stateView.setText("重连中…");
        }
    }

    public void updateNetworkQuality(String quality) {
        if (qualityView != null) {
            qualityView.setText(quality);
        }
    }

    public void setDirectStreamingText(String text) {
        if (directButton != null) {
            directButton.setText(text);
        }
    }

    /**
     * Each entry gets a trailing newline, and the whole buffer is shown again when the view
     * exists.
     */
    public void appendLog(String info) {
        log.append(info).append('\n');
        if (logView != null) {
            logView.setText(log);
        }
    }
}
