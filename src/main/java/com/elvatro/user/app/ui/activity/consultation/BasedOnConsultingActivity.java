/*
 * Shows the basic consultation screen: an agreement text in a web view and the number of basic
 * consultations left. A logged-in user can either start a private chat with an adviser or buy more
 * times. initView attaches observers to the shared ConsultationViewModel and then requests the
 * agreement. onResume requests the counts, so they are fetched again each time the screen comes
 * back to the front. The parsed count in timesLeft decides what the commit button does: zero leads
 * to a purchase dialog, and any other value leads to a confirmation that asks the view model for a
 * default consultation, whose result opens the chat.
 */
package com.elvatro.user.app.ui.activity.consultation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ConsultationBean;
import com.elvatro.user.app.bean.CostNumBean;
import com.elvatro.user.app.bean.TextAgreementBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.ui.activity.mine.MemberCenterActivity;
import com.elvatro.user.app.viewmodel.consultation.ConsultationViewModel;
import com.elvatro.user.app.widget.dialog.BuyTimesDialog;
import com.elvatro.user.app.widget.dialog.BuyVipOrTimesDialog;
import com.elvatro.user.app.widget.dialog.ConfirmDialog;

import app.inject.OnClick;
import app.inject.SingleClick;
import app.databinding.WebPageBinding4;
import app.ui.helper.HtmlUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public class BasedOnConsultingActivity extends BaseActivity<WebPageBinding4, ConsultationViewModel> {


    /**
     * Remaining basic consultations, parsed from the cost data. Only an exact 0 sends the user to
     * the purchase dialogs, so a negative value still reaches the confirmation dialog.
     */
    public int timesLeft = 0;
    public String consultType = "17";


    private void onTimesLoaded(CostNumBean costNumBean) {
        dismissLoading();
        if (costNumBean != null) {
            // The raw string is shown before parsing, so the label shows the server text even when
            // it is not a number.
            mBinding.textTwo.setText(costNumBean.getConsultation_times_base());
            try {
                // For example "3" gives 3, while "abc" throws, is printed, and leaves timesLeft at
                // its previous value.
                timesLeft = Integer.parseInt(costNumBean.getConsultation_times_base());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private void onAgreementLoaded(TextAgreementBean textAgreementBean) {
        dismissLoading();
        // A null bean only hides the loading indicator and leaves the web view as it was.
        if (textAgreementBean == null) {
            return;
        }
        mBinding.webView.loadDataWithBaseURL(null, HtmlUtils.wrapHtml(textAgreementBean.getContent()), "text/html", "utf-8", null);
    }

    private void openConversation(ConsultationBean consultationBean) {
        if (consultationBean != null) {
            Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
            String targetId = consultationBean.getAdviser_id();
            // Without an adviser id there is nobody to route to, so a toast is shown and no chat
            // is opened.
            if (TextUtils.isEmpty(targetId)) {
                toast("暂无咨询顾问");
                return;
            }
            Bundle bundle = new Bundle();
            String title = "";
            if (!TextUtils.isEmpty(title)) {
                bundle.putString("title", title);
            }
            // Opens a one-to-one conversation with the adviser through the RongCloud route helper.
            RouteUtils.routeToConversationActivity(this, conversationType, targetId, bundle);
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, BasedOnConsultingActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.based_on_consulting;
    }

    @SingleClick
    @OnClick({R.id.textLine1, R.id.img_commit})
    private void onClick(View v) {
        // The login check runs before the switch, so both buttons send a guest to LoginActivity
        // and do nothing else.
        if (!AccountHelper.isLogin()) {
            startAct(LoginActivity.class);
            return;
        }
        switch (v.getId()) {
            case R.id.img_commit://基础咨询
                if (timesLeft == 0) {
                    UserInfoBean userInfoBean = (UserInfoBean) AccountHelper.getAccountInfo();
                    // Members (is_member 1) are only offered more times; everyone else, including
                    // when no account info is available, gets the choice between times and a paid
                    // membership.
                    if (userInfoBean != null && userInfoBean.getIs_member() == 1) {
                        showBuyTimesDialog();
                    } else {
                        showBuyVipOrTimesDialog();
                    }
                } else {
                    showConfirmDialog();
                }
                break;
            case R.id.textLine1:
                // Opens the purchase screen in basic mode, with isExpert false.
                BuyTimesActivity.start(this, false);
                break;
        }
    }

    public final void observeViewModel() {
        mViewModel.costNumData.observe(this, costNumBean -> onTimesLoaded(costNumBean));

        mViewModel.textAgreementData.observe(this, bean -> onAgreementLoaded(bean));

        // The consultation detail result is what opens the chat after the user confirms in
        // showConfirmDialog.
        mViewModel.consultationDetailData.observe(this, consultationBean -> openConversation(consultationBean));
    }

    /**
     * Requests the agreement text for consultType; the consultation counts are requested in
     * onResume instead.
     */
    public final void loadTimes() {
        showLoading();
        mViewModel.loadTextAgreement(consultType);
    }

    public final void showBuyVipOrTimesDialog() {
        BuyVipOrTimesDialog dialog = new BuyVipOrTimesDialog(this, null, new BuyVipOrTimesDialog.ConfirmListener() {
            @Override
            public void confirm() {
                //购买基础/专家模式次数
                BuyTimesActivity.start(BasedOnConsultingActivity.this, false);
            }
        }, new BuyVipOrTimesDialog.ConfirmListener() {
            @Override
            public void confirm() {
                //购买收费会员
                MemberCenterActivity.start(BasedOnConsultingActivity.this);
            }
        });

        new XPopup.Builder(this)
                .asCustom(dialog)
                .show();
    }

    public final void showConfirmDialog() {
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(new ConfirmDialog(this, "确定要进入基础咨询?", new ConfirmDialog.ConfirmCancelListener() {
                    @Override
                    public void confirm() {
                        // Confirming asks the view model for the default consultation; its result
                        // arrives through consultationDetailData and openConversation.
                        mViewModel.loadDefaultConsultation();
                    }

                    @Override
                    public void cancel() {

                    }
                }))
                .show();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        unTransparent();
        // Observers are attached before the first request here and before onResume requests the
        // counts.
        observeViewModel();
        loadTimes();
    }

    public final void showBuyTimesDialog() {
        new XPopup.Builder(this)
                .asCustom(new BuyTimesDialog(this, null, new BuyTimesDialog.ConfirmListener() {
                    @Override
                    public void confirm() {
                        BuyTimesActivity.start(BasedOnConsultingActivity.this, false);
                    }
                }, new BuyTimesDialog.ConfirmListener() {
                    @Override
                    public void confirm() {

                    }
                }))
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after buying times in BuyTimesActivity,
        // so timesLeft and the label reflect the latest count.
        mViewModel.loadCostNum();
    }
}
