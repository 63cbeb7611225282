/*
 * Promotes itself to a foreground service with a low-importance notification as soon as it is
 * created, and removes that notification when destroyed. Binding returns a plain Binder with no
 * methods, so a bound client learns only that the service is running.
 */
package com.elvatro.user.app.qiniu.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.elvatro.user.app.R;

/**
 * 屏幕共享时的前台服务（Android 10 起录屏须在前台服务中进行），界面绑定成功后再创建屏幕采集轨道
 */
public class ForegroundService extends Service {

    private static final String CHANNEL_ID = "screen_share";
    /**
     * Id passed to startForeground, so this service always posts under the same notification id.
     */
    private static final int NOTIFICATION_ID = 1001;

    private final IBinder binder = new Binder();

    @Override
    public void onCreate() {
        super.onCreate();
        Notification.Builder builder;
        // Notification channels exist from API 26; before that the builder is created without a
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "屏幕共享", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        Notification notification = builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在共享屏幕")
                .build();
        // Called in onCreate, which runs before onBind, so the service is already in the
        // foreground when a bind completes.
        startForeground(NOTIFICATION_ID, notification);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // true also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }
}
