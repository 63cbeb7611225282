package com.elvatro.user.app.viewmodel.home.recruit;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.bean.GetDeliverBean;
import com.elvatro.user.app.bean.JobTypeBean;
import com.elvatro.user.app.bean.JobWantedBean;
import com.elvatro.user.app.bean.RecruitBean;
import com.elvatro.user.app.bean.RecruitTagBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.ui.activity.home.recruit.RecruitDetailActivity;

import app.api.employment.EmploymentApi;

import java.util.List;

/**
 * Each request method picks its own observer class, and that observer decides which public field
 * receives the response. Several requests share a field, so a screen watching one field can see
 * results from more than one call.
 */
public class RecruitViewModel extends BaseViewModel {

    public final MutableLiveData<List<RecruitBean>> recruits = new MutableLiveData<>();
    public final MutableLiveData<List<JobWantedBean>> jobWantedList = new MutableLiveData<>();
    public final MutableLiveData<RecruitBean> recruit = new MutableLiveData<>();
    public final MutableLiveData<JobWantedBean> jobWanted = new MutableLiveData<>();
    public final r result = new MutableLiveData<>();
    public final MutableLiveData<List<JobTypeBean>> jobTypes = new MutableLiveData<>();
    public final MutableLiveData<List<RecruitTagBean>> recruitTags = new MutableLiveData<>();
    public final MutableLiveData<Boolean> applyResult = new MutableLiveData<>();
    public final MutableLiveData<List<String>> searchWords = new MutableLiveData<>();
    public final MutableLiveData<List<GetDeliverBean>> delivers = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deliverResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> collectResult = new MutableLiveData<>();
    public final MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();

    /**
     * This is set once in the constructor and reused by every request method.
     */
    public EmploymentApi apiService;

    public RecruitViewModel() {
        apiService = Api.getApiService(EmploymentApi.class);
    }

    public void submitRecruit(Params params) {
        apiService.addJobWantedInfo(params)
                .subscribe(new SubmitObserver(this));
    }

    public void loadRecruits(Params params) {
        apiService.addRecruitInfo(params)
                .subscribe(new ResultObserver(this));
    }

    /**
     * The id is sent unchanged under the key recruit_id, and the response goes to delivers.
     */
    public void loadRecruitDelivers(String recruit_id) {
        Params params = Params.newParams();
        params.add("recruit_id", recruit_id);
        apiService.getDeliverList(params)
                .subscribe(new DeliversObserver(this));
    }

    public void loadSearchWords() {
        Params params = Params.newParams();
        apiService.getHotKeywords(params)
                .subscribe(new SearchWordsObserver(this));
    }

    /**
     * Both branches fill jobWantedList. isMine only selects the endpoint, so the caller must know
     * which request it last made.
     */
    public void loadJobWanted(boolean isMine, Params params) {
        if (isMine) {
            apiService.getMyJobWantedList(params)
                    .subscribe(new JobWantedObserver(this));
        } else {
            apiService.getJobWantedList(params)
                    .subscribe(new JobWantedListObserver(this));
        }
    }

    /**
     * Both branches fill recruits, as the two-branch job-wanted loader does for jobWantedList.
     */
    public void loadRecruitList(boolean isMine, Params params) {
        if (isMine) {
            apiService.getMyRecruitList(params)
                    .subscribe(new RecruitsObserver(this));
        } else {
            apiService.getRecruitList(params)
                    .subscribe(new RecruitListObserver(this));
        }
    }

    public void loadUserInfo() {
        Params params = Params.newParams();
        apiService.getUserInfo(params)
                .subscribe(new UserInfoObserver(this));
    }

    public void loadJobTypes() {
        apiService.getJobTypes(Params.newParams())
                .subscribe(new JobTypesObserver(this));
    }

    /**
     * The id is sent as an int under resume_id, and the detail goes to jobWanted rather than to
     * jobWantedList.
     */
    public void loadResumeJob(int resumeId) {
        Params params = Params.newParams();
        params.add("resume_id", resumeId);
        apiService.getJobWantedDetail(params)
                .subscribe(new ResumeJobObserver(this));
    }

    /**
     * The outcome lands in collectResult as true on success and false on a coded error.
     */
    public void checkCollected(String recruitId) {
        Params params = Params.newParams();
        params.add("recruit_id", recruitId);
        apiService.cancelRecruit(params)
                .subscribe(new CheckCollectedObserver(this));
    }

    public void loadRecruit(String recruitId) {
        Params params = Params.newParams();
        params.add("recruit_id", recruitId);
        apiService.getRecruitDetail(params)
                .subscribe(new RecruitObserver(this));
    }


    public void loadRecruitTags() {
        apiService.getRecruitTags(Params.newParams())
                .subscribe(new RecruitTagsObserver(this));
    }

    /**
     * The activity argument is not used in the body. Only recruitId is sent, and applyResult
     * reports the outcome.
     */
    public void applyRecruit(RecruitDetailActivity recruitDetailActivity, String recruitId) {
        Params params = Params.newParams();
        params.add("recruit_id", recruitId);
        apiService.sendDeliver(params)
                .subscribe(new ApplyObserver(this));
    }

    /**
     * The id is sent under deliver_id, and the outcome goes to deliverResult.
     */
    public void cancelDeliver(String deliverId) {
        Params params = Params.newParams();
        params.add("deliver_id", deliverId);
        apiService.setRead(params)
                .subscribe(new CancelDeliverObserver(this));
    }
}
