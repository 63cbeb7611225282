/*
 * Declares the sign-in and account endpoints as a Retrofit interface, each a form-encoded POST
 * returning an RxJava Observable of the parsed ResponseBean. Login, registration, third-party
 * login and password reset all parse into the same UserInfoBean, so a change to that bean affects
 * every one of those flows.
 */
package app.api.user;

import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CodeBean;
import com.elvatro.user.app.bean.GetOptionsBean;
import com.elvatro.user.app.bean.TextAgreementBean;
import com.elvatro.user.app.bean.ThirdIsRegisterBean;
import com.elvatro.user.app.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {

    @FormUrlEncoded
    @POST("user/v1.Api/login")
    Observable<ResponseBean<UserInfoBean>> login(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("user/v1.Api/register")
    Observable<ResponseBean<UserInfoBean>> register(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("user/v1.Api/thirdLogin")
    Observable<ResponseBean<UserInfoBean>> thirdLogin(@FieldMap HashMap<String, Object> map);

    /**
     * The payload is a bare Boolean, so the parsed ResponseBean carries the answer directly rather
     * than inside a bean.
     */
    @FormUrlEncoded
    @POST("user/v1.Api/isMobileExist")
    Observable<ResponseBean<Boolean>> isMobileExist(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("reuse/v1.Api/getOptions")
    Observable<ResponseBean<GetOptionsBean>> getOptions(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("reuse/v1.Api/sendsms")
    Observable<ResponseBean<CodeBean>> sendSms(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("user/v1.Api/resetPassword")
    Observable<ResponseBean<UserInfoBean>> resetPassword(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("user/v1.Api/thirdIsRegister")
    Observable<ResponseBean<ThirdIsRegisterBean>> thirdIsRegister(@FieldMap HashMap<String, Object> map);

    /**
     * Takes any Map rather than a HashMap like the other methods, and posts to the texts module
     * instead of user or reuse.
     */
    @FormUrlEncoded
    @POST("texts/v1.Api/index")
    Observable<ResponseBean<TextAgreementBean>> getAgreementText(@FieldMap Map<String, Object> map);

}
