/*
 * Shows the membership a user has just obtained and how many days of service remain. initView
 * reads the order extras and reveals the unit-only layout for unit memberships. It then fills the
 * labels from the order details and overwrites the footer with a day count computed from the
 * account's expiration time. Tapping the membership label opens a dialog with the rights text
 * passed in, and going back also starts the main screen.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.AdviserOrderDetailsBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.viewmodel.consultation.ConsultationViewModel;
import com.elvatro.user.app.widget.dialog.ConfirmDialog;

import app.databinding.FormHeaderBinding;
import app.inject.SingleClick;
import app.inject.OnClick;
import com.lxj.xpopup.XPopup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MemberInterestsActivity extends BaseActivity<FormHeaderBinding, ConsultationViewModel> {

    /**
     * These fields come from the intent extras written by start; details may be null, and then
     * fillDetails shows only the default footer.
     */
    public boolean isUnit;
    public AdviserOrderDetailsBean details;
    public String orderId = "";
    public String vipContent;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_member_interests;
    }

    public static void start(Context context, boolean isUnit, String id, AdviserOrderDetailsBean detailsBean, String vipString) {
        Intent intent = new Intent(context, MemberInterestsActivity.class);
        intent.putExtra("isUnit", isUnit);
        intent.putExtra("order_id", id);
        intent.putExtra("detailsBean", detailsBean);
        intent.putExtra("vipContent", vipString);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        unTransparent();
        isUnit = getIntent().getBooleanExtra("isUnit", false);
        orderId = getIntent().getStringExtra("order_id");
        details = (AdviserOrderDetailsBean) getIntent().getSerializableExtra("detailsBean");
        vipContent = getIntent().getStringExtra("vipContent");
        // The unit layout is made visible only for units; otherwise its visibility stays as the
        // layout defines it.
        if (isUnit) {
            mBinding.rootLayout.setVisibility(View.VISIBLE);
        }
        // fillDetails runs first and writes a zero-day footer, which the block below replaces when
        // an expiration time exists and parses.
        fillDetails();
        try {
            UserInfoBean mine = (UserInfoBean) AccountHelper.getAccountInfo();
            String endTime = mine.getMember_expiration_time();
            // The current time is formatted with a time part, but calculateRemainingDays reads
            // only the date, so the count is in whole calendar days.
            String nowDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            if (!TextUtils.isEmpty(endTime)) {
                mBinding.footerText.setText("剩余服务期限: " + calculateRemainingDays(nowDate, endTime) + "天");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both strings are parsed with a date-only pattern; parsing stops after the date, so a
     * trailing time is ignored and each value becomes midnight of that day. The millisecond gap is
     * divided by 86,400,000 with truncation, so dates ten days apart give 864,000,000 / 86,400,000
     * = 10, and an end date in the past gives a negative count.
     */
    public int calculateRemainingDays(String startDateStr, String endDateStr) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sdf.parse(startDateStr));
        long startDate = calendar.getTimeInMillis();
        calendar.setTime(sdf.parse(endDateStr));
        long endDate = calendar.getTimeInMillis();
        return Integer.parseInt(String.valueOf((endDate - startDate) / (1000 * 60 * 60 * 24)));
    }

    public final void fillDetails() {
        mBinding.footerText.setText("剩余服务期限: 0天");
        if (details == null) {
            return;
        }
        String industry = details.getIndustry_type();
        String tradeString = "";
        // Industry codes "1", "2" and "3" each select a label; any other code leaves the text
        // empty.
        if (industry.equals("1")) {
            tradeString = "财税";
        } else if (industry.equals("2")) {
            tradeString = "审计";
        } else if (industry.equals("3")) {
            tradeString = "人资";
        }
        mBinding.valueText.setText(tradeString);
        mBinding.extraText.setText(isUnit ? "单位会员" : "个人会员");
        // Level and headcount come from the package bean and are shown only for units.
        if (isUnit) {
            mBinding.hintText.setText(details.getBagBean().getMember_level());
            mBinding.actionText.setText(details.getBagBean().getBag_count() + "人");
        }
    }

    @SingleClick
    @OnClick({R.id.extra_text})
    private void onClick(View view) {
        if (view.getId() == R.id.extra_text) {
            showVipDialog();
        }
    }

    public final void showVipDialog() {
        // A display-only dialog with a single close button; both callbacks are empty, so closing
        // it has no further effect.
        new XPopup.Builder(this).asCustom(new ConfirmDialog(this, "会员权益", vipContent, "关闭", true, new ConfirmDialog.ConfirmCancelListener() {
            @Override
            public void confirm() {
            }

            @Override
            public void cancel() {
            }
        })).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, the main screen is started, so back leads there.
        startAct(MainActivity.class);
    }
}
