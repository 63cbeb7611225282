/*
 * Logs in, opens MainActivity and waits until every section of the home fragment is filled from
 * StubServer. It then checks a notice and a question text. Next it opens the city picker by
 * tapping the current city, chooses another city and delivers the picker's result to MainActivity
 * by hand, so the home title shows the chosen city.
 */
package com.elvatro.user.app.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.home.CitySelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/**
 * 首页各栏目由后端填充，城市经城市选择页选定
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void feedFilledAndCityPicked() throws Exception {
        AppRun.login("13800000001");
        MainActivity main = AppRun.open(MainActivity.class);
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        // All sections must be filled together: at least one item each, two notices in the flipper
        // and three shop items.
        AppRun.await(() -> home.bannerAdapter.getItemCount() > 0 && home.binding.noticeFlipper.getChildCount() == 2
                && home.roomAdapter.getData().size() > 0 && home.busAdapter.getData().size() > 0
                && home.courseGridAdapter.getData().size() > 0 && home.courseAdapter.getData().size() > 0
                && home.shopAdapter.getData().size() == 3);
        assertTrue(AppRun.shows(main, "平台年终课程优惠活动"));
        assertTrue(AppRun.shows(main, "小规模纳税人季度销售额多少免征增值税？"));

        // 城市：点标题栏的城市进入城市选择页，选中的城市带回首页
        assertTrue(AppRun.tap(main, "鄂尔多斯市"));
        CitySelectActivity picker = (CitySelectActivity) AppRun.next(main);
        AppRun.await(() -> picker.cityAdapter != null && picker.cityAdapter.getData().size() > 0);
        // A layout pass gives the list attached rows for findViewByPosition.
        AppRun.frame(picker);
        // A linear search by name. If the city is missing, get throws IndexOutOfBoundsException.
        int hohhot = 0;
        while (!"呼和浩特市".equals(picker.cityAdapter.getData().get(hohhot).getName())) {
            hohhot++;
        }
        // findViewByPosition returns null for a row not laid out, so the city must sit in the
        // first screen of rows.
        View row = picker.mBinding.listView.getLayoutManager().findViewByPosition(hohhot);
        row.performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results back by itself. receiveResult hands the picker's
        // result code and intent to MainActivity, and picker.getIntent() stands for the request.
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("呼和浩特市", home.binding.firstText.getText().toString());
    }
}
