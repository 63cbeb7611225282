/*
 * Runs a signed-in user through two point redemptions in the activity centre against StubServer.
 * setUp starts the app, clears any stored login and logs in. It then loads provinces through
 * HomeViewModel and copies them into AppConfig.provinceList for the address form's region picker.
 * The test redeems a gift, creating an address through AddressManagerActivity and
 * AddressInfoActivity and handing the chosen address back to ConfirmCashActivity by hand. It then
 * redeems a course. After each redemption the points in ruleText drop and the record screen lists
 * the item. The helpers pace clicks, find a list row by its text, and lay out a picker level
 * before clicking it.
 */
package com.elvatro.user.app.ui.activity.activitycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.mine.AddressManagerActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.exchange.fragment.ExchangeCourseFragment;
import app.exchange.fragment.ExchangeGiftFragment;
import app.ui.dialog.AddressPickerDialog;
import app.ui.helper.AppConfig;
import stub.server.StubServer;

/**
 * 活动中心用积分兑换礼品：新建收货地址、选中后提交兑换，积分扣减，兑换记录里有这件礼品；再兑换一门课程，积分扣减，记录里有这门课
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityCenterActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        // 上一个测试留下的登录状态先清掉，登录才会真正走一遍
        AccountHelper.exit();
        AppRun.login("13800000003");
        // MainActivity 启动时载入省市区供地址选择用，这里照做
        HomeViewModel regions = new HomeViewModel();
        regions.loadProvinces();
        AppRun.await(() -> regions.provinceList.getValue() != null);
        // The region picker opened from the address form later draws its first level from this
        // list.
        AppConfig.provinceList = regions.provinceList.getValue();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void click(View view) throws InterruptedException {
        Thread.sleep(550);
        view.performClick();
        AppRun.idle();
    }

    /** 列表里显示 text 的那一条 */
    private static View item(RecyclerView list, String text) {
        // Only attached children are searched, so the row must be laid out; null comes back when
        // no row shows the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** 地址选择框里点当前一级列表的第一项（先像一帧那样排版） */
    public static void pickFirst(RecyclerView level) {
        // Child 0 exists only after layout, so the whole window is measured and laid out at
        // 720x1280 first.
        View root = level.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        level.getChildAt(0).performClick();
        AppRun.idle();
    }

    @Test
    public void exchangesGiftToNewAddress() throws Exception {
        ActivityCenterActivity center = AppRun.open(ActivityCenterActivity.class);
        // The balance starts at 2000; the wait also requires both exchange fragments so that
        // fragments.get below is valid.
        AppRun.await(() -> "2000".equals(center.mBinding.ruleText.getText().toString()) && center.fragments.size() == 2);
        ExchangeGiftFragment gifts = (ExchangeGiftFragment) center.fragments.get(0);
        AppRun.await(() -> AppRun.shows(center, "财税实务手册"));

        // 兑换“财税实务手册”（300 积分）
        item(gifts.binding.recyclerView, "财税实务手册").findViewById(R.id.TextView).performClick();
        ConfirmCashActivity confirm = (ConfirmCashActivity) AppRun.next(center);
        AppRun.await(() -> confirm.mBinding.contentText.getVisibility() == View.VISIBLE);

        // 没有地址：去地址管理新建一个
        click(confirm.findViewById(R.id.tv_address_add));
        // The request intent is kept so the manager's result can be delivered back to the confirm
        // page against it.
        Intent toManager = shadowOf(confirm).peekNextStartedActivity();
        AddressManagerActivity manager = (AddressManagerActivity) AppRun.next(confirm);
        manager.mBinding.textView.performClick();
        AddressInfoActivity form = (AddressInfoActivity) AppRun.next(manager);
        // The recipient name goes into inputPhone and the phone number into inputCode; footerText
        // later reads the name back.
        form.mBinding.inputPhone.setText("张明");
        form.mBinding.inputCode.setText("13800000001");
        form.mBinding.inputName.setText("新华大街1号");
        // regionDialog is read on the next line, so this click has to come first for the picker to
        // exist.
        click(form.findViewById(R.id.cancel_text));
        AddressPickerDialog picker = form.regionDialog;
        // Levels are picked third, second, then first, each time laying out the window again and
        // choosing item 0.
        pickFirst(picker.binding.thirdListView);
        pickFirst(picker.binding.secondListView);
        pickFirst(picker.binding.listView);
        picker.getView().findViewById(R.id.confirmButton).performClick();
        AppRun.idle();
        click(form.findViewById(R.id.tv_confirm));
        // The form finishing marks the end of the save.
        AppRun.await(form::isFinishing);

        // 回到地址管理（重新载入），选中新地址带回确认页
        manager.mViewModel.loadAddressList();
        AppRun.await(() -> manager.addressAdapter.getData().size() == 1);
        AppRun.frame(manager);
        manager.mBinding.recyclerView.getChildAt(0).performClick();
        // Robolectric does not deliver the finished manager's result by itself, so its result code
        // and intent are passed to the confirm page along with the original request intent.
        shadowOf(confirm).receiveResult(toManager, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        assertEquals("张明", confirm.mBinding.footerText.getText().toString());

        // 提交兑换：积分扣减，活动中心刷新
        click(confirm.findViewById(R.id.tv_confirm));
        AppRun.await(confirm::isFinishing);
        // 2000 - 300 = 1700 after the gift.
        AppRun.await(() -> "1700".equals(center.mBinding.ruleText.getText().toString()));

        // 兑换记录
        click(center.findViewById(R.id.title_text));
        CashRecordActivity records = (CashRecordActivity) AppRun.next(center);
        AppRun.await(() -> AppRun.shows(records, "财税实务手册"));

        // 兑换课程“小企业会计准则精讲”（400 积分）：点它的兑换按钮，课程不要地址
        assertTrue(AppRun.clickText(AppRun.frame(center), "兑换课程"));
        ExchangeCourseFragment courses = (ExchangeCourseFragment) center.fragments.get(1);
        AppRun.await(() -> AppRun.shows(center, "小企业会计准则精讲"));
        // Course rows take the click on scoreText, whereas gift rows take it on TextView.
        click(item(courses.binding.recyclerView, "小企业会计准则精讲").findViewById(R.id.scoreText));
        ConfirmCashActivity course = (ConfirmCashActivity) AppRun.next(center);
        // There is no address step for a course, so it is confirmed straight away.
        click(course.findViewById(R.id.tv_confirm));
        AppRun.await(course::isFinishing);
        // 1700 - 400 = 1300 after the course.
        AppRun.await(() -> "1300".equals(center.mBinding.ruleText.getText().toString()));

        click(center.findViewById(R.id.title_text));
        CashRecordActivity courseRecords = (CashRecordActivity) AppRun.next(center);
        // The gift record appeared without a tab switch, so the course tab has to be chosen before
        // the course shows.
        assertTrue(AppRun.clickText(AppRun.frame(courseRecords), "课程兑换"));
        AppRun.await(() -> AppRun.shows(courseRecords, "小企业会计准则精讲"));
    }
}
