/*
 * Opens basic consultation from the consult tab of MainActivity for two accounts with different
 * backend data. One has 3 sessions left, and confirming opens a private chat with the adviser. The
 * other has none, and trying to start one offers a purchase that leads to the session-package
 * list. setUp only logs out, so each test picks its account through openBasic.
 */
package com.elvatro.user.app.ui.fragment.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.consultation.BasedOnConsultingActivity;
import com.elvatro.user.app.ui.activity.consultation.BuyTimesActivity;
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
 * 咨询标签 → 基础咨询：显示剩余次数，确认后打开与顾问的私聊；次数为 0 时提示购买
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

    /** 登录后进入首页，点“咨询”标签，再点“基础咨询” */
    private static BasedOnConsultingActivity openBasic(String mobile) throws Exception {
        AppRun.login(mobile);
        // After login a bare Activity is opened, and the screen it went on to start is cast to
        // MainActivity.
        MainActivity main = (MainActivity) AppRun.next(AppRun.open(Activity.class));
        AppRun.idle();
        // Child 2 of the tab layout is the consult tab.
        main.mBinding.tabLayout.getChildAt(2).performClick();
        AppRun.idle();
        assertTrue(AppRun.tap(main, "基础咨询"));
        return (BasedOnConsultingActivity) AppRun.next(main);
    }

    @Test
    public void showsTimesAndOpensAdviserChat() throws Exception {
        BasedOnConsultingActivity basic = openBasic("13800000002");
        // timesLeft reaching 3 shows the count came from the backend and was not the initial field
        // value.
        AppRun.await(() -> basic.timesLeft == 3);
        assertTrue(AppRun.shows(basic, "3"));

        AppRun.click(basic, R.id.img_commit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // peek keeps the chat intent queued so its extras can be checked and AppRun.next can still
        // build it.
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
        // With no sessions left, the count text reads "0".
        AppRun.await(() -> basic.mBinding.textTwo.getText().toString().equals("0"));
        AppRun.click(basic, R.id.img_commit);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // The dialog's content view holds a BuyVipOrTimesDialog as its first child.
        assertTrue(((ViewGroup) offer.findViewById(android.R.id.content)).getChildAt(0) instanceof BuyVipOrTimesDialog);

        // 购买次数：列出基础咨询次数包
        offer.findViewById(R.id.tv_confirm).performClick();
        BuyTimesActivity buy = (BuyTimesActivity) AppRun.next(basic);
        AppRun.await(() -> buy.adapter.getData().size() > 0);
        assertTrue(AppRun.shows(buy, "50.00"));
        assertTrue(AppRun.tap(buy, "专家咨询"));
        // Tapping the expert tab sets isExpert on the buy screen.
        assertTrue(buy.isExpert);
    }
}
