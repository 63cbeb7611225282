/*
 * Logs in afresh, opens the sign-in page, taps today's cell in the week grid, and checks that both
 * the streak counter and the sign-in dialog go from zero days to one.
 */
package com.elvatro.user.app.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/**
 * 每日签到（从首页签到入口打开，点今天的格子签到；连续天数、本周格子、签到日历与排行随之刷新）
 */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        // 上一个测试留下的登录状态先清掉，登录才会真正走一遍
        AccountHelper.exit();
        AppRun.login("13800000001");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void signsInToday() throws Exception {
        SignInActivity activity = AppRun.open(SignInActivity.class);
        // weekAdapter is set once the sign-in data has loaded; at that point the counter must
        // still read zero days.
        AppRun.await(() -> activity.weekAdapter != null);
        assertEquals("已连续签到0天", activity.mBinding.countText.getText().toString());

        // 本周格子里“今天”那一格
        AppRun.frame(activity);
        // The frame above lays out the grid, so its children exist to be searched.
        RecyclerView grid = activity.mBinding.gridView;
        View today = null;
        // The loop keeps the last cell that shows the today label; if none matches, today stays
        // null and the click throws.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (AppRun.shows(grid.getChildAt(i), "今天")) {
                today = grid.getChildAt(i).findViewById(R.id.content_layout);
            }
        }
        today.performClick();

        AppRun.await(() -> activity.signDialog != null && activity.signDialog.isShowing());
        // The counter changes after the server replies, separately from the dialog appearing, so
        // both are awaited.
        AppRun.await(() -> "已连续签到1天".equals(activity.mBinding.countText.getText().toString()));
        assertTrue(AppRun.shows(activity.signDialog.getWindow().getDecorView(), "已累计签到 1 天"));
    }
}
