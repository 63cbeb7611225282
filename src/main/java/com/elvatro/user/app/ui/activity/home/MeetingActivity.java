/*
 * Lists meetings with paging, and either creates a meeting or joins one, then opens the live
 * meeting room. Creating runs picker → applyMeeting → meetingResult → joinMeeting →
 * joinMeetingResult, which ends in the room. Joining, from a list row or from the room-number
 * dialog, goes straight to joinMeeting → joinMeetingResult. meetingType, roomSn, timeType and
 * timeSubType are shared between these steps: they are set before the request and read back when
 * the join result arrives.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.JoinToRoomBean;
import com.elvatro.user.app.bean.MeetingBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.ui.activity.home.live.LiveMeetingRoomActivity;
import com.elvatro.user.app.viewmodel.live.MeetingViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.MeetingAdapter;
import app.databinding.RecyclerRefreshTopBarBinding;
import app.permission.PermissionHelper;
import app.live.room.RoomIdentity;
import app.ui.dialog.DateTimePickerDialog;
import app.ui.dialog.MeetingDialog;
import app.ui.helper.DateUtils;
import app.ui.helper.RefreshHelper;
import app.widget.ItemViewFactory;
import app.inject.OnClick;
import app.inject.SingleClick;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MeetingActivity extends BaseActivity<RecyclerRefreshTopBarBinding, MeetingViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_refresh_top_bar;
    }

    /**
     * One-based page index for loadMeetings: refresh resets it, and load-more advances it before
     * the request.
     */
    public int pageIndex = 1;
    public MeetingAdapter adapter;
    public String roomId = "";
    public String roomSn = "";
    /**
     * Held as strings between the request and onJoinRoom, which parses them back to integers.
     */
    public String timeType = "";
    public String timeSubType = "";
    public PermissionHelper helper = new PermissionHelper(this);
    public int pageSize  = 1;
    public int pageLimit = 1;
    public DateTimePickerDialog timePickerDialog = null;
    /**
     * 5 marks the create flow and 6 the join flow. onJoinRoom opens the room only for these two
     * values.
     */
    public int meetingType;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MeetingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        initRecyclerView();
        observeData();
        mBinding.topBar.setOnRightClickListener(this::onHistoryClick);
    }

    public final void loadMeetings() {
        mViewModel.loadMeetings(""+pageIndex);
    }


    /**
     * Returns "" for empty or unparseable input. Otherwise it re-renders a "yyyy.MM.dd HH:mm:ss"
     * string in DateUtils' output format.
     */
    public final String formatDateTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        Date date = DateUtils.parseDate(dateTime, "yyyy.MM.dd HH:mm:ss");
        if (date == null) {
            return "";
        } else {
            return DateUtils.formatDateTime(date);
        }
    }


    /**
     * Wires paging, row joins, the empty view and an initial auto refresh, which fetches page 1
     * through the refresh listener.
     */
    public final void initRecyclerView() {
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                loadMeetings();
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadMeetings();
            }
        });
        adapter = new MeetingAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A row tap joins that meeting with fixed time types "1" and "1", not values
                // chosen by the user.
                MeetingBean meetingBean = MeetingActivity.this.adapter.getItem(position);

                //调用加入会议接口   将会议ID传入  进入会议室
                meetingType = 6;
                // The loading dialog stays up until onJoinRoom, or until onRoomCreated gets a null
                // result.
                showLoading();
                roomSn = meetingBean.getRoom_sn();
                timeType = "1";
                timeSubType = "1";
                mViewModel.joinMeeting(roomSn, timeType, timeSubType);
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        View emptyView = ItemViewFactory.createItemView(this, mBinding.recyclerView, "暂无会议", R.mipmap.empty_placeholder, null);
        adapter.setEmptyView(emptyView);

        // autoRefresh runs the refresh listener, so the first page loads without a separate call.
        mBinding.refreshLayout.autoRefresh();
    }

    /**
     * The three observers carry the list, creation and join results. The create flow chains two of
     * them.
     */
    public final void observeData() {
        mViewModel.meetingList.observe(this, new Observer<List<MeetingBean>>() {
            @Override
            public void onChanged(List<MeetingBean> list) {
                onMeetingListLoaded(list);
            }
        });
        mViewModel.meetingResult.observe(this, new Observer<MeetingBean>() {
            @Override
            public void onChanged(MeetingBean meetingBean) {
                onRoomCreated(meetingBean);
            }
        });
        mViewModel.joinMeetingResult.observe(this, new Observer<JoinToRoomBean>() {
            @Override
            public void onChanged(JoinToRoomBean roomBean) {
                onJoinRoom(roomBean);
            }
        });
    }

    /**
     * A null list still stops both spinners but leaves the adapter unchanged.
     */
    private void onMeetingListLoaded(List<MeetingBean> list) {
        dismissLoading();
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        if (list != null) {
            RefreshHelper.handleListResult(pageIndex, list, adapter, mBinding.refreshLayout);
        }
    }

    /**
     * A created room is joined right away, using the time types saved in the picker callback. A
     * null result just ends the loading state.
     */
    private void onRoomCreated(MeetingBean meetingBean) {
        if (meetingBean != null) {
            roomId = meetingBean.getRoom_id();
            roomSn = meetingBean.getRoom_sn();
            mViewModel.joinMeeting(roomSn, timeType, timeSubType);
        } else {
            dismissLoading();
        }
    }

    /**
     * Every join result closes the loading dialog. A null result opens nothing.
     */
    private void onJoinRoom(JoinToRoomBean roomBean) {
        dismissLoading();
        if (roomBean != null) {
            UserInfoBean userInfoBean = (UserInfoBean) AccountHelper.getAccountInfo();
            String userId = null;
            if (userInfoBean != null) {
                userId = userInfoBean.getUser_id();
            }
            // These stay 1 when parsing fails, for example if timeType is still its initial "". If
            // only timeSubType fails, classType keeps its parsed value.
            int classType = 1;
            int styleType = 1;
            try {
                classType = Integer.parseInt(timeType);
                styleType = Integer.parseInt(timeSubType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The creator is registered as the current room user with their own id.
            if (5 == meetingType) {
                RoomIdentity.currentUserId = userId;
                LiveMeetingRoomActivity.start(
                        this, roomBean.getRtcToken(), roomBean.getRoomId(), userId, roomSn, meetingType, classType, styleType
                );
            } else if (6 == meetingType) {

                // The joiner's account id is still passed to the room, but the shared current-user
                // identity is reset to the default.
                String mHoseUserID = "";
                if (null != userInfoBean) {
                    mHoseUserID = userInfoBean.getUser_id();
                }
                RoomIdentity.currentUserId = RoomIdentity.defaultUserId;
                LiveMeetingRoomActivity.start(
                        this, roomBean.getRtcToken(), roomBean.getRoomId(), mHoseUserID, roomSn, meetingType, classType, styleType
                );
            }
        }
    }

    private void onHistoryClick(View view) {
        startAct(HistoryMeetingActivity.class);
    }

    @SingleClick
    @OnClick({R.id.mIvCreateMeeting, R.id.mIvJoinMeeting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvCreateMeeting: {
                // Must be set before the dialog opens, because onJoinRoom branches on it after the
                // asynchronous create-and-join chain.
                meetingType = 5;
                timePickerDialog = new DateTimePickerDialog(this);
                timePickerDialog.setCallback(new DateTimePickerDialog.DateTimeCallback() {
                    @Override
                    public void onConfirm(String startTime, String endTime, int classType, int styleType) {

                        // Fixed substring offsets require each picker string to be at least 13
                        // characters, or substring throws.
                        String startTimeDateStr = startTime.substring(0, 10);
                        String startTimeHourStr = startTime.substring(11, 12);
                        String startTimeMinuteStr = startTime.substring(13, startTime.length());
                        if (!TextUtils.isEmpty(startTimeHourStr)) {
                            if ("24".equals(startTimeMinuteStr)) {
                                startTime = startTimeDateStr + "00" + startTimeMinuteStr;
                            }
                        }

                        String endTimeDateStr = endTime.substring(0, 10);
                        String endTimeHourStr = endTime.substring(11, 12);
                        String endTimeMinuteStr = endTime.substring(13, endTime.length());
                        if (!TextUtils.isEmpty(endTimeHourStr)) {
                            if ("24".equals(endTimeMinuteStr)) {
                                endTime = endTimeDateStr + "00" + endTimeMinuteStr;
                            }
                        }


                        // ":00" is appended so the picker's minute-precision strings match the
                        // "yyyy.MM.dd HH:mm:ss" pattern used for formatting and parsing.
                        String startTimeDateStr2 = formatDateTime(startTime + ":00");
                        String endTimeDateStr2 = formatDateTime(endTime + ":00");

                        long startTimeMill = DateUtils.parseDateTimeToMillis(startTime + ":00");
                        long endTimeMill = DateUtils.parseDateTimeToMillis(endTime + ":00");


                        long nowMill = Calendar.getInstance().getTimeInMillis();

                        // On a failed check the callback returns early and the dialog stays open
                        // for correction. An end time equal to the start time passes.
                        if (startTimeMill < nowMill) {
                            toast("开始时间应不早于当前时间");
                            return;
                        }

                        if (endTimeMill < startTimeMill) {
                            toast("结束时间应大于开始时间");
                            return;
                        }

                        // Stored only after validation, so onRoomCreated and onJoinRoom use the
                        // types of the meeting that was actually requested.
                        timeType = "" + classType;
                        timeSubType = "" + styleType;

                        mViewModel.applyMeeting(startTimeDateStr2, endTimeDateStr2, timeType, timeSubType);
                        // The dialog closes only after the request is sent.
                        timePickerDialog.dismiss();
                    }
                });
                timePickerDialog.show();
                break;
            }
            case R.id.mIvJoinMeeting: {
                // Marks the join flow so that onJoinRoom takes the joiner branch.
                meetingType = 6;
                MeetingDialog meetingDialog2 = new MeetingDialog(this);
                meetingDialog2.setListener2(new MeetingDialog.OnConfirmListener2() {
                    @Override
                    public void onSelected(String roomSn, int timeType, int timeSubType) {
                        joinMeeting(roomSn, timeType, timeSubType);
                    }
                });
                meetingDialog2.show();
                break;
            }
            default:
                break;
        }
    }

    public String pendingRoomSn;

    /**
     * Stores the selection in the shared fields, because onJoinRoom reads roomSn and the time
     * types back when the result arrives.
     */
    private void joinMeeting(String roomSn, int timeType, int timeSubType) {
        showLoading();
        this.roomSn = roomSn;
        this.timeType = "" + timeType;
        this.timeSubType = "" + timeSubType;
        pendingRoomSn = roomSn;
        mViewModel.joinMeeting(roomSn, this.timeType, this.timeSubType);
    }


    /**
     * Reloads the list each time the screen comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resets the shared room identity set by the create branch before any new join.
        RoomIdentity.currentUserId = RoomIdentity.defaultUserId;
        mBinding.refreshLayout.autoRefresh();
    }


}
