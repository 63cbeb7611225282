/*
 * Sends each user-account request to UserApi and gives the reply to an observer that posts to one
 * of the LiveData fields below. Screens observe those fields rather than the calls themselves.
 * Every request follows the same steps: fill Params, removeNullEntry, then subscribe. Several
 * requests share a target: login, thirdLogin and thirdPartyRegister all end in loginLiveData, and
 * register and thirdPartyRegister use the same endpoint, differing only in the third-party fields
 * and the observer.
 */
package com.elvatro.user.app.viewmodel.login;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CodeBean;
import com.elvatro.user.app.bean.GetOptionsBean;
import com.elvatro.user.app.bean.TextAgreementBean;
import com.elvatro.user.app.bean.ThirdIsRegisterBean;
import com.elvatro.user.app.bean.UserInfoBean;

import app.api.user.UserApi;

/**
 * 登录、注册、找回密码、第三方登录绑定手机号，以及协议文本和客服电话
 */
public class LoginViewModel extends BaseViewModel {
    // 登录结果（密码登录、第三方登录、第三方绑定手机号）
    public final MutableLiveData<ResponseBean<UserInfoBean>> loginLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<UserInfoBean>> registerLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<CodeBean>> smsCodeLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<UserInfoBean>> resetPasswordLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<Boolean>> mobileCheckLiveData = new MutableLiveData<>();
    /**
     * LoginActivity reads is_register from this value to choose between logging in and binding a
     * phone number.
     */
    public final MutableLiveData<ThirdIsRegisterBean> thirdIsRegisterLiveData = new MutableLiveData<>();
    public final MutableLiveData<GetOptionsBean> optionsLiveData = new MutableLiveData<>();
    /**
     * Holds text fetched for any id through loadDetailAgreement, and is kept apart from
     * userAgreementLiveData so the two requests never overwrite each other.
     */
    public final MutableLiveData<TextAgreementBean> detailAgreementLiveData = new MutableLiveData<>();
    public final MutableLiveData<TextAgreementBean> userAgreementLiveData = new MutableLiveData<>();

    /**
     * The service is created when the view model is created and is shared by every request below.
     */
    public UserApi api = Api.getApiService(UserApi.class);

    /**
     * 手机号 + 密码登录
     */
    public void login(String mobile, String password) {
        Params params = Params.newParams();
        params.add("mobile", mobile);
        params.add("password", password);
        // Called after all the add calls, so it acts on the finished parameter set.
        params.removeNullEntry();
        api.login(params).subscribe(new LoginObserver(this));
    }

    public void register(String mobile, String code, String password, String confirmPassword) {
        Params params = Params.newParams();
        params.add("mobile", mobile);
        params.add("code", code);
        params.add("password", password);
        params.add("confirm_password", confirmPassword);
        params.removeNullEntry();
        // The register reply goes to RegisterObserver, not to loginLiveData.
        api.register(params).subscribe(new RegisterObserver(this));
    }

    /**
     * 第三方账号绑定手机号：已注册的手机号不需要密码（传空），结果同登录
     */
    public void thirdPartyRegister(String mobile, String code, String password, String confirmPassword, String thirdType, String thirdId) {
        Params params = Params.newParams();
        params.add("mobile", mobile);
        params.add("code", code);
        params.add("password", password);
        params.add("confirm_password", confirmPassword);
        params.add("third_type", thirdType);
        params.add("third_id", thirdId);
        params.removeNullEntry();
        // Same endpoint as register, but LoginObserver posts the reply to loginLiveData, just like
        // a normal login.
        api.register(params).subscribe(new LoginObserver(this));
    }

    /**
     * @param type 1 注册，3 找回密码，4 绑定手机号
     */
    public void sendSmsCode(String mobile, String type, String userType) {
        Params params = Params.newParams();
        params.add("mobile", mobile);
        // UpdatePwdActivity sends code_type "3" with user_type "1".
        params.add("code_type", type);
        params.add("user_type", userType);
        params.removeNullEntry();
        api.sendSms(params).subscribe(new SmsCodeObserver(this));
    }

    public void resetPassword(String mobile, String code, String password, String confirmPassword) {
        Params params = Params.newParams();
        params.add("mobile", mobile);
        params.add("code", code);
        params.add("password", password);
        params.add("confirm_password", confirmPassword);
        params.removeNullEntry();
        api.resetPassword(params).subscribe(new ResetPasswordObserver(this));
    }

    /**
     * 手机号是否已注册
     */
    public void checkMobile(String mobile) {
        Params params = Params.newParams();
        params.add("mobile", mobile);
        params.removeNullEntry();
        api.isMobileExist(params).subscribe(new MobileCheckObserver(this));
    }

    /**
     * 第三方账号是否已绑定手机号
     */
    public void thirdIsRegister(String thirdType, String thirdId) {
        Params params = Params.newParams();
        params.add("third_type", thirdType);
        params.add("third_id", thirdId);
        params.removeNullEntry();
        // The reply reaches LoginActivity.onThirdChecked through thirdIsRegisterLiveData.
        api.thirdIsRegister(params).subscribe(new ThirdIsRegisterObserver(this));
    }

    public void thirdLogin(String thirdType, String thirdId) {
        Params params = Params.newParams();
        params.add("third_type", thirdType);
        params.add("third_id", thirdId);
        params.removeNullEntry();
        // The result arrives in loginLiveData and then takes the same RongIM connection path as
        // password login.
        api.thirdLogin(params).subscribe(new LoginObserver(this));
    }

    /**
     * 客服电话等配置
     */
    public void loadOptions() {
        Params params = Params.newParams();
        params.removeNullEntry();
        api.getOptions(params).subscribe(new OptionsObserver(this));
    }

    /**
     * @param id 1 用户协议，2 隐私政策，12 会员中心，13/14/15 会员介绍 ...
     */
    public void loadDetailAgreement(String id) {
        Params params = Params.newParams();
        // ProtocolActivity passes the bean's numeric id as a string, for example "1" for the user
        // agreement.
        params.add("id", id);
        params.removeNullEntry();
        api.getAgreementText(params).subscribe(new DetailAgreementObserver(this));
    }

    /**
     * 会员中心文本（轮播图取 content_arr）
     */
    public void loadUserAgreement() {
        Params params = Params.newParams();
        // Uses the fixed id 12 and its own observer, so the result goes to userAgreementLiveData
        // rather than detailAgreementLiveData.
        params.add("id", "12");
        params.removeNullEntry();
        api.getAgreementText(params).subscribe(new UserAgreementObserver(this));
    }
}
