/*
 * Shows an on-site course and runs the collect, agreement and sign-up flows through
 * CourseViewModel LiveData. onResume reloads the detail each time. showCourseDetail fills in the
 * view and stores courseDetail and endTime, which sign-up reads later. Sign-up needs the attendee
 * list: if it is empty, pendingSignUp makes setStudents continue into signUp once the persons
 * arrive. signUp checks the deadline, works out payType and opens PersonSelectDialog, whose answer
 * is stored before loadExtendToken is called. Each stringResult then goes to submitOrder, which
 * either creates a free order directly or opens the confirm-order screen. The agreement dialog is
 * deferred the same way, using showAgreement.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseConfirmOrderBean;
import com.elvatro.user.app.bean.CourseOfflineDetailBean;
import com.elvatro.user.app.bean.OrderBean;
import com.elvatro.user.app.bean.PersonBean;
import com.elvatro.user.app.bean.TextAgreementBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.ui.activity.mine.MyOrderActivity;
import com.elvatro.user.app.viewmodel.course.CourseViewModel;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.util.ImageLoader;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.databinding.ProfileDetailBinding6;
import app.ui.dialog.ConfirmDialog2;
import app.ui.dialog.HtmlDialog;
import app.ui.dialog.PersonSelectDialog;
import app.ui.helper.HtmlHelper;
import skeleton.view.core.ViewAnimator;
import skeleton.view.core.ViewHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * On-site course details
 */
public class OfflineCourseDetailsActivity extends BaseActivity<ProfileDetailBinding6, CourseViewModel> {

    /**
     * isMyOffline goes to loadOfflineDetail and also turns the sign-up button into a voucher entry
     * that opens DrawBillActivity.
     */
    public static void start(Context context, String courseId, boolean isMyOffline) {
        context.startActivity(new Intent(context, OfflineCourseDetailsActivity.class).putExtra("course_id",
                courseId).putExtra("isMyOffline", isMyOffline));
    }

