/*
 * Shows the report for one finished meeting, identified by the room id passed in the intent.
 * initView registers the meetingReport observer before requesting the report, so the response
 * fills the summary texts and the audience grid. The audience is laid out with a wrapping flexbox
 * manager, so entries flow left to right into as many rows as needed.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.GetMeetingReportBean;
import com.elvatro.user.app.bean.SponsorAudienceBean;
import com.elvatro.user.app.viewmodel.live.MeetingViewModel;
import com.elvatro.user.app.widget.MyFlexboxLayoutManager;

import app.adapter.SponsorAudienceAdapter;
import app.databinding.RecyclerTopBarBinding2;
import app.inject.OnClick;
import app.inject.SingleClick;

import java.util.List;

public class MeetingOverActivity extends BaseActivity<RecyclerTopBarBinding2, MeetingViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_top_bar_2;
    }

    public String roomId;
    public SponsorAudienceAdapter adapter;

    public static void start(Context context, String roomId) {
        Intent intent = new Intent(context, MeetingOverActivity.class);
        intent.putExtra("room_id", roomId);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra leaves roomId null, and that null is passed unchanged to
        // loadMeetingReport.
        roomId = getIntent().getStringExtra("room_id");
        initFlexboxList();
        observeReport();
        mViewModel.loadMeetingReport(roomId);
    }

    public final void initFlexboxList() {
        // ROW with WRAP and FLEX_START puts audience items in rows that wrap and are aligned to
        // the start edge.
        FlexboxLayoutManager flexboxLayoutManager = new MyFlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.mRecyclerView.setLayoutManager(flexboxLayoutManager);
        adapter = new SponsorAudienceAdapter();
        mBinding.mRecyclerView.setAdapter(adapter);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The params are typed for a
        // LinearLayout parent.
        mBinding.mRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
    }

    public final void observeReport() {
        mViewModel.meetingReport.observe(this, new Observer<GetMeetingReportBean>() {
            @Override
            public void onChanged(GetMeetingReportBean getMeetingReportBean) {
                // A null report leaves every field at its layout default.
                if (getMeetingReportBean != null) {
                    mBinding.mTextSeven.setText(getMeetingReportBean.getRoom_start_time());
                    mBinding.mTextThree.setText(getMeetingReportBean.getJoin_time());
                    mBinding.mTextSix.setText(getMeetingReportBean.getLeave_time());
                    mBinding.mTextTwo.setText(getMeetingReportBean.getTotal_time());
                    mBinding.mTextFive.setText(getMeetingReportBean.getRoom_sn());

                    SponsorAudienceBean sponsorAudienceBean = getMeetingReportBean.getSponsor_data();
                    // Without sponsor data, the sponsor name view keeps its previous text.
                    if (sponsorAudienceBean != null) {
                        mBinding.mTextFour.setText(sponsorAudienceBean.getNick_name());
                    }

                    List<SponsorAudienceBean> sponsorAudienceBeanList = getMeetingReportBean.getAudience_data();
                    // An empty or null audience list skips setNewData, so the grid keeps whatever
                    // it showed before.
                    if (sponsorAudienceBeanList != null && sponsorAudienceBeanList.size() > 0) {
                        adapter.setNewData(sponsorAudienceBeanList);
                    }
                }
            }
        });
    }

    @SingleClick
    @OnClick({R.id.mTextReturn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTextReturn:
                finish();
                break;
            default:
                break;
        }
    }
}
