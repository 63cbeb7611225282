/*
 * Covers the industry service pages reached from the home grid. The accounting firm page must show
 * its banner from backend content, and submitting its consultation form opens the online service
 * chat. The labor dispatch page fills its introduction after a delay, and its contact button opens
 * the same chat. tapGrid finds a grid cell by its shown text and returns the page that cell
 * started.
 */
package com.elvatro.user.app.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.im.ConversationActivity;
import com.elvatro.user.app.ui.fragment.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ext.client.app.core.dialog.ConsultFormDialog;
import stub.server.StubServer;

/**
 * 从首页宫格进入行业服务页，页面由后端内容填充；提交咨询表单后转到在线客服；劳务派遣页联系在线客服
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultCategoryActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** 像用户那样点首页宫格中名为 name 的一格（首页、宫格页、格子各要一帧才排出），返回它打开的页面 */
    static Activity tapGrid(String name) throws Exception {
        MainActivity main = AppRun.open(MainActivity.class);
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        // A one-element array lets the lambda store the found cell, since locals captured by a
        // lambda must be effectively final.
        View[] cell = new View[1];
        AppRun.await(() -> {
            // Layout is repeated on every poll, so the search keeps trying while the grid data
            // arrives.
            AppRun.frame(main);
            for (GridView grid : home.gridViews) {
                for (int i = 0; i < grid.getChildCount(); i++) {
                    if (AppRun.shows(grid.getChildAt(i), name)) {
                        cell[0] = grid.getChildAt(i);
                    }
                }
            }
            // If several cells show the name, the last one found is the one clicked.
            return cell[0] != null;
        });
        cell[0].performClick();
        return AppRun.next(main);
    }

    @Test
    public void pageShownAndConsultSubmitted() throws Exception {
        AppRun.login("13800000001");
        ConsultCategoryActivity page = (ConsultCategoryActivity) tapGrid("会计师所");
        assertEquals(2, page.type);
        // The banner becomes visible and gets an adapter only after the content request returns,
        // so its count is checked after this wait.
        AppRun.await(() -> page.mBinding.banner.getVisibility() == View.VISIBLE && page.mBinding.banner.getAdapter() != null);
        assertEquals(2, page.mBinding.banner.getRealCount());

        page.findViewById(R.id.consultText).performClick();
        // The form is a dialog, so it is read from the latest shown dialog rather than from the
        // page's views.
        ConsultFormDialog form = (ConsultFormDialog) ShadowDialog.getLatestDialog();
        form.nameEdit.setText("张明");
        form.companyEdit.setText("示例财税公司");
        form.mobileEdit.setText("13800000001");
        form.contentEdit.setText("想了解年报审计");
        form.submitText.performClick();

        Intent[] chat = new Intent[1];
        // Each poll consumes one started intent, skipping pages started earlier, until the
        // conversation page appears.
        AppRun.await(() -> {
            chat[0] = shadowOf(page).getNextStartedActivity();
            return chat[0] != null && chat[0].getComponent() != null && ConversationActivity.class.getName().equals(chat[0].getComponent().getClassName());
        });
        assertEquals("在线客服", chat[0].getStringExtra("title"));
    }

    /** 劳务派遣页：一秒后填出介绍；“联系”打开在线客服会话 */
    @Test
    public void laborDispatchShownAndContactOpensService() throws Exception {
        LaborDispatchActivity page = AppRun.open(LaborDispatchActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppRun.shows(page, "示例企业集团"));
        page.findViewById(R.id.tv_contact).performClick();
        // The intent is read at once, with no wait after the click.
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("在线客服", chat.getStringExtra("title"));
    }
}
