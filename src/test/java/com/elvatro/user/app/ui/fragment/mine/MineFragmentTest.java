/*
 * Walks the mine tab of MainActivity through four flows: changing the nickname on the profile
 * screen, sending feedback from contact us, logging out from settings, and deleting the account
 * after a second login. tap waits out the 500 ms click debounce and clears earlier queued activity
 * starts, so each call returns the screen opened by that one click. Both logout and deletion must
 * end in LoginActivity with the account cleared.
 */
package com.elvatro.user.app.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.ui.activity.mine.AccountLogoutActivity;
import com.elvatro.user.app.ui.activity.mine.ContactUsActivity;
import com.elvatro.user.app.ui.activity.mine.FeedbackActivity;
import com.elvatro.user.app.ui.activity.mine.MyInfoActivity;
import com.elvatro.user.app.ui.activity.mine.SetActivity;
import com.elvatro.user.app.ui.activity.mine.UpdateNicknameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * 我的 → 个人资料改昵称、联系我们 → 意见反馈、设置 → 退出登录、注销账号
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        // 登录状态缓存在静态表里，会从同一进程里先跑的测试带过来
        AccountHelper.exit();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** 登录后打开主页的“我的” */
    private MainActivity mine() throws Exception {
        AppRun.login("13800000001");
        MainActivity main = AppRun.open(MainActivity.class);
        // Child 4 of the tab layout opens the mine tab.
        main.mBinding.tabLayout.getChildAt(4).performClick();
        AppRun.idle();
        return main;
    }

    /** 点击“我的”上的一项，建出它打开的页面 */
    private Activity tap(Activity from, int id) throws Exception {
        Thread.sleep(500); // @SingleClick 丢弃 500 ms 内的连续点击
        // Each getNextStartedActivity call removes one queued start. The loop ends once the queue
        // is empty, so AppRun.next then sees only this click's result.
        while (shadowOf(from).getNextStartedActivity() != null) {
            // 先前页面启动过的（登录后的主页、悬浮窗授权页等）不算
        }
        from.findViewById(id).performClick();
        return AppRun.next(from);
    }

    @Test
    public void profileFeedbackLogoutAndDeletion() throws Exception {
        MainActivity main = mine();
        // 个人资料：改昵称，服务器保存后重新读取
        MyInfoActivity info = (MyInfoActivity) tap(main, R.id.rl_user_info);
        UpdateNicknameActivity nickname = (UpdateNicknameActivity) tap(info, R.id.m_enter_two);
        ((EditText) nickname.findViewById(R.id.inputEdit)).setText("张会计师");
        // Waits out the debounce that follows the text entry.
        Thread.sleep(500);
        nickname.findViewById(R.id.confirm_btn).performClick();
        // Waits for the saved nickname to show up in the cached account info.
        AppRun.await(() -> "张会计师".equals(AccountHelper.getAccountInfo().getNick_name()));
        // The profile screen underneath shows the new nickname too.
        assertEquals("张会计师", info.mBinding.mEnterTwo.getContent());

        // 联系我们 → 意见反馈
        ContactUsActivity contact = (ContactUsActivity) tap(main, R.id.textTwo);
        FeedbackActivity feedback = (FeedbackActivity) tap(contact, R.id.feedback_text);
        feedback.mBinding.keywordInput.setText("课程播放偶尔卡顿");
        feedback.mBinding.remarkInput.setText("13800000001");
        // 提交是标题栏右侧看得见的字
        assertTrue(AppRun.shows(tvRight(feedback.mBinding.topBar), "提交"));
        tvRight(feedback.mBinding.topBar).performClick();
        AppRun.await(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // 设置 → 退出登录：清空账号，进入登录页
        SetActivity set = (SetActivity) tap(main, R.id.tv_setting);
        Thread.sleep(500);
        assertTrue(AppRun.shows(set.findViewById(R.id.exit_btn), "退出登录"));
        // The checks follow the click without any wait, because logout takes effect at once.
        set.findViewById(R.id.exit_btn).performClick();
        assertFalse(AccountHelper.isLogin());
        assertNull(AccountHelper.getAccountInfo());
        assertTrue(AppRun.next(set) instanceof LoginActivity);

        // 再登录后注销账号：提交原因，提示已注销并退出登录
        main = mine();
        set = (SetActivity) tap(main, R.id.tv_setting);
        AccountLogoutActivity logout = (AccountLogoutActivity) tap(set, R.id.logout_btn);
        logout.mBinding.inputEdit.setText("不再使用");
        Thread.sleep(500);
        // 处理提交的正是写着“提交”的按钮
        assertTrue(AppRun.shows(logout.findViewById(R.id.reason_btn), "提交"));
        logout.findViewById(R.id.reason_btn).performClick();
        // Deletion goes through the backend, so the check waits for the logout it triggers.
        AppRun.await(() -> !AccountHelper.isLogin());
        assertEquals("账户已注销", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.next(logout) instanceof LoginActivity);
    }

    private static android.view.View tvRight(TopBar bar) {
        // Takes the TopBar's last child as its right-side text. If the bar has no children,
        // getChildAt(-1) returns null.
        return bar.getChildAt(bar.getChildCount() - 1);
    }
}
