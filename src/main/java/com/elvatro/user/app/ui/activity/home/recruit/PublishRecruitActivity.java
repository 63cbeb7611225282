/*
 * Drives one form that either publishes a new recruitment post or edits an existing one, chosen by
 * the flag passed to launch. initView builds the fixed education and experience option lists and
 * registers LiveData observers on RecruitViewModel. In edit mode it then asks the view model for
 * the post, and the post's arrival fills the form through showRecruit and fillForm. Clicks open
 * pickers for job type, city, education, experience and tags. Job types and tags are fetched only
 * when their picker is first needed, and each load's observer opens the picker. submit validates
 * the fields in a fixed order, then hands a Params set to the view model, whose result observer
 * shows a toast and opens the user's post list.
 */
package com.elvatro.user.app.ui.activity.home.recruit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ConsultationDataBean;
import com.elvatro.user.app.bean.JobTypeBean;
import com.elvatro.user.app.bean.RecruitBean;
import com.elvatro.user.app.bean.RecruitTagBean;
import com.elvatro.user.app.viewmodel.home.recruit.RecruitViewModel;
import com.elvatro.user.app.widget.dialog.FilterTypeDialog;
import com.elvatro.user.app.widget.dialog.RecruitTagDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lxj.xpopup.XPopup;
import app.util.ParamUtil;
import app.adapter.RecruitTagAdapter;
import app.data.AppConstants;
import app.databinding.ScrollFormBinding2;
import app.ui.dialog.CityPickerDialog;
import app.inject.ViewInjector;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.ColorUtils;

public class PublishRecruitActivity extends BaseActivity<ScrollFormBinding2, RecruitViewModel> implements View.OnClickListener {

    public List<ConsultationDataBean> educationList = new ArrayList<>();
    public List<ConsultationDataBean> experienceList = new ArrayList<>();
    /**
     * Position in educationList of the chosen option. submit sends it as school_record and
     * fillForm restores it from the post. The default 0 matches the entry that initView marks
     * selected for a new post.
     */
    public int educationIndex = 0;//学历索引
    public int experienceIndex = 0;//经验索引

    public Intent intent;
    /**
     * initView reads this with a default of 0, so an Intent without the extra is handled as an
     * edit.
     */
    public int flag = 0;//编辑 0 发布 1
    /**
     * Keeps "0" in publish mode. submit parses it to an int for recruit_id.
     */
    public String recruitId = "0";

    /**
     * 0 means no job type has been chosen, and submit refuses to send in that case. The picker or
     * fillForm sets it to a child type's id.
     */
    public int jobTypeId = 0;
    /**
     * Parallel to subJobTypeNames: entry i there holds the child names of parent i here. A
     * non-empty list tells onClick that the job types are already loaded.
     */
    public List<String> jobTypeNames = new ArrayList<>();
    public List<List<String>> subJobTypeNames = new ArrayList<>();

    /**
     * provinceId and cityId stay null until the region dialog or fillForm sets them, and submit
     * requires both.
     */
    public String provinceId;
    public String cityId;
    public String areaId;
    public CityPickerDialog regionDialog;

