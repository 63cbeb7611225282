/*
 * Drives the membership purchase under Robolectric against StubServer. It goes from the member
 * center to the category list and then to the member-information screen, where the individual form
 * is filled, an area and an adviser are chosen and an order is created. The unit form on the
 * second tab then produces a second order. setUp logs in fresh and copies the province list into
 * AppConfig so the area picker has data without MainActivity having started, and tearDown stops
 * StubServer after every test. The last step pays the unit order on the backend and checks that
 * the mine tab shows the new expiry date.
 */
package com.elvatro.user.app.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.fragment.mine.IndividualMembersFragment;
import com.elvatro.user.app.ui.fragment.mine.MineFragment;
import com.elvatro.user.app.ui.fragment.mine.UnitMembersFragment;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.ui.dialog.AddressPickerDialog;
import app.ui.dialog.AdviserSelectDialog;
import app.ui.helper.AppConfig;
import stub.server.StubServer;

/**
 * 会员中心 → 选财税会员 → 同意权益 → 个人会员表单（套餐、地区、顾问）→ 会员订单；支付宝替身答未支付；
 * 单位会员表单 → 会员订单，支付平台回调后“我的”显示到期日
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        // 上一个测试留下的登录状态先清掉，登录才会真正走一遍
        AccountHelper.exit();
        AppRun.login("13800000001");
        // MainActivity 启动时载入省市区供地址选择用，这里照做
        HomeViewModel regions = new HomeViewModel();
        regions.loadProvinces();
        // Blocks until the provinces LiveData holds a value, so AppConfig never receives null.
        AppRun.await(() -> regions.provinceList.getValue() != null);
        AppConfig.provinceList = regions.provinceList.getValue();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** 像一帧那样排版 view 所在的窗口，再点列表里显示 text 的那一条 */
    private static void pick(RecyclerView list, String text) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        // Only rows the RecyclerView has attached are scanned, which is why the window is laid out
        // first. An item outside the 720x1280 area stays unattached and ends in the AssertionError
        // below.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.shows(list.getChildAt(i), text)) {
                // The first matching row is clicked and the method returns at once, so at most one
                // row is ever clicked.
                list.getChildAt(i).performClick();
                // Runs the main-looper work that the click queued, so the caller sees its effects.
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("not listed: " + text);
    }

    @Test
    public void ordersIndividualMembershipUnpaid() throws Exception {
        MemberCenterActivity center = AppRun.open(MemberCenterActivity.class, new Intent().putExtra("type", "12"));
        // The shared click helper waits out the 500 ms click debounce before clicking.
        MyWalletActivityTest.click(center.findViewById(R.id.btn_open_vip));
        // The cast fails the test if the button opened any other screen.
        RegistrationActivity kinds = (RegistrationActivity) AppRun.next(center);
        pick(kinds.mBinding.recyclerList, "财税会员");
        MemberInformationActivity info = (MemberInformationActivity) AppRun.next(kinds);

        // 会员权益确认框 → 去报名
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppRun.idle();
        // Index 0 of info.fragments is the individual tab. Its package list must be filled before
        // pick can find the 998 row.
        IndividualMembersFragment form = (IndividualMembersFragment) info.fragments.get(0);
        AppRun.await(() -> form.packageAdapter.getData().size() > 0);
        AppRun.frame(info);
        pick(form.binding.photoList, "998");

        // Text is set straight on the binding fields, with no typing. One of these values is
        // checked again on the order screen.
        form.binding.addressInput.setText("张明");
        form.binding.remarkInput.setText("13800000001");
        form.binding.cardInput.setText("zhang@example.com");
        form.binding.codeInput.setText("呼和浩特某会计事务所");
        form.binding.nameInput.setText("新华大街1号");

        // 所在区域
        MyWalletActivityTest.click(form.binding.emailInput);
        // The dialog is read only after the click that opens it.
        AddressPickerDialog area = form.areaDialog;
        // The lists are chosen from the third list view to the first: province, then city, then
        // district.
        pick(area.binding.thirdListView, "内蒙古");
        pick(area.binding.secondListView, "呼和浩特");
        pick(area.binding.listView, "新城区");
        area.getView().findViewById(R.id.confirmButton).performClick();
        AppRun.idle();

        // 该区域的顾问
        assertEquals("内蒙古自治区 呼和浩特市 新城区", form.binding.emailInput.getText().toString());
        assertTrue(AppRun.tap(info, "选择顾问"));
        Dialog advisers = AppRun.awaitDialog(AdviserSelectDialog.class);
        // The adviser dialog is confirmed through its submit_text_2 view once a row has been
        // picked.
        pick(advisers.findViewById(R.id.recyclerView), "");
        advisers.findViewById(R.id.submit_text_2).performClick();
        AppRun.idle();

        // 提交 → 会员订单
        assertTrue(AppRun.tap(info, "提交"));
        // If no order id arrives within 10000 ms, the failure message shows the last toast
        // together with adviserId and bagId.
        assertTrue(ShadowToast.getTextOfLatestToast() + " " + form.adviserId + " " + form.bagId, AppRun.waitFor(() -> form.viewModel.orderId.getValue() != null, 10000));
        MemberOrderActivity order = (MemberOrderActivity) AppRun.next(info);
        // The order screen shows the picked package with two decimals: package 998 becomes
        // ￥998.00.
        assertEquals("￥998.00", order.mBinding.labelTwentyTwo.getText().toString());
        assertEquals("张明", order.mBinding.labelFourteen.getText().toString());

        // 支付宝付款：替身答未支付
        MyWalletActivityTest.click(order.findViewById(R.id.pay_after));
        // ll_alipay in the pay dialog chooses Alipay. The step ends when the failure toast
        // appears.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_alipay).performClick();
        AppRun.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // 单位会员表单：单位名称、地区、顾问、部门与主管的联系方式 → 会员订单
        pick(info.mBinding.tabList, "单位会员");
        // Index 1 holds the unit-member fragment that the tab switch just showed.
        UnitMembersFragment unit = (UnitMembersFragment) info.fragments.get(1);
        AppRun.await(() -> unit.adapter.getData().size() > 0);
        AppRun.frame(info);
        pick(unit.binding.recyclerView, "4980");
        // fields and values are paired by index, so both arrays must keep the same order and
        // length. The loop runs over fields.length.
        EditText[] fields = {unit.binding.firstEdit, unit.binding.fourthEdit, unit.binding.fifthEdit, unit.binding.sixthEdit,
                unit.binding.seventhEdit, unit.binding.eighthEdit, unit.binding.ninthEdit, unit.binding.tenthEdit,
                unit.binding.eleventhEdit, unit.binding.twelfthEdit, unit.binding.thirteenthEdit};
        String[] values = {"呼和浩特某会计事务所", "新华大街1号", "财务部", "赵部长", "0471-1234567", "13900000011",
                "dept@example.com", "钱主管", "0471-7654321", "13900000012", "boss@example.com"};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(values[i]);
        }
        // third_edit opens the unit form's area picker, row_two opens its adviser dialog and
        // action_text_4 submits the form.
        AppRun.click(unit, R.id.third_edit);
        pick(unit.areaDialog.binding.thirdListView, "内蒙古");
        pick(unit.areaDialog.binding.secondListView, "呼和浩特");
        pick(unit.areaDialog.binding.listView, "新城区");
        unit.areaDialog.getView().findViewById(R.id.confirmButton).performClick();
        AppRun.idle();
        AppRun.click(unit, R.id.row_two);
        Dialog unitAdvisers = AppRun.awaitDialog(AdviserSelectDialog.class);
        pick(unitAdvisers.findViewById(R.id.recyclerView), "");
        unitAdvisers.findViewById(R.id.submit_text_2).performClick();
        AppRun.click(unit, R.id.action_text_4);
        AppRun.await(() -> unit.viewModel.orderId.getValue() != null);

        // 付款前“我的”里还不是会员；支付平台回调后显示一年后的到期日
        MainActivity main = AppRun.open(MainActivity.class);
        // Child 4 of the tab layout opens the mine tab, and fragments.get(4) is its fragment.
        main.mBinding.tabLayout.getChildAt(4).performClick();
        MineFragment mine = (MineFragment) main.fragments.get(4);
        // A visible tipText marks the state before payment.
        AppRun.await(() -> mine.binding.tipText.getVisibility() == View.VISIBLE);
        StubServer.pay(unit.viewModel.orderId.getValue());
        // onResume is called directly so the fragment reloads member data after StubServer.pay.
        mine.onResume();
        // The expected expiry is today plus one calendar year, formatted yyyy-MM-dd and followed
        // by the suffix. Calendar.add turns Feb 29 into Feb 28 of the next year.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        String expiry = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(end.getTime()) + " 到期";
        // contentEquals compares with the CharSequence in the view without calling toString.
        AppRun.await(() -> expiry.contentEquals(mine.binding.commentText.getText()) && mine.binding.commentText.getVisibility() == View.VISIBLE);
    }
}
