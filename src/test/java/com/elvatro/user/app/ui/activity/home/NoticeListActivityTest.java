/*
 * Logs in, opens the main screen and waits for the unread popup notice, then follows the home
 * notice bar to the notice list and opens its first entry. Each screen is taken with AppRun.next
 * from the one before it, so the steps must run in this order.
 */
package com.elvatro.user.app.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.fragment.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/**
 * 公告：登录后首页弹出未读的弹窗公告；从首页公告栏进入公告列表并打开详情
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void popupListAndDetail() throws Exception {
        AppRun.login("13800000001");
        MainActivity main = AppRun.open(MainActivity.class);
        // Checks every dialog Robolectric has shown, and passes once one that is still showing has
        // the popup notice title somewhere in its view tree.
        AppRun.await(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && AppRun.shows(d.getWindow().getDecorView(), "平台年终课程优惠活动")));

        HomeFragment home = (HomeFragment) main.fragments.get(0);
        // The fragment's view does not exist right away, so clicking the notice bar before this
        // wait would dereference a null view.
        AppRun.await(() -> home.getView() != null);
        home.getView().findViewById(R.id.ll_home_notice).performClick();
        NoticeListActivity list = (NoticeListActivity) AppRun.next(main);
        // The list fills from StubServer, and two rows must be there before the maintenance notice
        // text is checked.
        AppRun.await(() -> list.adapter.getData().size() == 2);
        assertTrue(AppRun.shows(list, "系统维护通知"));

        // Row 0 must already be laid out for findViewByPosition to return it; the detail screen is
        // then checked against that same row's title.
        list.mBinding.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        Activity detail = AppRun.next(list);
        assertEquals(NoticeDetailsActivity.class, detail.getClass());
        assertTrue(AppRun.shows(detail, list.adapter.getItem(0).getTitle()));
    }
}
