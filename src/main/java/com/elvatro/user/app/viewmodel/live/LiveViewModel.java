package com.elvatro.user.app.viewmodel.live;

import c.r.r;

import app.api.room.RoomApi;
import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.callezo.framework.bean.UserInfoBean;
import com.elvatro.user.app.bean.OrderBean;
import com.elvatro.user.app.bean.ChatBean;
import com.elvatro.user.app.bean.GetRewardBean;
import com.elvatro.user.app.bean.GiftBean;
import com.elvatro.user.app.bean.JoinToRoomBean;
import com.elvatro.user.app.bean.RoomDetailsBean;
import com.elvatro.user.app.bean.UserGiftBean;
import com.elvatro.user.app.viewmodel.mine.MineViewModel;

import java.util.List;

/**
 * View model for live rooms. Each request method builds its own Params and subscribes a fresh
 * observer that publishes the result into one of the fields below.
 */
public class LiveViewModel extends MineViewModel{

    public final r<JoinToRoomBean> enterRoomResult = new r<>();

    public final r<JoinToRoomBean> joinRoomResult = new r<>();

    public final r<RoomDetailsBean> roomDetails = new r<>();

    public final r<OrderBean> addOrderInfo = new r<>();

    public final r<List<GetRewardBean>> rewardList = new r<>();

    public final r<List<GiftBean>> giftList = new r<>();

    public final r<PageBean<GiftBean>> giftPage = new r<>();

    public final r<Boolean> sendGiftResult = new r<>();

    public final r<ChatBean> chatMessage = new r<>();

    public final r<UserGiftBean> userGift = new r<>();

    public final r<String> textResult = new r<>();

    public final r<String> roomMessage = new r<>();

    public final r<String> leaveRoomMessage = new r<>();

    public final r<ResponseBean<List<UserInfoBean>>> userList = new r<>();

    /**
     * Created once per view model instance and shared by every request method in this class.
     */
    public RoomApi apiService = Api.getApiService(RoomApi.class);

    /**
     * Goes to the createOrder endpoint, not a dedicated invite call; the result lands in
     * addOrderInfo.
     */
    public void inviteUsers(String room_id, String user_ids) {
        Params params = Params.newParams();
        params.add("room_id", room_id);
        params.add("user_ids", user_ids);
        // Drops entries whose value is null, so a null argument omits that key from the request
        // instead of sending it.
        params.removeNullEntry();
        apiService.createOrder(params).subscribe(new AddOrderObserver(this));
    }

    /**
     * Calls endMeeting; only the response message string reaches roomMessage, not any data
     * payload.
     */
    public void getRoomStatus(String room_id) {
        Params params = Params.newParams();
        params.add("room_id", room_id);
        params.removeNullEntry();
        apiService.endMeeting(params).subscribe(new RoomMessageObserver(this));
    }

    public void loadGiftPage(String current_page, String page_size) {
        Params params = Params.newParams();
        // The server names these "limit" and "page"; the method takes page first, size second, so
        // argument order matters.
        params.add("limit", page_size);
        params.add("page", current_page);
        params.removeNullEntry();
        apiService.getGiftList(params).subscribe(new GiftPageObserver(this));

    }

    /**
     * enterRoom and joinRoom send identical params but hit different endpoints and publish to
     * different fields.
     */
    public void enterRoom(String roomid) {
        Params params = Params.newParams();
        // Room type is always fixed to "1" here.
        params.add("room_type", "1");
        params.add("room_id", roomid);
        params.removeNullEntry();
        apiService.joinToRoom(params).subscribe(new EnterRoomObserver(this));
    }

    /**
     * Despite its name, this calls getLiveDetails and publishes to joinRoomResult.
     */
    public void joinRoom(String roomid) {
        Params params = Params.newParams();
        params.add("room_type", "1");
        params.add("room_id", roomid);
        params.removeNullEntry();
        apiService.getLiveDetails(params).subscribe(new JoinRoomObserver(this));
    }


    public void loadRewardPage(String current_page, String page_size, String room_id) {
        Params params = Params.newParams();
        params.add("room_id", room_id);
        params.add("limit", page_size);
        params.add("page", current_page);
        params.removeNullEntry();
        apiService.getRewardList(params).subscribe(new RewardPageObserver(this));

    }

    public void loadRoomDetails(String room_id) {
        Params params = Params.newParams();
        params.add("room_id", room_id);
        params.removeNullEntry();
        apiService.getRoomDetails(params).subscribe(new RoomDetailsObserver(this));
    }

    public void loadUserInfo(String ids) {
        Params params = Params.newParams();
        params.add("ids", ids);
        params.removeNullEntry();
        apiService.getUserInfoByIds(params).subscribe(new UserInfoObserver(this));

    }

    public void sendGift(String room_id, String gift_id, String gift_num) {
        Params params = Params.newParams();
        params.add("room_id", room_id);
        params.add("gift_id", gift_id);
        params.add("gift_num", gift_num);
        params.removeNullEntry();
        apiService.givingGift(params).subscribe(new SendGiftObserver(this));

    }

    /**
     * Calls signOutMeeting; the response message is published to leaveRoomMessage.
     */
    public void leaveRoom(String room_id) {
        Params params = Params.newParams();
        params.add("room_id", room_id);
        params.removeNullEntry();
        apiService.signOutMeeting(params).subscribe(new LeaveRoomObserver(this));

    }
}
