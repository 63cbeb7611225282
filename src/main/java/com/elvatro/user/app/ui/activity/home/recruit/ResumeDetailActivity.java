package com.elvatro.user.app.ui.activity.home.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.JobWantedBean;
import com.elvatro.user.app.viewmodel.home.recruit.RecruitViewModel;

import app.util.ImageLoader;
import app.adapter.WorkExperienceAdapter;
import app.databinding.ProfileDetailBinding9;

/**
 * Read-only resume view; flag 1 adds an edit action that opens the editor for the same id.
 */
public class ResumeDetailActivity extends BaseActivity<ProfileDetailBinding9, RecruitViewModel> {
    public WorkExperienceAdapter resumeInfoAdapter;
    public int flag = 0;
    public Intent intent;
    public int recruitId;
    public JobWantedBean resume;

    @Override
    public int getLayoutRes() {
        return R.layout.profile_detail;
    }

    /**
     * The int id is stored under "recruit_id" and is passed to getResumeDetail as the resume id; a
     * missing extra reads as 0.
     */
    public static void start(Context context, int flag, int id) {
        Intent intent = new Intent(context, ResumeDetailActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("recruit_id", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        recruitId = intent.getIntExtra("recruit_id", 0);

        if (1 == flag) {//编辑
            mBinding.titleBar.setCenterText("我的简历");
            mBinding.titleBar.setRightText("编辑");
            mBinding.titleBar.setOnRightClickListener(v -> onEditClick(v));
        }
        initRecyclerView();
        // The observer is registered before the request so the result is delivered to it.
        observeViewModel();
        mViewModel.loadResumeJob(recruitId);
    }

    public final void initRecyclerView() {
        mBinding.rvResumeInfo.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        resumeInfoAdapter = new WorkExperienceAdapter();
        mBinding.rvResumeInfo.setAdapter(resumeInfoAdapter);
    }

    public final void observeViewModel() {
        mViewModel.jobWanted.observe(this, resume -> onResumeLoaded(resume));
    }

    private void onResumeLoaded(JobWantedBean resume) {
        this.resume = resume;
        initData();
    }

    /**
     * Requires resume to be set. Gender 1 shows male and anything else female; now_status 1 shows
     * employed and anything else left.
     */
    public final void initData() {
        ImageLoader.loadAvatar(mBinding.ivHead, resume.getHead_img());
        mBinding.tvTrueName.setText(resume.getTrue_name());
        mBinding.tvGender.setText(resume.getGender() == 1 ? "男" : "女");
        mBinding.tvAge.setText(resume.getAge() + "");
        mBinding.tvSchoolRecord.setText(resume.getSchool_record_name());
        // Seniority is shown as a count of years, so 3 becomes "3年", unlike the range codes on the
        // recruit screen.
        mBinding.tvWorkSeniority.setText(resume.getWork_seniority() + "年");
        mBinding.tvMajor.setText(resume.getMajor());
        mBinding.tvSchool.setText(resume.getSchool());
        mBinding.tvUpdateTime.setText(resume.getUpdate_time());
        mBinding.tvNowStatus.setText(resume.getNow_status() == 1 ? "在职" : "已离职");
        mBinding.tvPosition.setText(resume.getPosition());
        mBinding.tvPay.setText(resume.getPay_min() + "k-" + resume.getPay_max() + "k");
        mBinding.tvArea.setText(resume.getProvince_name() + " " + resume.getCity_name() + " " + resume.getArea_name());

        resumeInfoAdapter.b0(resume.getResume_info());
        mBinding.tvSelfDesc.setText(resume.getSelf_desc());
        mBinding.tvContactMobile.setText(resume.getContact_mobile());
        mBinding.tvContactName.setText(resume.getContact_name());
        mBinding.tvContactEmail.setText(resume.getContact_email());
    }


    private void onEditClick(View v) {
        ResumeEditActivity.launch(getApplicationContext(), 0, recruitId);
    }
}