    /**
     * Handed to the tag adapter by initTagAdapter. fillForm and the tag dialog callback change
     * this list and then call notifyDataSetChanged.
     */
    public List<RecruitTagBean> selectedTags = new ArrayList<>();
    public List<RecruitTagBean> recruitTags;
    /**
     * Comma-separated tag ids; tags 3 and 7 give "3,7". onTagsLoaded uses it to preselect tags,
     * and submit sends it as tag_id only when it is non-empty.
     */
    public String tagIds;
    public RecruitBean recruitBean;
    public List<JobTypeBean> jobTypes;
    public RecruitTagAdapter tagAdapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a context that is not an activity.
     */
    public static void launch(Context context,int flag,String id) {
        Intent intent = new Intent(context, PublishRecruitActivity.class);
        intent.putExtra("flag",flag);
        intent.putExtra("mRecruitId", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.setListener(this);
        initExtra();
        intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        if (flag == 0) {
            recruitId = intent.getStringExtra("mRecruitId");
            mBinding.topBar.setCenterText("编辑我的发布");
        }
        mBinding.topBar.setOnRightClickListener(this::onRightClick);
        initData();
        observeViewModel();
        if (flag == 0) {
            mViewModel.loadRecruit(recruitId);
        } else {
            // A new post starts with the first option of each list selected, matching
            // educationIndex and experienceIndex of 0.
            experienceList.get(0).setSelected(true);
            educationList.get(0).setSelected(true);
        }
    }

    /**
     * The top bar's right button submits the form, but only when ViewInjector.canClick() allows
     * it.
     */
    private void onRightClick(View v){
        if(ViewInjector.canClick()) {
            submit();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.scroll_form;
    }

    public final void initExtra() {

    }

    /**
     * Stores the post before filling, because fillForm reads every value from the recruitBean
     * field.
     */
    private void showRecruit(RecruitBean data){
        recruitBean = data;
        fillForm();
    }

    private void onPublishSuccess(Object data){
        // The toast text depends on the mode, and then the user's post list is opened with the
        // application context.
        toast(flag == 0 ? "编辑成功" : "发布成功");
        MyRecruitPublishActivity.start(getApplicationContext());
    }

    private void onJobTypesLoaded(List<JobTypeBean> data){
        // Dismisses the loading indicator that onClick showed. With null or empty data the lists
        // stay empty and no picker opens.
        dismissLoading();
        if (data != null && data.size() > 0) {
            jobTypes = data;
            for (int i = 0; i < jobTypes.size(); i++) {
                jobTypeNames.add(jobTypes.get(i).getJob_type_name());
                List<JobTypeBean> sonList = jobTypes.get(i).getSon();
                // A parent with no children still gets an empty entry in subJobTypeNames, so the
                // two lists stay in step, because the picker indexes them by the same position.
                if (sonList == null) {
                    subJobTypeNames.add(new ArrayList<>());
                    continue;
                }
                List<String> sonNames = new ArrayList<>();
                for (int s = 0; s < sonList.size(); s++) {
                    sonNames.add(sonList.get(s).getJob_type_name());
                }
                subJobTypeNames.add(sonNames);
            }
            // Opens the picker as soon as the types arrive, so the click that triggered the load
            // still leads to a picker.
            showJobTypePicker();
        }
    }

    private void onTagsLoaded(List<RecruitTagBean> data){
        recruitTags = data;
        // Marks each tag whose tag_id appears in tagIds; "3,7" selects the tags with ids 3 and 7.
        // An id with no matching tag is skipped.
        if(!TextUtils.isEmpty(tagIds)){
            String[] ids = tagIds.split(",");
            for (int i = 0; i < ids.length; i++) {
                for (int j = 0; j < recruitTags.size(); j++) {
                    if (Integer.parseInt(ids[i]) == recruitTags.get(j).getTag_id()) {
                        recruitTags.get(j).setSelect(true);
                        break;
                    }
                }
            }
        }
        // Every tag load ends by opening the dialog, because this load is started only from a tag
        // click.
        showTagDialog();
    }

    /**
     * Each LiveData feeds one handler: post details go to the form, the submit result goes to
     * navigation, and job types and tags go to their pickers.
     */
    public final void observeViewModel() {
        mViewModel.recruit.observe(this, this::showRecruit);
        mViewModel.result.observe(this, this::onPublishSuccess);
        mViewModel.jobTypes.observe(this, this::onJobTypesLoaded);
        mViewModel.recruitTags.observe(this, this::onTagsLoaded);
    }

    public final void showEducationDialog() {
        new XPopup.Builder(this)
                .asCustom(new FilterTypeDialog(this, "学历", educationList, bean -> {
                    if (bean != null) {
                        mBinding.textView2.setText(bean.getName());
                        for (int i = 0; i < educationList.size(); i++) {
                            if (bean.getName().equals(educationList.get(i).getName())) {
                                educationList.get(i).setSelected(true);
                                educationIndex = i;
                            } else {
                                educationList.get(i).setSelected(false);
                            }
                        }
                    }
                }))
                .show();
    }

    public final void showExperienceDialog() {
        new XPopup.Builder(this)
                .asCustom(new FilterTypeDialog(this, "经验要求", experienceList, bean -> {
                    if (bean != null) {
                        mBinding.textView3.setText(bean.getName());
                        for (int i = 0; i < experienceList.size(); i++) {
                            if (bean.getName().equals(experienceList.get(i).getName())) {
                                experienceList.get(i).setSelected(true);
                                experienceIndex = i;
                            } else {
                                experienceList.get(i).setSelected(false);
                            }
                        }
                    }
                }))
                .show();
    }

    public final void showJobTypePicker() {
        // options1 is the parent index and options2 is the child index within that parent. With
        // options1 2 and options2 1, the label shows the names of parent 2 and its child 1, and
        // jobTypeId takes the id of jobTypes[2].getSon()[1].
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // A parent without children has an empty name list here, so confirming it changes
            // nothing. jobTypeId therefore only ever holds a child id. This check also ensures
            // getSon() below is non-null.
            if (subJobTypeNames.get(options1).isEmpty()) {
                return;
            }
            mBinding.textView4.setText(jobTypeNames.get(options1) + "-" + subJobTypeNames.get(options1).get(options2));
            jobTypeId = jobTypes.get(options1).getSon().get(options2).getId();
        }).setSubmitText("确认")
                .setCancelText("取消")
                .setSubCalSize(16)
                .setTitleSize(16)
                .setContentTextSize(16)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setDividerColor(Color.parseColor("#F4F1F1"))
                .setTitleColor(ColorUtils.getColor(R.color.color_1A242C))
                .setSubmitColor(ColorUtils.getColor(R.color.color_A3A4A8))
                .setCancelColor(ColorUtils.getColor(R.color.color_EAEEF1))
                .build();
        pickerView.setTitleText("选择职业类型");
        // Passing null for the third level gives a two-level picker.
        pickerView.setPicker(jobTypeNames, subJobTypeNames, null);
        // Restyles the picker's own top bar by looking up its rl_topbar view.
        RelativeLayout relativeLayout = (RelativeLayout) pickerView.findViewById(R.id.rl_topbar);
        relativeLayout.setBackgroundResource(R.drawable.pickerview_topbar);
        pickerView.show();
    }

