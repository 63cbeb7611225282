/*
 * Hosts a chat screen. It reads the target id, the title and an optional consultation bean from
 * the launching intent, sets the top bar into one of three modes, then places a
 * ConsultationChatFragment in the container. An empty title gives a basic consultation chat. The
 * customer-service title adds a phone button: pressing it asks the login view model for options,
 * and observeServiceOptions then opens a call dialog. Any other title shows a follow toggle backed
 * by the consultation view model, and its state lives in consultationBean's is_follow field, which
 * both the click handler and the result observer read.
 */
package com.elvatro.user.app.ui.activity.im;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.bean.ConsultationDataBean;
import com.elvatro.user.app.viewmodel.consultation.ConsultationViewModel;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.elvatro.user.app.viewmodel.login.LoginViewModel;

import app.databinding.FrameTopBarBinding2;
import app.ui.consult.chat.ConsultationChatFragment;
import app.ui.dialog.ServiceCallDialog;
import app.ui.helper.SoftKeyboardHeightHelper;

import io.rong.callkit.R;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class ConversationActivity extends BaseActivity<FrameTopBarBinding2, LoginViewModel> {

    /**
     * Conversation partner id from the "targetId" extra; passed to loadClickUserInfo and to the
     * chat fragment's arguments.
     */
    public String targetId;
    /**
     * Set only in the customer-service branch; otherwise it stays false, and it reaches the
     * fragment as the "isService" argument.
     */
    public boolean isService;
    public HomeViewModel homeViewModel = new HomeViewModel();
    public ConsultationViewModel consultationViewModel = new ConsultationViewModel();
    /**
     * Deserialized from the "conversationBean" extra. In the follow branch its is_follow value "1"
     * means followed, and the same object is handed to the chat fragment.
     */
    public ConsultationDataBean consultationBean;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_conversation;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call itself.
     */
    public void dialPhone(String phoneNumber){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    /**
     * 观察拨打在线客服弹窗
     */
    public final void observeServiceOptions() {
        // Registered once from initView. Each non-null options emission builds and shows a new
        // dialog holding the service phone number, and choosing to call hands that number to
        // dialPhone.
        mViewModel.optionsLiveData.observe(this, option -> {
            if (option!=null){
                ServiceCallDialog callDialog=new ServiceCallDialog(this,option.getCustomer_service_tel());
                callDialog.setOnServiceCallListener(new ServiceCallDialog.OnServiceCallListener() {
                    @Override
                    public void onCall(String phone) {
                        dialPhone(phone);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                callDialog.show();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //保存targetId
        targetId=getIntent().getStringExtra("targetId");

        //观察拨打在线客服弹窗
        observeServiceOptions();
        unTransparent();
        SoftKeyboardHeightHelper.attach(this);
        String title = getIntent().getStringExtra("title");
        consultationBean= (ConsultationDataBean)  getIntent().getSerializableExtra("conversationBean");

        // No title means a basic consultation: the right icon is hidden and the target's user info
        // is loaded with 1 as the second argument.
        if (TextUtils.isEmpty(title)) {
            mBinding.topBar.setTitle("基础咨询");
            mBinding.topBar.getIvRight().setVisibility(View.GONE);
            homeViewModel.loadClickUserInfo(targetId,1);
        } else {

            // An exact match on the online customer service title selects the service mode.
            if (title.equals("在线客服")) {

                mBinding.topBar.getIvRight().setVisibility(View.GONE);
                mBinding.topBar.setRightText("客服电话");
                isService=true;
                mBinding.topBar.setTitle("在线客服");
                //在线客服拨打电话获取数据
                mBinding.topBar.getTvRight().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reply arrives through optionsLiveData, which observeServiceOptions
                        // is already watching.
                        mViewModel.loadOptions();

                    }
                });
                homeViewModel.loadClickUserInfo(targetId,1);
            }else{
                // Any other title reads consultationBean directly, so this path needs the
                // "conversationBean" extra to be present.
                mBinding.topBar.getIvRight().setVisibility(View.VISIBLE);
                if ("1".equals(consultationBean.getIs_follow())){
                    mBinding.topBar.setRightIcon(R.drawable.icon_like_sel);
                }else{
                    mBinding.topBar.setRightIcon(R.drawable.icon_like_nol);
                }
                mBinding.topBar.setOnRightClickListener(view -> {
                    showLoading();
                    // A followed adviser is sent unfollowTeacher and any other is sent
                    // followTeacher; the result observer below then flips the local state.
                    if ("1".equals(consultationBean.getIs_follow())) {
                        consultationViewModel.unfollowTeacher(consultationBean.getId());
                    } else {
                        consultationViewModel.followTeacher(consultationBean.getId());
                    }
                });

                // The observer ignores the payload and flips whatever state the bean holds. If
                // is_follow is "1", it becomes "2" with the unselected icon; any other value
                // becomes "1" with the selected icon. For example, starting at "2", a follow
                // result sets "1".
                consultationViewModel.followResult.observe(this,data->{
                    dismissLoading();
                    if ("1".equals(consultationBean.getIs_follow())) {
                        mBinding.topBar.setRightIcon(R.drawable.icon_like_nol);
                        consultationBean.setIs_follow("2");
                    }else{
                        mBinding.topBar.setRightIcon(R.drawable.icon_like_sel);
                        consultationBean.setIs_follow("1");
                    }
                });
                consultationBean.setImgId(consultationBean.getImgId());
                consultationBean.setName(consultationBean.getName());
                consultationBean.setTag(consultationBean.getTag());
                consultationBean.setAddress(consultationBean.getAddress());
                // Puts the adviser id, name and avatar into RongIM's user info cache so the chat
                // can show the adviser's profile.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(consultationBean.getAdviserId(), consultationBean.getName(), Uri.parse(consultationBean.getImgId())));
            }
        }
        // The arguments are attached before the replace transaction is committed, so the fragment
        // can read them when it is created.
        Fragment fragment =new ConsultationChatFragment(consultationBean);

        Bundle args = new Bundle();
        args.putString("targetId", targetId);
        args.putString("ConversationType", getIntent().getStringExtra("ConversationType"));
        args.putBoolean("isService",isService);
        fragment.setArguments(args);
        FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
        transaction2.replace(R.id.container, fragment);
        transaction2.commit();
    }

}
