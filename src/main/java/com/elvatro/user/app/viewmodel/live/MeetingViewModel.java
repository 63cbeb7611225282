/*
 * Starts meeting requests through MeetingApi and exposes each result as a MutableLiveData for the
 * UI. Each method builds a Params map, calls one endpoint and subscribes an observer from this
 * package, which posts the reply into the matching field. Both list requests take their page size
 * from AppConfig.pageSize, so callers pass only the page number.
 */
package com.elvatro.user.app.viewmodel.live;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.bean.ChatBean;
import com.elvatro.user.app.bean.GetMeetingReportBean;
import com.elvatro.user.app.bean.JoinToRoomBean;
import com.elvatro.user.app.bean.MeetingBean;

import app.api.room.MeetingApi;
import app.ui.helper.AppConfig;

import java.util.List;

public class MeetingViewModel extends BaseViewModel {

    /**
     * Holds the items of the latest getMyMeetingList page, set by MeetingPageObserver.
     */
    public final MutableLiveData<List<MeetingBean>> meetingList = new MutableLiveData<>();

    /**
     * Holds the items of the latest getMyMeetingHistory page, set by PagedMeetingObserver. It is
     * kept apart from meetingList so the two lists do not overwrite each other.
     */
    public final MutableLiveData<List<MeetingBean>> pagedMeetingList = new MutableLiveData<>();

    /**
     * Receives the meeting created by applyMeeting.
     */
    public final MutableLiveData<MeetingBean> meetingResult = new MutableLiveData<>();

    public final MutableLiveData<JoinToRoomBean> joinMeetingResult = new MutableLiveData<>();

    public final MutableLiveData<Boolean> applySuccess = new MutableLiveData<>();

    public final MutableLiveData<Boolean> applyFailure = new MutableLiveData<>();

    /**
     * Set to null when the report request fails, so observers must handle null.
     */
    public final MutableLiveData<GetMeetingReportBean> meetingReport = new MutableLiveData<>();

    public final MutableLiveData<ChatBean> chatMessage = new MutableLiveData<>();

    public final MutableLiveData<String> meetingMessage = new MutableLiveData<>();

    public MeetingApi apiService = Api.getApiService(MeetingApi.class);

    public void loadMeetingReport(String room_id) {
        Params params = Params.newParams();
        params.add("room_id", room_id);
        params.removeNullEntry();
        apiService.getMeetingReport(params).subscribe(new MeetingReportObserver(this));
    }

    /**
     * Loads the history endpoint into pagedMeetingList.
     */
    public void loadPagedMeetings(String current_page) {
        Params params = Params.newParams();
        params.add("page", current_page);
        params.add("limit", AppConfig.pageSize);
        params.removeNullEntry();
        apiService.getMyMeetingHistory(params).subscribe(new PagedMeetingObserver(this));
    }

    /**
     * Loads the meeting list endpoint into meetingList. It takes the same parameters as
     * loadPagedMeetings but uses a different endpoint and target.
     */
    public void loadMeetings(String current_page) {
        Params params = Params.newParams();
        params.add("page", current_page);
        params.add("limit", AppConfig.pageSize);
        params.removeNullEntry();
        apiService.getMyMeetingList(params).subscribe(new MeetingPageObserver(this));
    }

    /**
     * Joins by room_sn rather than room_id, and passes the audio and camera flags through as
     * strings.
     */
    public void joinMeeting(String roomSn, String isOpenAudio, String isOpenCamera) {
        Params params = Params.newParams();
        params.add("room_sn", roomSn);
        params.add("is_open_audio", isOpenAudio);
        params.add("is_open_camera", isOpenCamera);
        params.removeNullEntry();
        apiService.joinToMeeting(params).subscribe(new JoinMeetingObserver(this));
    }


    /**
     * The times and flags are sent as given, with no checks here, and the created meeting goes to
     * meetingResult.
     */
    public void applyMeeting(String room_start_time_apply, String room_end_time_apply, String is_open_audio,
                             String is_open_camera) {
        Params params = Params.newParams();
        params.add("room_start_time_apply", room_start_time_apply);
        params.add("room_end_time_apply", room_end_time_apply);
        params.add("is_open_audio", is_open_audio);
        params.add("is_open_camera", is_open_camera);
        params.removeNullEntry();
        apiService.addMeeting(params).subscribe(new ApplyMeetingObserver(this));
    }
}