    public String courseId;
    public ViewHelper autoSizer;
    /**
     * A separate instance created here, used only for submitPraise and its praiseResult.
     */
    public HomeViewModel homeViewModel;
    public CourseOfflineDetailBean courseDetail;
    public String agreementText = "";
    /**
     * Sign-up mode: 0 non-member, 1 member of type 1 to 3, 2 other member; the person dialog may change it
     */
    public int payType = 0;
    /**
     * Saved from the detail and passed on to ConfirmOrderActivity.
     */
    public String salesVolume;
    public Boolean showAgreement = false;
    /**
     * Replaced either by the persons result or by the dialog's selection. payType 2 reads each
     * entry's check flag.
     */
    public List<PersonBean> students = new ArrayList<>();
    public boolean isMyOffline = false;
    /**
     * Filled by showCourseDetail. If it is still empty, or cannot be parsed, parseTimeMillis
     * returns the time of that call. That is not earlier than lTime, which signUp reads before it,
     * so the deadline check passes.
     */
    public String endTime = "";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_offline_course_details;
    }

    public final void initAutoSize() {
        autoSizer = new ViewHelper();
        autoSizer.addViews(
                ViewAnimator.attach(mBinding.fieldFiveText, 3),
                ViewAnimator.attach(mBinding.fieldFourText, 3),
                ViewAnimator.attach(mBinding.fieldTwoText, 3),
                ViewAnimator.attach(mBinding.avatarImage, 3),
                ViewAnimator.attach(mBinding.textNine, 3),
                ViewAnimator.attach(mBinding.nameGradientText, 3),
                ViewAnimator.attach(mBinding.textTen, 3),
                ViewAnimator.attach(mBinding.textTwelve, 3),
                ViewAnimator.attach(mBinding.textEleven, 3),
                ViewAnimator.attach(mBinding.fieldOneText, 3),
                ViewAnimator.attach(mBinding.webView, 3),
                ViewAnimator.attach(mBinding.fieldSixText, 3),
                ViewAnimator.attach(mBinding.fieldThreeText, 3));
        autoSizer.enable();
        autoSizer.apply();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        courseId = getIntent().getStringExtra("course_id");
        isMyOffline = getIntent().getBooleanExtra("isMyOffline", false);
        homeViewModel = new HomeViewModel();
        // fieldSixText shows the original price, so it is drawn struck through next to a discount
        // price.
        mBinding.fieldSixText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        initAutoSize();
        observeViewModel();
        // The agreement is fetched in advance so that a tap can usually show it without waiting.
        mViewModel.loadTextAgreement("16");
        // The attendee list is requested only for a signed-in user. A guest who taps sign-up is
        // sent to LoginActivity first.
        if (AccountHelper.isLogin()) {
            mViewModel.loadExtendUsers("2", courseId);
        }
    }

    @SingleClick
    @OnClick({R.id.img_back, R.id.layout_collect, R.id.text_agreement, R.id.text_eight})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onCloseClick(v);
                break;
            case R.id.layout_collect:
                if (!AccountHelper.isLogin()) {
                    startAct(LoginActivity.class);
                    return;
                }
                // The result arrives in updateCollectState, which toggles the label.
                homeViewModel.submitPraise(courseId, "1");
                break;
            case R.id.text_agreement:
                if (!TextUtils.isEmpty(agreementText)) {
                    new HtmlDialog(this, agreementText).show();
                } else {
                    // With no text loaded yet, the flag tells showAgreementText to open the dialog
                    // when the reload finishes.
                    showAgreement = true;
                    showLoading();
                    mViewModel.loadTextAgreement("16");
                }
                break;
            case R.id.text_eight:
                if (!AccountHelper.isLogin()) {
                    startAct(LoginActivity.class);
                    return;
                }
                // If the attendees are already loaded, the dialog opens at once. Otherwise the
                // same request is repeated, and setStudents resumes the flow.
                if (students != null && students.size() > 0) {
                    signUp();
                } else {
                    pendingSignUp = true;
                    showLoading();
                    mViewModel.loadExtendUsers("2", courseId);
                }
                break;
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the sign-up and collect state, for example after
        // returning from the confirm-order screen.
        showLoading();
        mViewModel.loadOfflineDetail(isMyOffline, courseId);
    }

    public final void observeViewModel() {
        mViewModel.offlineDetail.observe(this, detail -> showCourseDetail(detail));

        mViewModel.textAgreementData.observe(this, data -> showAgreementText(data));

        homeViewModel.praiseResult.observe(this, result -> updateCollectState(result));

        mViewModel.persons.observe(this, persons -> setStudents(persons));

        mViewModel.confirmOrder.observe(this, confirm -> openConfirmOrder(confirm));

        mViewModel.stringResult.observe(this, result -> submitOrder(result));

        mViewModel.order.observe(this, order -> onSignUpSuccess(order));

    }

    private void onSignUpSuccess(OrderBean order) {
        toast("报名成功");
        // The detail is reloaded after a successful order, so the button changes to "已报名".
        if(!TextUtils.isEmpty(courseId)){
            mViewModel.loadOfflineDetail(isMyOffline, courseId);
        }
    }

    private void submitOrder(String data) {
        // A non-empty value means an unpaid order already exists. The user is sent to
        // MyOrderActivity with 1, and nothing new is created.
        if (!TextUtils.isEmpty(data)) {
            toast("您已有待支付订单，请在我的订单中完成订单");
            MyOrderActivity.start(this, 1);
            return;
        }
        showLoading();
        StringBuilder builder = new StringBuilder();
        // In payType 2, the user_ids of the checked attendees are joined with commas. With A
        // checked, B unchecked and C checked the result is "idA,idC". With A checked and the last
        // one, B, unchecked, it is "idA,", which the trim below turns into "idA".
        if (payType == 2) {
            for (int i = 0; i < students.size(); i++) {
                if (students.get(i).isCheck()) {
                    if (i != students.size() - 1) {
                        builder.append(students.get(i).getUser_id()).append(",");
                    } else {
                        builder.append(students.get(i).getUser_id());
                    }
                }
            }
            String exids = builder.toString();
            if (!TextUtils.isEmpty(exids)) {
                if (exids.endsWith(",")) {
                    exids = exids.substring(0, exids.length() - 1);
                }
            }
            UserInfoBean userInfo = (UserInfoBean) AccountHelper.getAccountInfo();
            // A course with is-free "1" and a user with is_member 2 or member_type 1 to 3 gets a
            // direct createOrder with 0. Every other case goes through loadConfirmOrder with 2.
            if (courseDetail.getCourseIsFree().equals("1")) {
                if (userInfo.getIs_member() == 2 || userInfo.getMember_type() == 1 || userInfo.getMember_type() == 2 || userInfo.getMember_type() == 3) {
                    mViewModel.createOrder(0, courseId, exids, null, null, null);
                } else {
                    mViewModel.loadConfirmOrder(2, courseId, exids);
                }
            } else {
                mViewModel.loadConfirmOrder(2, courseId, exids);
            }
        } else {
            UserInfoBean userInfo = (UserInfoBean) AccountHelper.getAccountInfo();
            if (courseDetail.getCourseIsFree().equals("1")) {
                if (userInfo.getIs_member() == 2 || userInfo.getMember_type() == 1 || userInfo.getMember_type() == 2 || userInfo.getMember_type() == 3) {
                    // Outside payType 2, no attendee ids are sent. The contact details collected
                    // by the dialog are sent instead.
                    mViewModel.createOrder(0, courseId, null, contactName, contactPhone, contactAddress);
                } else {
                    mViewModel.loadConfirmOrder(2, courseId, "");
                }
            } else {
                mViewModel.loadConfirmOrder(2, courseId, "");
            }
        }
    }

    private void openConfirmOrder(CourseConfirmOrderBean data) {
        // A null confirm result is ignored, and the screen stays as it is.
        if (data != null) {
            ConfirmOrderActivity.start(this, payType, data, salesVolume, courseDetail);
        }
    }

    private void setStudents(List data) {
        // The loading view is dismissed only on the pending path, because only that path showed
        // it.
        if (pendingSignUp) {
            dismissLoading();
        }
        if (data != null) {
            students = data;
            if (pendingSignUp) {
                signUp();
            }
        }
        // The flag is cleared even when data is null, so a later persons update cannot reopen the
        // dialog.
        pendingSignUp = false;
    }

    public boolean pendingSignUp = false;

    public final void signUp() {
        Long lTime = new Date().getTime();
        if (parseTimeMillis(endTime) < lTime) {
            toast("报名已截止");
        } else {
            UserInfoBean userInfo = (UserInfoBean) AccountHelper.getAccountInfo();
            // For the user's own course, the voucher screen opens with the loaded detail instead
            // of the attendee dialog.
            if (isMyOffline) {
                DrawBillActivity.launch(this, courseDetail);
            } else {
                int typeId = userInfo.getMember_type();
                // With is_member 1, member_type 2 gives payType 1 and member_type 5 gives 2. Any
                // other is_member gives 0. The dialog may change this value.
                if (userInfo.getIs_member() == 1) {
                    if (typeId == 1 || typeId == 2 || typeId == 3) {
                        payType = 1;
                    } else {
                        payType = 2;
                    }
                } else {
                    payType = 0;
                }
                // The member limit and payType go to the dialog, and it returns the final type,
                // list and contact details to applyOrderOptions.
                PersonSelectDialog personSelectDialog = new PersonSelectDialog(this, payType, students, userInfo.getMember_limit_num());
                personSelectDialog.setConfirmListener((type, data, contactName, contactPhone, contactAddress) -> {
                    applyOrderOptions(type, data, contactName, contactPhone, contactAddress);
                });
                personSelectDialog.show();
            }
        }
    }

    private void applyOrderOptions(int type, List data, String contactName, String contactPhone, String contactAddress) {
        payType = type;
        students = data;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.contactAddress = contactAddress;
        // The choices are stored before the request, because submitOrder reads payType, students
        // and the contact fields when the result arrives.
        mViewModel.loadExtendToken(courseId);
    }

    public static long parseTimeMillis(String time) {
        // The expected pattern is four-digit year, month and day separated by slashes, then hours
        // and minutes in 24-hour time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date.getTime();
    }

    private void updateCollectState(String data) {
        dismissLoading();
        // Any non-null result flips the label from its current selected state. The server value is
        // not read back.
        if (data != null) {
            if (mBinding.nameText.isSelected()) {
                mBinding.nameText.setSelected(false);
                mBinding.nameText.setText("收藏");
                mBinding.nameText.setTextColor(Color.parseColor("#cccccf"));
            } else {
                mBinding.nameText.setSelected(true);
                mBinding.nameText.setText("已收藏");
                mBinding.nameText.setTextColor(Color.parseColor("#ffa21d"));
            }
        }

    }

    private void showAgreementText(TextAgreementBean data) {
        dismissLoading();
        if (data != null) {
            agreementText = data.getContent();
            if (showAgreement) {
                new HtmlDialog(this, agreementText).show();
            }
        }
        // The flag is cleared even on a null result, so a later load does not pop the dialog up
        // unasked.
        showAgreement = false;
    }

    private void showCourseDetail(CourseOfflineDetailBean detail) {
        dismissLoading();
        if (detail != null) {
            courseDetail = detail;
            ImageLoader.loadImage(mBinding.backImage, detail.getCourseImg());
            mBinding.fieldSixText.setVisibility(View.VISIBLE);
            String is_free = detail.getCourseIsFree();
            String is_discount = detail.getCourse_is_discount();
            String isVip = detail.getCourse_is_membership();
            // The membership-price row shows only when the membership flag is "1". A free course
            // hides it again below.
            mBinding.infoLayout.setVisibility(isVip.equals("1") ? View.VISIBLE : View.GONE);
            if (isVip.equals("1")) {
                mBinding.fieldThreeText.setText("¥" + detail.getCourseMembershipPrice());
            }
            // Free: shows "免费" and hides the original price, fieldSevenText and the membership
            // row. Paid with a discount: shows the discount price, with the struck-through
            // original visible. Paid without one: shows the regular price and hides the original.
            if (is_free.equals("1")) {
                mBinding.fieldFiveText.setText("免费");
                mBinding.fieldSevenText.setVisibility(View.GONE);
                mBinding.fieldSixText.setVisibility(View.GONE);
                mBinding.infoLayout.setVisibility(View.GONE);
            } else {
                if (is_discount.equals("1")) {
                    mBinding.fieldFiveText.setText("¥" + detail.getCourse_discount_price() + "");
                } else {
                    mBinding.fieldFiveText.setText("¥" + detail.getCoursePrice() + "");
                    mBinding.fieldSixText.setVisibility(View.GONE);
                }
            }
            // The original price text is written in every case, even when the branch above hid it.
            mBinding.fieldSixText.setText("¥" + detail.getCoursePrice() + "");
            salesVolume = detail.getCourseSalesVolume();
            mBinding.fieldFourText.setText("已报名" + detail.getCourseSalesVolume() + "人");
            mBinding.fieldTwoText.setText(detail.getCourseTitle());
            CourseOfflineDetailBean.TeacherData teacher = detail.getTeacherData();
            if (teacher != null) {
                ImageLoader.loadImage(mBinding.avatarImage, teacher.getAvatar());
                mBinding.textNine.setText(teacher.getNickName());
                mBinding.nameGradientText.setText(teacher.getTeacherLevel());

            }
            // Stored for signUp's deadline check, and shown at the end of the date range.
            endTime = detail.getCourseEndTime();
            mBinding.textTen.setText("培训日期：" + detail.getCourseStartTime() + "-" + endTime);

            mBinding.fieldOneText.setText(detail.getCourseAddress());

            String html = detail.getCourseDesc();
            if (!TextUtils.isEmpty(html)) {
                html = html.replaceAll("\n", "<br>");
                HtmlHelper.loadHtml(this, mBinding.webView, html);
            }
            String isCollect = detail.getIs_collect();
            // The selected state set here is what updateCollectState toggles against.
            mBinding.nameText.setSelected(isCollect.equals("1"));
            mBinding.nameText.setText(isCollect.equals("1") ? "已收藏" : "收藏");
            mBinding.nameText.setTextColor(Color.parseColor(isCollect.equals("1") ? "#ffa21d" : "#cccccf"));
            String isSignedUp = detail.getIsSignedUp();
            if (isMyOffline) {
                mBinding.fieldEightText.setText("我的报名凭证");
            } else {
                mBinding.fieldEightText.setText(isSignedUp.equals("1") ? "已报名" : "报名");
                // A signed-up user gets a disabled button labelled "已报名". Otherwise it reads "报名"
                // and stays enabled.
                mBinding.fieldEightText.setEnabled(isSignedUp.equals("1") ? false : true);
            }
        } else {
            // A null detail means the course cannot be shown. Confirming the dialog closes the
            // screen.
            new ConfirmDialog2(this).setMessage("课程不存在或已下架").setConfirmListener(view -> onCloseClick(view)).show();
        }
    }

    /**
     * Set by the dialog through applyOrderOptions, and sent only on the non-payType-2 order path.
     */
    public String contactName = "";
    public String contactPhone = "";
    public String contactAddress = "";
}
