/*
 * Vertical panel of two checkboxes, a selected-user label, a horizontal user list and a confirm
 * button that only forwards to the listener. The checkboxes act as a draft: refreshLayoutOptions
 * copies the stored flags into them, and updateConfig copies them back and builds a new
 * transcoding config when both are on. getCustomMergeConfig hands out that config and marks it as
 * used, which isStreamingStarted reports until the next new config. setRoomId and setStreamSeq
 * must be called before updateConfig.
 */
package com.elvatro.user.app.qiniu.ui;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.user.app.R;
import com.qiniu.droid.rtc.QNTranscodingLiveStreamingConfig;

import ext.meeting.app.core.rtc.layout.LayoutItem;

/**
 * 合流转推设置：是否开启、是否自定义合流，以及参与合流的用户列表
 */
public class MergeLayoutConfigView extends LinearLayout {

    public interface OnClickedListener {
        void onClicked();
    }

    /**
     * Output width and height, frame rate and bitrate copied into every new custom merge config;
     * the bitrate is 1000 * 1000 = 1,000,000.
     */
    private static final int MERGE_WIDTH = 480;
    private static final int MERGE_HEIGHT = 848;
    private static final int MERGE_FPS = 20;
    private static final int MERGE_BITRATE = 1000 * 1000;

    private final CheckBox streamingBox;
    private final CheckBox customMergeBox;
    private final TextView selectedUserView;
    private final RecyclerView userListView;
    private OnClickedListener listener;
    private String roomId;
    private int streamSeq;
    private LayoutItem selectedUser;
    private boolean streamingEnabled;
    private boolean customMerge;
    private QNTranscodingLiveStreamingConfig customMergeConfig;
    private boolean configHandedOut;

    public MergeLayoutConfigView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        streamingBox = new CheckBox(context);
        streamingBox.setText("开启合流");
        customMergeBox = new CheckBox(context);
        customMergeBox.setText("自定义合流");
        selectedUserView = new TextView(context);
        userListView = new RecyclerView(context);
        // No adapter is set here; callers reach the list through getUserListView.
        userListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClicked();
            }
        });
        addView(streamingBox);
        addView(customMergeBox);
        addView(selectedUserView);
        addView(userListView);
        addView(confirm);
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStreamSeq(int streamSeq) {
        this.streamSeq = streamSeq;
    }

    public RecyclerView getUserListView() {
        return userListView;
    }

    public void setOnClickedListener(OnClickedListener listener) {
        this.listener = listener;
    }

    public void setSelectedUser(LayoutItem item) {
        this.selectedUser = item;
        // A null item clears the label to an empty string.
        selectedUserView.setText(item == null ? "" : item.getUserId());
    }

    /** 打开设置时按当前状态刷新选项 */
    public void refreshLayoutOptions() {
        streamingBox.setChecked(streamingEnabled);
        customMergeBox.setChecked(customMerge);
    }

    /** 确定时读取选项；自定义合流时生成新的合流配置 */
    public void updateConfig() {
        streamingEnabled = streamingBox.isChecked();
        customMerge = customMergeBox.isChecked();
        if (streamingEnabled && customMerge) {
            QNTranscodingLiveStreamingConfig config = new QNTranscodingLiveStreamingConfig();
            // roomId "room1" with streamSeq 3 gives "room1_merge_3"; an unset roomId gives
            // "null_merge_0" through string concatenation.
            config.setStreamID(roomId + "_merge_" + streamSeq);
            // The URL template is the s_url string resource, filled with roomId and streamSeq in
            // that order.
            config.setUrl(String.format(getResources().getString(R.string.s_url), roomId, streamSeq));
            config.setWidth(MERGE_WIDTH);
            config.setHeight(MERGE_HEIGHT);
            config.setVideoFrameRate(MERGE_FPS);
            config.setBitrate(MERGE_BITRATE);
            customMergeConfig = config;
            // A fresh config has not been handed out yet, so isStreamingStarted returns false
            // until getCustomMergeConfig is next called.
            configHandedOut = false;
        }
    }

    public boolean isStreamingEnabled() {
        return streamingEnabled;
    }

    /**
     * Updates the stored flag and the checkbox together, so a later refreshLayoutOptions shows the
     * same value.
     */
    public void setStreamingEnabled(boolean enabled) {
        this.streamingEnabled = enabled;
        streamingBox.setChecked(enabled);
    }

    public boolean isCustomMerge() {
        return customMerge;
    }

    public void setCustomMerge(boolean customMerge) {
        this.customMerge = customMerge;
        customMergeBox.setChecked(customMerge);
    }

    /** 当前的自定义合流配置已交给调用方推流 */
    public boolean isStreamingStarted() {
        return configHandedOut;
    }

    public QNTranscodingLiveStreamingConfig getCustomMergeConfig() {
        // Marks the config as handed out only when one exists; with a null config the flag keeps
        // its previous value.
        configHandedOut |= customMergeConfig != null;
        return customMergeConfig;
    }
}
