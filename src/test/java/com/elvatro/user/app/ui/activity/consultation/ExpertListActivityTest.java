/*
 * Exercises the expert list reached from the consult tab against StubServer. openExperts logs in
 * with the given mobile number, follows into MainActivity, opens tab 2 and its tv_two entry, and
 * waits until the three experts load and the second load has settled. The first test filters the
 * list and toggles follow both from the list and from the group chat. It re-runs onResume after
 * each toggle to check that the server kept the value. The second test uses an account whose
 * consultation is refused and expects the purchase dialog. clickItem lays out a window before
 * clicking a row, and popup reaches a dialog's own content view.
 */
package com.elvatro.user.app.ui.activity.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ConsultationBean;
import com.elvatro.user.app.ui.activity.im.ConversationActivity;
import com.elvatro.user.app.widget.dialog.BuyVipOrTimesDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/**
 * 咨询标签 → 专家咨询：列表、按行业筛选、关注（存到服务端）、进入专家详情开群聊，在群聊里取消、再关注；次数不足（1010）时提示购买
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        AccountHelper.exit();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** 登录后进入首页，点“咨询”标签，再点“专家咨询” */
    private static ExpertListActivity openExperts(String mobile) throws Exception {
        AppRun.login(mobile);
        MainActivity main = (MainActivity) AppRun.next(AppRun.open(Activity.class));
        AppRun.idle();
        // Child 2 is the third tab, and its fragment is fragments.get(2).
        main.mBinding.tabLayout.getChildAt(2).performClick();
        AppRun.idle();
        AppRun.click(main.fragments.get(2), R.id.tv_two);
        ExpertListActivity list = (ExpertListActivity) AppRun.next(main);
        // The full list holds three experts; the industry filter later cuts it to one.
        AppRun.await(() -> list.adapter.getData().size() == 3);
        // 打开时列表加载两次（onResume 与自动刷新）：等后一次的结果也回来，免得它盖掉之后的筛选结果
        AppRun.waitFor(() -> false, 1000);
        return list;
    }

    /** 像一帧那样排版后点列表第 position 项（或其中 id 的子视图） */
    private static void clickItem(View root, RecyclerView recycler, int position, int id) {
        // findViewHolderForAdapterPosition finds only attached rows, so the window is laid out at
        // 720x1280 before the lookup; an id of 0 clicks the row itself.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        View item = recycler.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
        AppRun.idle();
    }

    private static View popup(Dialog dialog) {
        // Child 0 of the content frame is the layout the dialog set.
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void filtersFollowsAndOpensGroupChat() throws Exception {
        ExpertListActivity list = openExperts("13800000002");
        assertTrue(AppRun.shows(list, "陈审计"));

        // 筛选“审计”
        AppRun.click(list, R.id.filter_btn);
        Dialog filter = ShadowDialog.getLatestDialog();
        // 条目布局里也有 tv_confirm，取弹窗自己的按钮
        ViewGroup layout = (ViewGroup) ((ViewGroup) popup(filter)).getChildAt(0);
        View confirm = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getId() == R.id.tv_confirm) {
                confirm = layout.getChildAt(i);
            }
        }
        // Position 2 of the industry list is chosen; with the server's data this leaves only 陈审计
        // once confirmed.
        clickItem(filter.getWindow().getDecorView(), popup(filter).findViewById(R.id.recyclerView), 2, 0);
        confirm.performClick();
        AppRun.await(() -> list.adapter.getData().size() == 1);
        assertEquals("陈审计", list.adapter.getData().get(0).getNick_name());

        // 关注，重新进入页面后仍是已关注
        clickItem(AppRun.frame(list), list.mBinding.resultList, 0, R.id.badge_image);
        AppRun.await(() -> "1".equals(list.adapter.getData().get(0).getIs_follow()));
        // Resetting the value locally to 0 means only a reload from the server can bring back 1.
        list.adapter.getData().get(0).setIs_follow("0");
        list.onResume();
        AppRun.await(() -> "1".equals(list.adapter.getData().get(0).getIs_follow()));

        // 进入专家详情，确认咨询后打开“专家咨询”群聊
        clickItem(AppRun.frame(list), list.mBinding.resultList, 0, 0);
        ExpertInfoActivity info = (ExpertInfoActivity) AppRun.next(list);
        assertTrue(AppRun.shows(info, "陈审计"));
        AppRun.click(info, R.id.bottomBtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppRun.await(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent chat = shadowOf(info).peekNextStartedActivity();
        assertEquals("group", chat.getStringExtra("ConversationType"));
        assertEquals("group-1002-2002", chat.getStringExtra("targetId"));
        assertEquals("专家咨询", chat.getStringExtra("title"));
        ConversationActivity conversation = (ConversationActivity) AppRun.next(info);

        // 群聊顶栏的关注图标：取消关注、再关注，都存到服务端（专家列表重新加载可见）
        for (String follow : new String[]{"2", "1"}) {
            conversation.mBinding.topBar.getIvRight().performClick();
            AppRun.await(() -> follow.equals(conversation.consultationBean.getIs_follow()));
            list.onResume();
            AppRun.await(() -> follow.equals(list.adapter.getData().get(0).getIs_follow()));
        }
    }

    @Test
    public void noTimesOffersBuying() throws Exception {
        ExpertListActivity list = openExperts("13800000001");
        // The first loaded expert is opened through ExpertInfoActivity.start, with no list click.
        ConsultationBean expert = list.adapter.getData().get(0);
        ExpertInfoActivity.start(list, expert);
        ExpertInfoActivity info = (ExpertInfoActivity) AppRun.next(list);
        AppRun.click(info, R.id.bottomBtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The purchase dialog is found as the content root of the latest dialog, not as the dialog
        // object itself.
        AppRun.await(() -> popup(ShadowDialog.getLatestDialog()) instanceof BuyVipOrTimesDialog);
    }
}
