/*
 * Adds consultation requests to MemberViewModel. Each public method builds a Params map and calls
 * ChatApi, or UserApi for the agreement text. It then subscribes a dedicated observer that writes
 * the result into one of the MutableLiveData fields below. The methods return nothing, so screens
 * read results only by observing those fields.
 */
package com.elvatro.user.app.viewmodel.consultation;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.elvatro.user.app.bean.CollectionInfoBean;
import com.elvatro.user.app.bean.ConsultationBean;
import com.elvatro.user.app.bean.CostNumBean;
import com.elvatro.user.app.bean.GroupBean;
import com.elvatro.user.app.bean.TextAgreementBean;
import com.elvatro.user.app.bean.ToPayBean;
import com.elvatro.user.app.viewmodel.member.MemberViewModel;

import app.api.user.UserApi;
import app.network.chat.ChatApi;
import app.ui.helper.AppConfig;

import java.util.List;

public class ConsultationViewModel extends MemberViewModel {

    /**
     * Each LiveData is written by the observer class that its request subscribes.
     */
    public final MutableLiveData<CostNumBean> costNumData = new MutableLiveData<>();
    public final MutableLiveData<List<ConsultationBean>> consultationListData = new MutableLiveData<>();
    /**
     * FollowTeacherObserver posts true on success and false on error.
     */
    public final MutableLiveData<Boolean> followResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> collectResult = new MutableLiveData<>();
    public final MutableLiveData<CollectionInfoBean> collectionInfoData = new MutableLiveData<>();
    public final MutableLiveData<ToPayBean> toPayData = new MutableLiveData<>();
    public final MutableLiveData<TextAgreementBean> textAgreementData = new MutableLiveData<>();
    public final MutableLiveData<GroupBean> groupInfoData = new MutableLiveData<>();
    public final MutableLiveData<ConsultationBean> consultationDetailData = new MutableLiveData<>();
    /**
     * Created once per view model; every request except loadTextAgreement uses it.
     */
    public ChatApi apiService= Api.getApiService(ChatApi.class);

    public void followTeacher(String teacherId) {
        Params params = Params.newParams();
        params.add("teacher_id", teacherId);
        apiService.followTeacher(params).subscribe(new FollowTeacherObserver(this));
    }

    public void loadCollectionInfo() {
        Params params = Params.newParams();
        apiService.getCollectionInfo(params).subscribe(new CollectionInfoObserver(this));
    }
    public void loadCostNum() {
        Params params = Params.newParams();
        apiService.getCostNum(params).subscribe(new CostNumObserver(this));
    }

    /**
     * An empty industry and "0" both mean no filter, so industry_type is omitted; empty keywords
     * are omitted too. For example, page "2", industry "0" and keywords "math" send only keywords,
     * page and limit.
     */
    public void loadConsultations(String page,String industry,String keywords) {
        Params params = Params.newParams();
        if (!TextUtils.isEmpty(industry)&&!industry.equals("0")){
            params.add("industry_type",industry);
        }
        if (!TextUtils.isEmpty(keywords)){
            params.add("keywords",keywords);
        }
        params.add("page", page);
        // The limit comes from AppConfig.pageSize.
        params.add("limit", AppConfig.pageSize);
        apiService.getChatTeacher(params).subscribe(new ConsultationListObserver(this));
    }

    public void loadTextAgreement(String id) {
        Params params = Params.newParams();
        params.add("id",id);
        // Goes through UserApi rather than the chat API, requesting that service on each call.
        Api.getApiService(UserApi.class).getAgreementText(params).subscribe(new TextAgreementObserver(this));
    }

    public void loadGroupInfo(String teacherId) {
        Params params = Params.newParams();
        params.add("teacher_id", teacherId);
        apiService.createGroup(params).subscribe(new GroupInfoObserver(this));
    }

    public void loadDefaultConsultation() {
        Params params = Params.newParams();
        params.add("consultation_type","1");
        apiService.startConsultation(params).subscribe(new ConsultationDetailObserver(this));
    }

    public void submitPayment(String orderId,String payType,String paymentImg,String paymentType,String paymentTypeOther) {
        Params params = Params.newParams();
        params.add("order_id",orderId);
        params.add("pay_type",payType);
        params.add("payment_img",paymentImg);
        params.add("payment_type",paymentType);
        params.add("payment_type_other",paymentTypeOther);
        // Runs after all five adds, so it sees every field.
        params.removeNullEntry();
        apiService.payOrder(params).subscribe(new ToPayObserver(this));
    }

    public void unfollowTeacher(String teacherId) {
        Params params = Params.newParams();
        params.add("teacher_id", teacherId);
        // UnfollowTeacherObserver posts to followResult, so unfollow and follow results arrive on
        // the same LiveData.
        apiService.unfollowTeacher(params).subscribe(new UnfollowTeacherObserver(this));
    }
}
