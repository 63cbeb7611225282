package com.elvatro.user.app.ui.activity.home.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.GetDeliverBean;
import com.elvatro.user.app.bean.RecruitBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.viewmodel.home.recruit.RecruitViewModel;

import e.f.a.a.a.b_2;
import app.adapter.GetDeliverAdapter;
import app.adapter.RecruitTagAdapter2;
import app.databinding.DetailScrollBinding;
import app.ui.helper.FlexLayoutFactory;
import app.ui.helper.PopupHelper;

import java.util.List;

/**
 * Detail screen for one recruit post; flag 1 opens it as the viewer's own post, with an edit
 * action in the title bar and the bottom bar hidden.
 */
public class RecruitDetailActivity extends BaseActivity<DetailScrollBinding, RecruitViewModel> implements View.OnClickListener {
    public RecruitTagAdapter2 tagAdapter;
    public GetDeliverAdapter deliverAdapter;
    public RecruitBean recruit;
    public int flag = 0;
    public Intent intent;
    public String recruitId;
    public boolean isOwner = false;

    @Override
    public int getLayoutRes() {
        return R.layout.detail_scroll;
    }

    /**
     * NEW_TASK is added so the caller may pass a non-activity context; the id travels as a String
     * under "recruit_id".
     */
    public static void start(Context context, int flag, String id) {
        Intent intent = new Intent(context, RecruitDetailActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("recruit_id", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.setListener(this);
        intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        recruitId = intent.getStringExtra("recruit_id");
        // Flag 1 hides the bottom bar, but updateDeliverButton or the member check in initData
        // sets its visibility again once the detail loads.
        if (1 == flag) {//我的发布
            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.titleBar.setCenterText("发布详情");
            mBinding.titleBar.setRightText("编辑");
            mBinding.titleBar.setOnRightClickListener(v -> onEditClick(v));
        }

        // The deliver list is requested before the adapter exists; this holds only while the
        // result arrives through the observer registered below, after initRecyclerView has run.
        mViewModel.loadRecruitDelivers(recruitId);
        initRecyclerView();
        mViewModel.loadRecruit(recruitId);
        observeViewModel();
    }

    public final void initRecyclerView() {
        deliverAdapter = new GetDeliverAdapter();
        mBinding.rvDeliver.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvDeliver.setAdapter(deliverAdapter);
        deliverAdapter.setOnItemClickListener((adapter, view, position) -> onDeliverItemClick(adapter, view, position));
    }
    //被点击的投递记录位置
    public int selectedPosition = -1;

    /**
     * The position is kept so the read result can find the same row; a deliverId of -1 sends no
     * request, so selectedPosition stays set until the next click.
     */
    private void onDeliverItemClick(b_2 adapter, View view, int position) {
        GetDeliverBean bean = (GetDeliverBean) (deliverAdapter.getData().get(position));
        int deliverId = bean.getDeliverId();
        selectedPosition = position;

        if (deliverId != -1) {
            mViewModel.cancelDeliver(deliverId + "");
        }
    }

    public final void observeViewModel() {
        mViewModel.recruit.observe(this, recruit -> onRecruitLoaded(recruit));
        mViewModel.delivers.observe(this, results -> showDeliverList(results));
        mViewModel.deliverResult.observe(this, results -> onResumeReadResult(results));
        mViewModel.applyResult.observe(this, results -> onDeliverResult(results));
        mViewModel.collectResult.observe(this, results -> onCancelPublishResult(results));
    }

    /**
     * The bottom bar is hidden only on success; on failure the cancel button stays so the user can
     * retry.
     */
    private void onCancelPublishResult( Boolean success ) {
        dismissLoading();
        if (success ) {
            mBinding.llBottom.setVisibility(View.GONE);
        }
    }

    private void onRecruitLoaded(RecruitBean recruit) {
        this.recruit = recruit;
        initData();
    }

    /**
     * Requires recruit to be set; it runs on every detail event and rebuilds all text, while the
     * tag list setup is guarded by tagAdapter so it happens only once.
     */
    public final void initData() {
        mBinding.tvPosition.setText(recruit.getPosition());
        // Salary is shown in thousands, e.g. min 8 and max 12 give "8k-12k".
        mBinding.tvPay.setText(recruit.getPay_min() + "k" + "-" + recruit.getPay_max() + "k");
        mBinding.tvCompanyName.setText(recruit.getCompany_name());
        int workSeniority = recruit.getWork_seniority();
        // Seniority codes 1 to 5 map to ranges; any other value, including 0, shows the unlimited
        // label. Each part ends in " · " so later parts can be appended.
        String str = "";
        if (workSeniority == 1) {
            str = "1年以内经验" + " · ";
        } else if (workSeniority == 2) {
            str = "1-3年经验" + " · ";
        } else if (workSeniority == 3) {
            str = "3-5年经验" + " · ";
        } else if (workSeniority == 4) {
            str = "5-10年经验" + " · ";
        } else if (workSeniority == 5) {
            str = "10年以上经验" + " · ";
        } else {
            str = "不限经验" + " · ";
        }

        String srt = recruit.getSchool_record_name();
        if (!TextUtils.isEmpty(srt)) {
            str += srt + " · ";
        }
        String positionName = recruit.getPosition();
        if (!TextUtils.isEmpty(positionName)) {
            str += positionName;
        }
        // With no school record and no position the text ends in " · " followed by the added
        // space.
        mBinding.tvRequirement.setText(str + " ");

        String provinceName = recruit.getProvince_name();
        String cityName = recruit.getCity_name();
        String address = recruit.getAddress();

        String addressStr = "";
        // When province and city names match after trimming, the city is left out so it is not
        // shown twice. Both names must be non-null here.
        if (provinceName.trim().equals(cityName.trim())) {
            addressStr = provinceName + " " + address;
        } else {
            addressStr = provinceName + " " + cityName + " " + address;
        }
        mBinding.tvAddress.setText(addressStr);
        mBinding.tvUpdateTime.setText("更新于：" + recruit.getUpdate_time());
        mBinding.tvRecruitDesc.setText(recruit.getRecruit_desc());
        mBinding.tvPositionRequire.setText(recruit.getPosition_require());
        mBinding.tvCompanyDesc.setText(recruit.getCompany_desc());
        mBinding.tvContactMobile.setText(recruit.getContact_mobile());
        mBinding.tvContactName.setText(recruit.getContact_name());
        mBinding.tvContactEmail.setText(recruit.getContact_email());

        // The tag list is set up once; the height is forced to wrap content and nested scrolling
        // is turned off so it sizes inside the scrolling parent.
        if (tagAdapter == null) {
            mBinding.rvTag.setLayoutManager(FlexLayoutFactory.createFlexLayoutManager(getApplicationContext()));
            tagAdapter = new RecruitTagAdapter2();
            mBinding.rvTag.setAdapter(tagAdapter);
            mBinding.rvTag.setNestedScrollingEnabled(false);
            mBinding.rvTag.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        tagAdapter.b0(recruit.getTagName());

        //投递简历权限控制
        UserInfoBean accountInfo = (UserInfoBean) AccountHelper.getAccountInfo();
        // Members of type 4, 5 or 6 get a selected button with a notice instead of the normal
        // state; onClick sends nothing while the button is selected, so the notice also blocks
        // delivery.
        if (accountInfo != null && accountInfo.getIs_member() == 1) {//是会员，且会员类型为单位会员时不可投递简历
            if (accountInfo.getMember_type() == 4 || accountInfo.getMember_type() == 5 || accountInfo.getMember_type() == 6) {
                mBinding.llBottom.setVisibility(View.VISIBLE);
                mBinding.tvDeliver.setSelected(true);
                mBinding.tvDeliver.setText("单位会员不可投递简历");
            } else {
                updateDeliverButton();
            }
        } else {
            updateDeliverButton();
        }
    }

    /**
     * An empty or null list leaves the section hidden, which is its state from the layout.
     */
    private void showDeliverList(List<GetDeliverBean> results) {
        dismissLoading();
        if (results != null && results.size() > 0) {
            mBinding.tvDeliverTitle.setVisibility(View.VISIBLE);
            mBinding.rvDeliver.setVisibility(View.VISIBLE);
            deliverAdapter.b0(results);
        }
    }

    /**
     * On success the clicked row is marked read as "2" and redrawn before the resume opens; a
     * resumeId of -1 shows an error toast instead. The position is cleared only on success.
     */
    private void onResumeReadResult(Boolean success) {
        dismissLoading();
        if (success) {
            if (selectedPosition != -1) {
                GetDeliverBean bean = (GetDeliverBean) (deliverAdapter.getData().get(selectedPosition));
                int resumeId = bean.getResumeId();
                bean.setIs_read("2");
                deliverAdapter.notifyItemChanged(selectedPosition);
                if (resumeId != -1) {
                    ResumeDetailActivity.start(this, 0, resumeId);
                } else {
                    toast("该简历错误");
                }
            }
            selectedPosition = -1;
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The same button cancels the post for the owner and delivers a resume for others; isOwner
        // is set only once the detail has loaded.
        if (i == R.id.tv_deliver) {//投递
            if (isOwner) {
                mViewModel.checkCollected(String.valueOf(recruitId));
            } else {
                // The selected state stands for "already delivered or not allowed", so a second
                // tap sends nothing.
                if (!mBinding.tvDeliver.isSelected()) {
                    showLoading();
                    mViewModel.applyRecruit(this, String.valueOf(recruitId));
                }
            }
        }
    }

    private void onEditClick(View v) {
        PublishRecruitActivity.launch(getApplicationContext(), 0, recruitId);
    }

    private void onDeliverResult(Boolean success) {
        dismissLoading();
        if (success) {
            mBinding.tvDeliver.setSelected(true);
            mBinding.tvDeliver.setText("已投递");
            PopupHelper.showSuccessTip(this, mBinding.llContent);
        }
    }

    /**
     * Only status "1" shows the bottom bar. Ownership is decided by comparing the post's user id
     * with the logged-in id as trimmed strings; status, the account id and getIs_delivery must be
     * non-null.
     */
    public final void updateDeliverButton() {
        String status = recruit.getStatus();
        mBinding.llBottom.setVisibility(status.equals("1") ? View.VISIBLE : View.GONE);

        String useId = recruit.getUser_id() + "";
        String account = AccountHelper.getUserId();

        if (useId.trim().equals(account.trim())) {//是自己，无法投递自己的职位
            mBinding.tvDeliver.setText("取消发布");
            isOwner = true;
        } else {
            // is_delivery "1" means a resume was already sent, so the button starts selected and
            // blocks another request.
            mBinding.tvDeliver.setSelected(recruit.getIs_delivery().equals("1") ? true : false);
            mBinding.tvDeliver.setText(recruit.getIs_delivery().equals("1") ? "已投递" : "投递简历");
            isOwner = false;
        }
    }

}