    public final void showTagDialog() {
        // The callback receives the id string and rebuilds selectedTags from the isSelect flags on
        // recruitTags. When no tag is selected it hides the tag grid. tagAdapter already exists
        // here because onClick calls initTagAdapter before any tag dialog opens.
        RecruitTagDialog tagDialog = new RecruitTagDialog(this, recruitTags, ids -> {
            tagIds = ids;
            selectedTags.clear();
            for (int i = 0; i < recruitTags.size(); i++) {
                if (recruitTags.get(i).isSelect()) {
                    selectedTags.add(recruitTags.get(i));
                }
            }
            if (selectedTags == null || selectedTags.size() == 0) {
                mBinding.recyclerView.setVisibility(View.GONE);
            } else {
                mBinding.recyclerView.setVisibility(View.VISIBLE);
            }
            tagAdapter.notifyDataSetChanged();
        });
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(tagDialog)
                .show();
    }

    /**
     * Fields are checked in a fixed order. The first empty one shows its toast and stops the
     * submit, so later fields are not reported.
     */
    public final void submit(){
        String companyName = mBinding.editText10.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            toast("请输入单位名称");
            return;
        }
        String position = mBinding.editText3.getText().toString().trim();
        if (TextUtils.isEmpty(position)) {
            toast("请输入职位名称");
            return;
        }
        String positionDesc = mBinding.editText2.getText().toString().trim();
        if (TextUtils.isEmpty(positionDesc)) {
            toast("请输入职位描述");
            return;
        }
        String positionRequire = mBinding.editText4.getText().toString().trim();
        if (TextUtils.isEmpty(positionRequire)) {
            toast("请输入任职要求");
            return;
        }
        if (TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId)) {
            toast("请选择工作城市");
            return;
        }
        String address = mBinding.editText11.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            toast("请输入工作地点");
            return;
        }
        //岗位
        if (jobTypeId == 0) {
            toast("请选择职位类型");
            return;
        }
        //薪资最大
        String mb7 = mBinding.editText7.getText().toString().trim();
        if (TextUtils.isEmpty(mb7)) {
            toast("请输入薪资最大值");
            return;
        }
        int maxSalary = Integer.parseInt(mb7);
        // A salary of 0 is rejected like an empty one. For example, min 8000 with max 5000 fails
        // the comparison below. The trimmed strings, not the parsed ints, are sent as pay_min and
        // pay_max.
        if (maxSalary == 0) {
            toast("请输入薪资最大值");
            return;
        }
        //薪资最小
        String mb8 = mBinding.editText8.getText().toString().trim();
        if (TextUtils.isEmpty(mb8)) {
            toast("请输入薪资最小值");
            return;
        }
        int minSalary = Integer.parseInt(mb8);
        if (minSalary == 0) {
            toast("请输入薪资最小值");
            return;
        }
        if(maxSalary<minSalary){
            toast("薪资最小值不能大于最大值");
            return;
        }
        //单位介绍
        String introduce = mBinding.editText9.getText().toString().trim();
        if (TextUtils.isEmpty(introduce)) {
            toast("请输入单位介绍");
            return;
        }
        //联系电话
        String mb6 = mBinding.editText6.getText().toString().trim();
        if (TextUtils.isEmpty(mb6)) {
            toast("请输入联系电话");
            return;
        }
        //联系人
        String mb5 = mBinding.editText5.getText().toString().trim();
        if (TextUtils.isEmpty(mb5)) {
            toast("请输入联系人");
            return;
        }
        //联系邮箱
        String mb1 = mBinding.editText1.getText().toString().trim();
        if (TextUtils.isEmpty(mb1)) {
            toast("请输入联系邮箱");
            return;
        }
        Params params = Params.newParams();
        try {
            // A null or non-numeric recruitId throws NumberFormatException, and the catch sends 0
            // instead.
            ParamUtil.addIfNotZero(params, "recruit_id", Integer.parseInt(recruitId));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ParamUtil.addIfNotZero(params, "recruit_id", 0);
        }
        params.add("company_name", companyName);
        params.add("position", position);
        params.add("recruit_desc", positionDesc);
        params.add("position_require", positionRequire);
        params.add("province_id", provinceId);
        params.add("city_id", cityId);
        params.add("address", address);
        params.add("job_type_id", jobTypeId);
        // The option's position is sent rather than its text, so reordering the lists in initData
        // changes the submitted values.
        params.add("work_seniority", experienceIndex);
        params.add("school_record", educationIndex);
        params.add("pay_min", mb8);
        params.add("pay_max", mb7);
        params.add("company_desc", introduce);
        if (!TextUtils.isEmpty(tagIds)) {
            params.add("tag_id", tagIds);
        }
        params.add("contact_mobile", mb6);
        params.add("contact_name", mb5);
        params.add("contact_email", mb1);
        // Both modes use this same call; only recruit_id differs between them.
        mViewModel.loadRecruits(params);
    }

    /**
     * Education options are fixed here, while experience options come from
     * AppConstants.workYearOptions. All start unselected, and their positions are the values that
     * submit sends.
     */
    public final void initData() {
        educationList.add(new ConsultationDataBean("不限", false));
        educationList.add(new ConsultationDataBean("初中以及以下", false));
        educationList.add(new ConsultationDataBean("中专/中技", false));
        educationList.add(new ConsultationDataBean("高中", false));
        educationList.add(new ConsultationDataBean("大专", false));
        educationList.add(new ConsultationDataBean("本科", false));
        educationList.add(new ConsultationDataBean("硕士", false));
        educationList.add(new ConsultationDataBean("博士", false));

        for (int i = 0; i < AppConstants.workYearOptions.length; i++) {
            ConsultationDataBean bean = new ConsultationDataBean();
            bean.setName(AppConstants.workYearOptions[i]);
            bean.setSelected(false);
            experienceList.add(bean);
        }
    }

    /**
     * The dialog and its listener are created once and reused. Each time it opens, it receives the
     * current province, city and area ids.
     */
    public final void showRegionPicker() {
        if (null == regionDialog) {
            regionDialog = new CityPickerDialog();
            regionDialog.setOnCitySelectListener((provinceId1, cityId1, provinceName, cityName, isSubmit) -> {
                onRegionSelected(provinceId1, cityId1, provinceName, cityName, isSubmit);
            });
        }
        regionDialog.init(PublishRecruitActivity.this, provinceId, cityId, areaId);
        regionDialog.show(getSupportFragmentManager(), "");
    }

    private void onRegionSelected(String provinceId1, String cityId1, String provinceName,
                                  String cityName, boolean isSubmit) {
        // Only a confirmed selection updates the ids and closes the dialog; other callbacks are
        // ignored. An empty province name clears the city label.
        if(isSubmit){
            provinceId = provinceId1;
            cityId = cityId1;
            if(TextUtils.isEmpty(provinceName)){
                mBinding.textView1.setText("");
            }else{
                mBinding.textView1.setText(provinceName + " " + cityName);
            }
            regionDialog.dismiss();
        }
    }

    public final void fillForm() {
        mBinding.editText10.setText(recruitBean.getCompany_name());
        mBinding.editText3.setText(recruitBean.getPosition());
        mBinding.editText2.setText(recruitBean.getRecruit_desc());
        mBinding.editText4.setText(recruitBean.getPosition_require());
        // Numeric ids become strings, so province 11 becomes "11" and passes submit's emptiness
        // check.
        provinceId = "" + recruitBean.getProvince_id();
        cityId = "" + recruitBean.getCity_id();
        mBinding.textView1.setText(recruitBean.getProvince_name() + recruitBean.getCity_name());
        mBinding.editText11.setText(recruitBean.getAddress());
        jobTypeId = recruitBean.getJob_type_id();
        mBinding.textView4.setText(recruitBean.getParent_job_type_name() + "-" + recruitBean.getJob_type_name());
        mBinding.textView3.setText(recruitBean.getSeniority_desc());
        educationIndex = recruitBean.getSchool_record();
        experienceIndex = recruitBean.getWork_seniority();
        mBinding.textView2.setText(recruitBean.getSchool_record_name());
        // The post's indexes are used directly as list positions, so they must lie within the
        // lists built by initData.
        experienceList.get(experienceIndex).setSelected(true);
        educationList.get(educationIndex).setSelected(true);
        mBinding.editText8.setText("" + recruitBean.getPay_min());
        mBinding.editText7.setText("" + recruitBean.getPay_max());
        mBinding.editText9.setText(recruitBean.getCompany_desc());
        mBinding.editText6.setText(recruitBean.getContact_mobile());
        mBinding.editText5.setText(recruitBean.getContact_name());
        mBinding.editText1.setText(recruitBean.getContact_email());
        if (recruitBean.getTagName() != null && recruitBean.getTagName().size() > 0) {
            // The adapter is created before the tags are added so that notifyDataSetChanged below
            // has an adapter to notify.
            initTagAdapter();
            selectedTags.addAll(recruitBean.getTagName());
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < selectedTags.size(); i++) {
                stringBuffer.append(selectedTags.get(i).getTag_id());
                stringBuffer.append(",");
            }
            if (stringBuffer.length() > 0) {
                // Drops the trailing comma, so ids 3 and 7 become "3,7," and then "3,7".
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }
            tagIds = stringBuffer.toString();
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            tagAdapter.notifyDataSetChanged();
        }
    }

    public final void initTagAdapter() {
        // Created once, as a three-column grid with nested scrolling turned off, and bound to
        // selectedTags.
        if (tagAdapter == null) {
            tagAdapter = new RecruitTagAdapter(0);
            mBinding.recyclerView.setNestedScrollingEnabled(false);
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
            mBinding.recyclerView.setAdapter(tagAdapter);
            tagAdapter.setNewData(selectedTags);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The first click shows a loading indicator and fetches the job types, and
            // onJobTypesLoaded opens the picker. Later clicks reuse the cached names.
            case R.id.region_layout://选择职业类型
                if (jobTypeNames != null && jobTypeNames.size() != 0) {
                    showJobTypePicker();
                } else {
                    showLoading();
                    mViewModel.loadJobTypes();
                }
                break;
            case R.id.rv_ccta_type: //选择工作城市
                showRegionPicker();
                break;
            case R.id.tv_multi_education://学历
                showEducationDialog();
                break;
            case R.id.tv_multi_experience: //经验要求
                showExperienceDialog();
                break;
            case R.id.tv_gender:
                // The adapter is ensured before any tag dialog, since the dialog callback notifies
                // it. Tags are fetched once; after that they open the dialog directly.
                initTagAdapter();
                if (recruitTags == null || recruitTags.size() == 0) {
                    mViewModel.loadRecruitTags();
                } else {
                    showTagDialog();
                }
                break;
        }
    }

}
