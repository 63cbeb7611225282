/*
 * Hosts a VideoPlayerHelper inside an Android bound service. onCreate builds the player. Clients
 * that bind through onBind get a MusicBinder whose getService returns this instance, and they
 * reach the player with getPlayer. onDestroy stops the player, clears its play type and index, and
 * resets it, so player stays null until onCreate has run.
 */
package com.elvatro.user.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.ui.helper.VideoPlayerHelper;

/**
 * 后台播放音乐的服务
 * */
public class MusicService extends Service {
    public VideoPlayerHelper player;
    public MusicService() {
    }

    public VideoPlayerHelper getPlayer() {
        return player;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns the one MusicBinder created with the service, so every bound client gets the
        // same binder and the same service instance.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player!=null){
            player.stop();
            player.setPlayType(0);
            player.setCurrentIndex(-1);
            player.reset();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * 初始化播放器
     */
    public void initPlayer(){
        player=new VideoPlayerHelper(this);
    }

    // Binder用于在Service与Activity间传递数据
    public MusicBinder binder = new MusicBinder();
    public class MusicBinder extends Binder {
        public MusicService getService(){
            return MusicService.this;
        }
    }



}
