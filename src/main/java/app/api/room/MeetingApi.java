/*
 * Declares the meeting endpoints as a Retrofit interface. Each method sends a form-encoded POST of
 * the caller's map to a meeting/v1.Api path and returns an RxJava Observable of the parsed
 * ResponseBean; nothing is sent until that Observable is subscribed.
 */
package app.api.room;

import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetMeetingReportBean;
import com.elvatro.user.app.bean.JoinToRoomBean;
import com.elvatro.user.app.bean.MeetingBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MeetingApi {
    @FormUrlEncoded
    @POST("meeting/v1.Api/meetingAdd")
    Observable<ResponseBean<MeetingBean>> addMeeting(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("meeting/v1.Api/joinToMeeting")
    Observable<ResponseBean<JoinToRoomBean>> joinToMeeting(@FieldMap HashMap<String, Object> map);

    /**
     * This list and getMyMeetingHistory share the PageBean<MeetingBean> shape, using the same
     * MeetingBean that addMeeting returns.
     */
    @FormUrlEncoded
    @POST("meeting/v1.Api/getMyMeetingList")
    Observable<ResponseBean<PageBean<MeetingBean>>> getMyMeetingList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("meeting/v1.Api/getmeetingReport")
    Observable<ResponseBean<GetMeetingReportBean>> getMeetingReport(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("meeting/v1.Api/getMyMeetingHistory")
    Observable<ResponseBean<PageBean<MeetingBean>>> getMyMeetingHistory(@FieldMap HashMap<String, Object> map);
}
