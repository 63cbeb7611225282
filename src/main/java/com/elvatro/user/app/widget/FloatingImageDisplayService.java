/*
 * Adds an overlay window holding a player-style panel, provided the app may draw overlays, and
 * relays taps on its controls as event bus posts. onCreate registers with the bus and prepares the
 * window parameters. Each start command then inflates and adds the panel once, hidden, and
 * onDestroy removes it and unregisters. The panel view and a visibility flag are static, so other
 * code can call hide and show without a service reference. Incoming BusOrder events fill the
 * panel's text fields.
 */
package com.elvatro.user.app.widget;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.data.holder.BoolHolder;
import app.data.holder.BusOrder;
import app.data.holder.TextHolder;
import app.data.holder.EnabledHolder;

import com.elvatro.user.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatingImageDisplayService extends Service {
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    /**
     * Static and shared with hide, show and the subscriber; null whenever no panel is attached,
     * which each of them checks first.
     */
    public static View floatingView;
    public static boolean visible = false;

    public Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            return false;
        }
    };


    /**
     * Does nothing until the panel exists; otherwise removes it from layout and clears the flag.
     */
    public static void hide() {
        if (floatingView == null) {
            return;
        }
        floatingView.setVisibility(View.GONE);
        visible = false;
    }

    public static void show() {
        if (floatingView == null) {
            return;
        }
        floatingView.setVisibility(View.VISIBLE);
    }

    /**
     * Without overlay permission it returns early and the view stays null, so a later start
     * command tries again. The panel is hidden before it is added, so it appears only after show
     * is called.
     */
    public final void createFloatingView() {
        if (!Settings.canDrawOverlays(this)) {
            return;
        }

        floatingView = LayoutInflater.from(this).inflate(R.layout.app_ui_music_player_se, null);
        FloatingImageDisplayService.hide();

        // 设置触摸监听器
        floatingView.setOnTouchListener(new DragTouchListener());
        windowManager.addView(floatingView, layoutParams);

        ImageView toggle = floatingView.findViewById(R.id.icon_play);
        toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the selected state, then posts the same EnabledHolder(false) event either
                // way.
                if (toggle.isSelected()) {
                    toggle.setSelected(false);
                } else {
                    toggle.setSelected(true);
                }
                EventBus.getDefault().post(new EnabledHolder(false));
            }
        });

        ImageView hide = floatingView.findViewById(R.id.icon_hide);
        hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BoolHolder(false));
            }
        });

        RelativeLayout layout = floatingView.findViewById(R.id.rl_1);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new TextHolder("content"));
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);

        visible = true;

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();

        // Android 8.0 (API 26) and later require the application overlay type for such windows;
        // older versions use the phone type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O /*26*/) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Touches outside the window pass to whatever lies behind it, and the window never takes
        // key focus.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // Full width and 260 px high, offset 800 px vertically.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = 260;
        layoutParams.y = 800;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command, but a view is only inflated and added when none exists yet.
        if (floatingView == null) {
            createFloatingView();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Removing the view and nulling the static field turns hide, show and the subscriber into
     * no-ops until a new service instance adds a panel. Unregistering mirrors the register call in
     * onCreate.
     */
    @Override
    public void onDestroy() {
        if (floatingView != null) {
            windowManager.removeView(floatingView);
            floatingView = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {

            }
            return false;
        }
    }

    /**
     * Runs on the main thread, as the view updates require. Does nothing until a floating view
     * exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMusicContent(BusOrder order) {
        if (floatingView == null) {
            return;
        }
        // Each text field is looked up by id on every event; the title id comes from a different
        // resource class than the others.
        TextView music_name = floatingView.findViewById(R.id.music_name);
        music_name.setText(order.getBus().getNew_name());

        TextView tv_title = floatingView.findViewById(io.rong.imkit.R.id.tv_title);
        tv_title.setText(order.getBus().getTheme_title());

        TextView remark = floatingView.findViewById(R.id.remark);
        remark.setText(order.getRemark());
    }
}
