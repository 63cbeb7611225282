/*
 * Retrofit interface for chat endpoints plus two order endpoints. Each method POSTs form-encoded
 * fields built from the given map. It emits the server reply wrapped in ResponseBean through an
 * RxJava Observable, and the request runs only once that Observable is subscribed. Paths are
 * relative and resolve against the base URL of the Retrofit instance that creates this interface.
 */
package app.network.chat;

import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CollectionInfoBean;
import com.elvatro.user.app.bean.ConsultationBean;
import com.elvatro.user.app.bean.CostNumBean;
import com.elvatro.user.app.bean.GroupBean;
import com.elvatro.user.app.bean.ToPayBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChatApi {

    /**
     * Map keys become form field names and values are sent in their string form; Retrofit rejects
     * a map containing a null key or value.
     */
    @FormUrlEncoded
    @POST("chat/v1.Api/groupCreate")
    Observable<ResponseBean<GroupBean>> createGroup(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("chat/v1.Api/getChatTeacher")
    Observable<ResponseBean<PageBean<ConsultationBean>>> getChatTeacher(
            @FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("chat/v1.Api/startConsultation")
    Observable<ResponseBean<ConsultationBean>> startConsultation(
            @FieldMap HashMap<String, Object> params);

    /**
     * Lives under the order path, not chat, even though it is declared here.
     */
    @FormUrlEncoded
    @POST("order/v1.Api/getCollectionInfo")
    Observable<ResponseBean<CollectionInfoBean>> getCollectionInfo(
            @FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("chat/v1.Api/costNum")
    Observable<ResponseBean<CostNumBean>> getCostNum(
            @FieldMap HashMap<String, Object> params);

    /**
     * Also an order-path endpoint; the payment reply is typed as ToPayBean.
     */
    @FormUrlEncoded
    @POST("order/v1.Api/toPay")
    Observable<ResponseBean<ToPayBean>> payOrder(
            @FieldMap HashMap<String, Object> params);

    /**
     * Both follow calls carry a plain String payload in ResponseBean rather than a bean.
     */
    @FormUrlEncoded
    @POST("chat/v1.Api/unFollowTeacher")
    Observable<ResponseBean<String>> unfollowTeacher(
            @FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("chat/v1.Api/followTeacher")
    Observable<ResponseBean<String>> followTeacher(
            @FieldMap HashMap<String, Object> params);
}
