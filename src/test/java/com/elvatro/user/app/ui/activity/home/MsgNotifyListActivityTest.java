/*
 * Checks the message notification list against the stub server. Two tabs load: push with two items
 * and system with one. Tapping an unread push item marks it read and opens its details, and a
 * long-press delete removes one item. The title action marks everything read and both lists are
 * fetched again. item reads a row view by adapter position from the layout manager, so a frame
 * must lay out the rows before it is called.
 */
package com.elvatro.user.app.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.GetNotificationBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.fragment.MsgNotifyListFragment;
import stub.server.StubServer;

/**
 * 消息通知列表：阅读、删除、清空都改变后端的数据，列表随之变化
 */
@RunWith(RobolectricTestRunner.class)
public class MsgNotifyListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void readDeleteAndClear() throws Exception {
        AppRun.login("13800000001");
        MsgNotifyListActivity activity = AppRun.open(MsgNotifyListActivity.class);
        AppRun.frame(activity);
        MsgNotifyListFragment push = (MsgNotifyListFragment) activity.fragments.get(0);
        MsgNotifyListFragment system = (MsgNotifyListFragment) activity.fragments.get(1);
        AppRun.await(() -> push.adapter.getData().size() == 2 && system.adapter.getData().size() == 1);
        // A second frame, after the data arrives, lays out the rows that item looks up.
        AppRun.frame(activity);
        assertEquals("直播开始", push.adapter.getItem(0).getNotification_title());

        // 阅读：点开未读的平台消息，标为已读并进入详情
        item(push, 0).findViewById(R.id.content_layout).performClick();
        // Read state is the string "1", set in the adapter only after the server answers.
        AppRun.await(() -> "1".equals(push.adapter.getItem(0).getIs_read()));
        assertEquals(NoticeDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // 删除：长按第二条，在弹出的菜单中选“删除”
        AppRun.frame(activity);
        item(push, 1).performLongClick();
        // The delete menu is a popup window, taken as the application's latest; its first child is
        // the delete entry.
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.getChildAt(0).performClick();
        AppRun.await(() -> push.adapter.getData().size() == 1);

        // 清空：全部标为已读后两个列表从后端重新取
        activity.findViewById(R.id.title_text_12).performClick();
        AppRun.await(() -> {
            // The system list is empty while it reloads, so an empty list counts as not done yet.
            GetNotificationBean left = system.adapter.getData().isEmpty() ? null : system.adapter.getItem(0);
            return left != null && "1".equals(left.getIs_read()) && push.adapter.getData().size() == 1;
        });
    }

    private static View item(MsgNotifyListFragment fragment, int position) {
        // findViewByPosition returns null for a position that is not laid out.
        return fragment.binding.recyclerView.getLayoutManager().findViewByPosition(position);
    }
}
