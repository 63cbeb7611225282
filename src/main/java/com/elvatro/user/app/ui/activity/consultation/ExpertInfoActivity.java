/*
 * Shows an expert's profile, passed in the start intent as a serialized ConsultationBean, and lets
 * the user open a group chat with that expert. initView fills the views from the bean, attaches
 * observers and requests the consultation counts. The bottom button asks for confirmation and then
 * requests group info for the expert's user id. A non-null group opens a RongCloud group
 * conversation with the expert's details in the bundle, while a null result leads to a purchase
 * dialog chosen by membership. A collectResult value also lowers remainingTimes by one and
 * requests the group info again.
 */
package com.elvatro.user.app.ui.activity.consultation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ConsultationBean;
import com.elvatro.user.app.bean.ConsultationDataBean;
import com.elvatro.user.app.bean.CostNumBean;
import com.elvatro.user.app.bean.GroupBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.ui.activity.mine.MemberCenterActivity;
import com.elvatro.user.app.viewmodel.consultation.ConsultationViewModel;
import com.elvatro.user.app.widget.dialog.BuyTimesDialog;
import com.elvatro.user.app.widget.dialog.BuyVipOrTimesDialog;
import com.elvatro.user.app.widget.dialog.ConfirmDialog;

import app.inject.OnClick;
import app.inject.SingleClick;
import app.util.ImageLoader;
import app.databinding.BaseImageTextBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public class ExpertInfoActivity extends BaseActivity<BaseImageTextBinding, ConsultationViewModel> {
    public ConsultationBean consultation;
    /**
     * Remaining consultations, parsed from the unit count in the cost data.
     */
    public int remainingTimes = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.base_image_text;
    }

    private void onCostNumLoaded(CostNumBean costNumBean) {
        dismissLoading();
        if (costNumBean != null) {
            try {
                // Reads the unit count rather than the base count used by the basic consultation
                // screen. For example "5" gives 5, while a non-numeric value is printed and leaves
                // the previous count.
                remainingTimes = Integer.parseInt(costNumBean.getConsultation_times_unit());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private void onConsultConfirmed(Boolean isOK) {
        dismissLoading();
        // Any non-null result, true or false, takes this path: the counter drops by one and the
        // group info is requested again, which opens the chat or a purchase dialog.
        if (isOK != null) {
            remainingTimes--;
            mViewModel.loadGroupInfo(consultation.getUser_id());
        }
    }

    public static void start(Context context, ConsultationBean consultationBean) {
        Intent starter = new Intent(context, ExpertInfoActivity.class);
        // The bean goes in as a Serializable extra under "bean", and initView reads it back from
        // the same key.
        starter.putExtra("bean", consultationBean);
        context.startActivity(starter);
    }

    @SingleClick
    @OnClick({R.id.leftImg, R.id.backText, R.id.bottomBtn})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftImg:
            case R.id.backText:
                // Both back controls simply close the screen.
                finish();
                break;
            case R.id.bottomBtn:
                new XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(new ConfirmDialog(this, "确定要咨询专家?", "取消", "确认", new ConfirmDialog.ConfirmCancelListener() {
                            @Override
                            public void confirm() {
                                // The chat is not opened here; it opens when groupInfoData
                                // delivers a group.
                                mViewModel.loadGroupInfo(consultation.getUser_id());
                            }

                            @Override
                            public void cancel() {

                            }
                        }))
                        .show();
                break;
        }
    }

    public final void observeViewModel() {
        mViewModel.costNumData.observe(this, costNumBean -> onCostNumLoaded(costNumBean));

        mViewModel.collectResult.observe(this, isOk -> onConsultConfirmed(isOk));

        mViewModel.groupInfoData.observe(this, new Observer<GroupBean>() {
            @Override
            public void onChanged(GroupBean groupBean) {
                if (groupBean != null) {
                    Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
                    // The bundle's "title" ends up as 专家咨询, because the second put replaces the
                    // first. The bundle also carries the expert's profile as a
                    // ConsultationDataBean and the group id as targetId.
                    Bundle bundle = new Bundle();
                    String title = "专家";
                    bundle.putString("title", title);
                    if (!TextUtils.isEmpty(title)) {
                        bundle.putString("title", title + "咨询");
                        bundle.putSerializable("conversationBean", new ConsultationDataBean(consultation.getAvatar(), consultation.getNick_name(),
                                consultation.getIndustry_type_String(), consultation.getRel_address(),
                                consultation.getUser_id(), groupBean.getAdviser_id(), consultation.getIs_follow()));
                        bundle.putString("targetId", groupBean.getGroup_id());
                    }
                    // The group id serves both as the conversation target and as the targetId
                    // extra.
                    RouteUtils.routeToConversationActivity(ExpertInfoActivity.this,
                            conversationType, groupBean.getGroup_id(), bundle);
                } else {
                    // No group was returned: members (is_member 1) are offered times only, and
                    // others are offered times or membership. Both choices open BuyTimesActivity
                    // in expert mode.
                    UserInfoBean userInfoBean = (UserInfoBean) AccountHelper.getAccountInfo();
                    if (userInfoBean != null && userInfoBean.getIs_member() == 1) {
                        showBuyTimesDialog();
                    } else {
                        showBuyVipOrTimesDialog();
                    }
                }
            }
        });
    }

    public final void showBuyVipOrTimesDialog() {
        BuyVipOrTimesDialog dialog = new BuyVipOrTimesDialog(this, null, new BuyVipOrTimesDialog.ConfirmListener() {
            @Override
            public void confirm() {
                //购买基础/专家模式次数
                BuyTimesActivity.start(ExpertInfoActivity.this, true);
            }
        }, new BuyVipOrTimesDialog.ConfirmListener() {
            @Override
            public void confirm() {
                //购买收费会员
                MemberCenterActivity.start(ExpertInfoActivity.this);
            }
        });

        new XPopup.Builder(this)
                .asCustom(dialog)
                .show();
    }

    public final void showBuyTimesDialog() {
        new XPopup.Builder(this)
                .asCustom(new BuyTimesDialog(this, null, new BuyTimesDialog.ConfirmListener() {
                    @Override
                    public void confirm() {
                        BuyTimesActivity.start(ExpertInfoActivity.this, true);
                    }
                }, new BuyTimesDialog.ConfirmListener() {
                    @Override
                    public void confirm() {

                    }
                }))
                .show();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        transparent();
        consultation = (ConsultationBean) getIntent().getSerializableExtra("bean");
        // A missing bean leaves the profile views as they are in the layout.
        if (consultation != null) {
            ImageLoader.loadImage(mBinding.secondImage, consultation.getAvatar());
            mBinding.fourthText.setText(consultation.getNick_name());
            mBinding.sixthText.setText(consultation.getIndustry_type_String());
            mBinding.secondText.setText(consultation.getOffice());
            mBinding.firstText.setText(consultation.getRel_address());
            mBinding.thirdText.setText(consultation.getUser_introduce_details());
        }
        observeViewModel();
        // onCostNumLoaded hides this loading indicator once the counts arrive.
        showLoading();
        mViewModel.loadCostNum();
    }
}
