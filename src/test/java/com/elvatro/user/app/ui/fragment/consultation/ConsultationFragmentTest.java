package com.elvatro.user.app.ui.fragment.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.consultation.BasedOnConsultingActivity;
import com.elvatro.user.app.ui.activity.consultation.BuyTimesActivity;
import com.elvatro.user.app.ui.activity.im.ConversationActivity;
import com.elvatro.user.app.widget.dialog.BuyVipOrTimesDialog;

import app.inject.ViewInjector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/**
 * J15: 咨询标签 → 基础咨询：显示剩余次数，确认后打开与顾问的私聊；次数为 0 时提示购买
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        AccountHelper.exit();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** 点在 view 树里写着 text 的文字视图（输入框除外）的中心，它滚进屏幕后仍在屏幕外（如旁边的页）则找下一个 */
    private static boolean tap(View root, View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && view.isShown()
                && text.contentEquals(((TextView) view).getText())) {
            // 先像人那样把它滚进屏幕
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            float x = view.getWidth() / 2f;
            float y = view.getHeight() / 2f;
            for (View v = view; v != root; v = (View) v.getParent()) {
                x += v.getLeft() - ((View) v.getParent()).getScrollX();
                y += v.getTop() - ((View) v.getParent()).getScrollY();
            }
            if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
                return false;
            }
            ViewInjector.lastClickTime = 0;
            long now = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            AppRun.idle();
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(root, ((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** 像手指那样点在页面上写着 text 的地方：由触摸分发决定哪个视图收到（字不收点击时是包住它的控件） */
    public static boolean tap(Activity screen, String text) {
        View root = AppRun.frame(screen);
        return tap(root, root, text);
    }

    /** 登录后进入首页，点“咨询”标签，再点“基础咨询” */
    private static BasedOnConsultingActivity openBasic(String mobile) throws Exception {
        AppRun.login(mobile);
        MainActivity main = (MainActivity) AppRun.next(AppRun.open(Activity.class));
        AppRun.idle();
        main.mBinding.tabLayout.getChildAt(2).performClick();
        AppRun.idle();
        assertTrue(tap(main, "基础咨询"));
        return (BasedOnConsultingActivity) AppRun.next(main);
    }

    @Test
    public void showsTimesAndOpensAdviserChat() throws Exception {
        BasedOnConsultingActivity basic = openBasic("13800000002");
        AppRun.await(() -> basic.timesLeft == 3);
        assertTrue(AppRun.shows(basic, "3"));

        AppRun.click(basic, R.id.img_commit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppRun.await(() -> shadowOf(basic).peekNextStartedActivity() != null);
        Intent chat = shadowOf(basic).peekNextStartedActivity();
        assertEquals("private", chat.getStringExtra("ConversationType"));
        assertEquals("3001", chat.getStringExtra("targetId"));
        ConversationActivity conversation = (ConversationActivity) AppRun.next(basic);
        assertFalse(conversation.isFinishing());
    }

    @Test
    public void noTimesOffersBuying() throws Exception {
        BasedOnConsultingActivity basic = openBasic("13800000001");
        AppRun.await(() -> basic.mBinding.textTwo.getText().toString().equals("0"));
        AppRun.click(basic, R.id.img_commit);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(((ViewGroup) offer.findViewById(android.R.id.content)).getChildAt(0) instanceof BuyVipOrTimesDialog);

        // 购买次数：列出基础咨询次数包
        offer.findViewById(R.id.tv_confirm).performClick();
        BuyTimesActivity buy = (BuyTimesActivity) AppRun.next(basic);
        AppRun.await(() -> buy.adapter.getData().size() > 0);
        assertTrue(AppRun.shows(buy, "50.00"));
        assertTrue(tap(buy, "专家咨询"));
        assertTrue(buy.isExpert);
    }
}
