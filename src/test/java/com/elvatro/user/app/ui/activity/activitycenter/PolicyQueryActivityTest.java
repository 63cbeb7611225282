/*
 * Opens the main screen, finds the home grid cell labelled 政策查询 and follows it into
 * PolicyQueryActivity. It then checks that the first policy list shows the two tax policies from
 * StubServer but not the social-insurance one. Clicking the matching row must open
 * WebBotDetailsActivity showing that policy's title. setUp starts the app and tearDown stops
 * StubServer between tests.
 */
package com.elvatro.user.app.ui.activity.activitycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.ui.activity.home.WebBotDetailsActivity;
import com.elvatro.user.app.ui.fragment.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.exchange.fragment.PolicyListFragment;
import stub.server.StubServer;

/**
 * 从首页宫格进入政策查询，财税政策列表由后端填充，站内政策打开详情页
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyQueryActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void policyListAndDetail() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class);
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        // A one-element array lets the lambda given to await store the cell it finds.
        View[] cell = new View[1];
        AppRun.await(() -> {
            // Each poll lays out a frame first, since grid cells exist as children only after
            // layout.
            AppRun.frame(main);
            for (GridView grid : home.gridViews) {
                for (int i = 0; i < grid.getChildCount(); i++) {
                    // The loop does not break, so if several cells show the text the last one
                    // found is clicked.
                    if (AppRun.shows(grid.getChildAt(i), "政策查询")) {
                        cell[0] = grid.getChildAt(i);
                    }
                }
            }
            return cell[0] != null;
        });
        cell[0].performClick();
        PolicyQueryActivity page = (PolicyQueryActivity) AppRun.next(main);

        // contentEquals compares against the CharSequence from getText without converting it to a
        // String.
        AppRun.await(() -> "最新财税政策".contentEquals(page.mBinding.titleText.getText()));
        RecyclerView list = ((PolicyListFragment) page.fragments.get(0)).binding.recyclerView;
        AppRun.await(() -> AppRun.shows(page, "增值税留抵退税政策解读"));
        assertTrue(AppRun.shows(list, "关于小规模纳税人减免增值税的公告"));
        // 财税页只列财税行业的政策
        assertFalse(AppRun.shows(list, "社会保险费征缴办法"));

        // Every attached row showing the title is clicked, and AppRun.next then takes the activity
        // that the click started.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.shows(list.getChildAt(i), "增值税留抵退税政策解读")) {
                list.getChildAt(i).performClick();
            }
        }
        Activity detail = AppRun.next(page);
        assertEquals(WebBotDetailsActivity.class, detail.getClass());
        assertTrue(AppRun.shows(detail, "增值税留抵退税政策解读"));
    }
}
