/*
 * Plays the morning tax news audio. The main page binds the music service and starts the floating
 * window service, and a home header row opens the news page. Tapping an item's image starts
 * playback through the shared player. The floating bar then opens the play page, where pause,
 * resume, next and previous are checked against the player's state and current url. The floating
 * view is a static field on the service, so the service must be built and started before its text
 * is read.
 */
package com.elvatro.user.app.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.MyApp;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.fragment.home.HomeFragment;
import com.elvatro.user.app.ui.fragment.home.NewsEarlyCarFragment;
import com.elvatro.user.app.widget.FloatingImageDisplayService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import app.ui.helper.VideoPlayerHelper;
import stub.server.StubServer;

/**
 * 财税早班车：首页进入，列表里点播放，悬浮条进入播放页；暂停、继续、下一条、上一条
 */
@RunWith(RobolectricTestRunner.class)
public class NewsEarlyCarActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        // 用户已允许悬浮窗
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void playsPausesAndSwitchesNews() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class);
        // 主页 2 秒后绑定音乐服务、启动悬浮窗服务；系统按其请求启动该服务
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The player is read later from musicService, so the test waits until the bind has set it.
        AppRun.await(() -> MyApp.musicService != null);
        // Started services are drained one by one until the floating service's intent is found;
        // other services the main page started are skipped.
        Intent floating = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!FloatingImageDisplayService.class.getName().equals(floating.getComponent().getClassName())) {
            floating = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // Robolectric does not create services from startService, so the test builds this one from
        // the captured intent and delivers a start command with flags 0 and start id 1.
        Robolectric.buildService(FloatingImageDisplayService.class, floating).create().startCommand(0, 1);

        HomeFragment home = null;
        // The home fragment is found by type among the attached fragments rather than by a fixed
        // index.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        // The result is copied into an effectively final local so the lambdas below can capture
        // it.
        HomeFragment homeTab = home;
        AppRun.await(() -> homeTab.busAdapter.getData().size() > 0);
        AppRun.frame(main);
        RecyclerView buses = homeTab.binding.header.recyclerView;
        buses.getChildAt(0).performClick();

        NewsEarlyCarActivity news = (NewsEarlyCarActivity) AppRun.next(main);
        // The tab read is the one at currentIndex, the tab shown when the page opens.
        NewsEarlyCarFragment tab = (NewsEarlyCarFragment) news.fragments.get(news.currentIndex);
        AppRun.await(() -> tab.listAdapter.getData().size() > 1);
        AppRun.await(() -> AppRun.shows(news, tab.listAdapter.getData().get(0).getNew_name()));
        tab.binding.listView.getChildAt(0).findViewById(R.id.iv_image).performClick();

        VideoPlayerHelper player = MyApp.musicService.getPlayer();
        // Playback starts asynchronously, so the test waits until the player reports playing.
        AppRun.await(player::isPlaying);
        String first = tab.listAdapter.getData().get(0).getNew_name();
        String second = tab.listAdapter.getData().get(1).getNew_name();
        // The player's current url must be the first item's resource url, which ties the tap to
        // what is playing.
        assertEquals(tab.listAdapter.getData().get(0).getResource_url(), player.currentUrl);
        TextView playing = FloatingImageDisplayService.floatingView.findViewById(R.id.music_name);
        AppRun.await(() -> first.equals(playing.getText().toString()));

        FloatingImageDisplayService.floatingView.findViewById(R.id.rl_1).performClick();
        MusicPlayActivity play = (MusicPlayActivity) AppRun.next(news);
        assertEquals(first, play.mBinding.titleText.getText().toString());
        // The play button is unselected while playing and selected when paused, as the next checks
        // show.
        assertFalse(play.mBinding.playButton.isSelected());

        // backIcon toggles pause and play on this page; the shared helper clears the throttle
        // before each tap.
        LearningCenterActivityTest.click(play, play.findViewById(R.id.backIcon));
        assertFalse(player.isPlaying());
        assertTrue(play.mBinding.playButton.isSelected());
        LearningCenterActivityTest.click(play, play.findViewById(R.id.backIcon));
        assertTrue(player.isPlaying());

        LearningCenterActivityTest.click(play, play.findViewById(R.id.iv_next));
        // Next moves the player index from 0 to 1 and updates the title at once, while the url
        // switch is awaited.
        assertEquals(1, player.getCurrentIndex());
        assertEquals(second, play.mBinding.titleText.getText().toString());
        AppRun.await(() -> player.isPlaying() && tab.listAdapter.getData().get(1).getResource_url().equals(player.currentUrl));

        LearningCenterActivityTest.click(play, play.findViewById(R.id.iv_previous));
        // Previous returns the index to 0 and restores the first title.
        assertEquals(0, player.getCurrentIndex());
        assertEquals(first, play.mBinding.titleText.getText().toString());
        AppRun.await(() -> player.isPlaying() && tab.listAdapter.getData().get(0).getResource_url().equals(player.currentUrl));
    }
}
