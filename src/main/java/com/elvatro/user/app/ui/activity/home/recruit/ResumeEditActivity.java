/*
 * Lets the user fill in a job-seeking resume form and send it through RecruitViewModel, either
 * editing an existing resume loaded by id or starting from a blank form. initView reads the mode
 * flag, builds the option lists and the work-experience list, then does one of two things: it asks
 * the view model to load the resume, whose LiveData later fills the form through bindJobWanted, or
 * it seeds one blank experience row. Picker dialogs write 1-based option codes and region ids into
 * fields. submit checks those fields in order, packs them into Params, and sends them either at
 * once or after a new head image is uploaded on a background thread. When the save result arrives,
 * one of two list screens is opened, chosen by flag.
 */
package com.elvatro.user.app.ui.activity.home.recruit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ConsultationDataBean;
import com.elvatro.user.app.bean.JobWantedBean;
import com.elvatro.user.app.bean.WorkExperienceBean;
import com.elvatro.user.app.bean.WorkExperienceEditBean;
import com.elvatro.user.app.viewmodel.home.recruit.RecruitViewModel;
import com.elvatro.user.app.widget.dialog.FilterTypeDialog;

import app.util.ParamUtil;
import app.util.PictureUtil;
import app.util.ImageLoader;
import app.adapter.WorkExperienceEditAdapter;
import app.databinding.FormBinding;
import app.ui.dialog.AddressPickerDialog;
import app.inject.ViewInjector;
import app.ui.helper.DateUtils;
import app.ui.helper.OssUploader;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

/**
 * Keeps all form state in public fields that are shared by the dialog callbacks, the adapter's
 * child-click handler, the upload thread and submit.
 */
public class ResumeEditActivity extends BaseActivity<FormBinding, RecruitViewModel> implements View.OnClickListener {

    /**
     * Launch intent, kept from initView, where the flag and resume id extras are read once.
     */
    public Intent intent;
    //工作经历适配器
    public WorkExperienceEditAdapter workExperienceAdapter;
    //工作经历列表
    public List<WorkExperienceEditBean> workExperiences = new ArrayList<>();
    /**
     * Resume delivered by the view model in edit mode; bindJobWanted dereferences it without a
     * null check, so it is assigned just before that call.
     */
    public JobWantedBean jobWanted;
    // 时间选择器
    public static TimePickerView datePicker;
    /**
     * Created lazily on first use and then reused, so its address listener is registered only once
     * however often the picker is opened.
     */
    public AddressPickerDialog regionDialog;
    /**
     * The three region ids stay null until a region is picked or a resume is loaded; submit
     * rejects the form while any of them is empty.
     */
    public String provinceId;
    public String cityId;
    public String areaId;
    /**
     * Built by submit and read again by saveResume after the upload finishes, so saveResume relies
     * on submit having filled it first.
     */
    public Params params;

    //flag  0是修改简历 1是添加简历 2是发布
    public int flag = 0;
    //目前状态
    public int nowStatus = 0;
    //性别
    public int gender = 0;
    //学历
    public int schoolRecord = 0;
    //简历id
    public int recruitId = 0;
    //目前状态筛选数据
    public List<ConsultationDataBean> statusOptions = new ArrayList<>();
    //目前性别筛选数据
    public List<ConsultationDataBean> genderOptions = new ArrayList<>();
    //目前学历筛选数据
    public List<ConsultationDataBean> schoolRecordOptions = new ArrayList<>();
    /**
     * Holds either a local compressed path from the image picker or, after bindJobWanted, the
     * stored remote address; submit requires it to be non-empty.
     */
    public String headImage = "";
    /**
     * Remote image address: copied from the loaded resume or set by a successful upload, and set
     * to null when an upload fails.
     */
    public String headImageUrl = ""; // 上传后的图片URL

    /**
     * Passes the mode flag and resume id as extras; the new-task flag lets a non-activity context
     * start it. The id is read only when the flag is 0.
     */
    public static void launch(Context context, int mIsRecruit,int mRecruitId) {
        Intent intent = new Intent(context, ResumeEditActivity.class);
        intent.putExtra("flag", mIsRecruit);
        intent.putExtra("mRecruitId", mRecruitId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_resume_edit;
    }


    /**
     * Has an empty body; initView calls it after the list and option data are set up.
     */
    public final void initPlaceholder() {

    }

    /**
     * Order matters here: initRecyclerView must create the adapter and initData must fill the
     * option lists before the branch below uses both, and the observers are attached before
     * loadResumeJob is called.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.setListener(this);
        intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        // Mode 0 edits an existing resume and needs its id; mode 1 only changes the title; any
        // other mode, such as 2, keeps the layout's title.
        if (flag == 0) {
            recruitId = intent.getIntExtra("mRecruitId", 0);
        } else if (flag == 1) {
            mBinding.topBar.setCenterText("添加我的简历");
        }
        // The top bar's right button is the submit action, gated against repeat taps in
        // onRightClick.
        mBinding.topBar.setOnRightClickListener(v -> onRightClick(v));

        initRecyclerView();
        initData();
        initPlaceholder();

        observeViewModel();

        // In edit mode the form is filled asynchronously. Other modes start with one empty row and
        // with the first status, gender and education entries marked. Those marks only highlight
        // dialog rows: nowStatus, gender and schoolRecord stay 0, so submit still asks the user to
        // pick them.
        if (flag == 0) {
            mViewModel.loadResumeJob(recruitId);
        } else {
            // The row goes into the same list object the adapter already holds, and setNewData
            // then refreshes the list.
            workExperiences.add(new WorkExperienceEditBean("", "", "", "", ""));
            workExperienceAdapter.setNewData(workExperiences);
            statusOptions.get(0).setSelected(true);
            genderOptions.get(0).setSelected(true);
            schoolRecordOptions.get(0).setSelected(true);
        }
    }

    //region 观察 ViewModel
    public final void observeViewModel() {
        // Both observers follow this activity's lifecycle, so updates stop once it is destroyed.
        mViewModel.jobWanted.observe(this, bean -> onJobWantedLoaded(bean));
        mViewModel.result.observe(this, result -> onResumeSaved(result));
    }

    private void onJobWantedLoaded(JobWantedBean bean) {
        jobWanted = bean;
        bindJobWanted();
    }

    /**
     * The result value itself is not inspected. Flag 2 opens MyRecruitPublishActivity, and flags 0
     * and 1 open MyResumeActivity; this activity is not finished here.
     */
    private void onResumeSaved(Object result) {
        if (flag > 1) {
            MyRecruitPublishActivity.start(getApplicationContext());
        } else {
            MyResumeActivity.start(getApplicationContext());
        }
    }
    //endregion


    @Override
    public void onClick(View view) {
        // The salary, address and province views all open the same region picker.
        int id = view.getId();
        if (id == R.id.tv_add) {
            addWorkExperience();
        } else if (id == R.id.takePhoto) {
            checkStoragePermission();
        } else if (id == R.id.status) {
            showStatusDialog();
        } else if (id == R.id.gender) {
            showGenderDialog();
        } else if (id == R.id.record) {
            showSchoolRecordDialog();
        } else if (id == R.id.salary) {
            showRegionDialog();
        } else if (id == R.id.address) {
            showRegionDialog();
        } else if (id == R.id.province) {
            showRegionDialog();
        }
    }

    /**
     * Appends a blank row to the list the adapter already holds, then redraws the whole list
     * rather than a single inserted item.
     */
    public final void addWorkExperience() {
        workExperiences.add(new WorkExperienceEditBean("", "", "", "", ""));
        workExperienceAdapter.notifyDataSetChanged();
    }

    /**
     * True only when the permission is currently granted to this activity.
     */
    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On SDK versions above 16 the storage permission is checked and, if it is missing, requested
     * with request code 1. onRequestPermissionsResult then opens the picker when it is granted.
     * Older versions open the picker directly.
     */
    public final void checkStoragePermission() {
        if (android.os.Build.VERSION.SDK_INT > 16) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openImagePicker();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1); // 请求码1：存储权限
            }
        } else {
            openImagePicker();
        }
    }

    /**
     * The picked image comes back through onActivityResult, which only acts on request code 188.
     */
    public final void openImagePicker() {
        PictureUtil.openPictureSelector(this, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked because the request asks for a single permission;
        // an empty result array counts as a denial.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker();
            } else {
                Toast.makeText(this, "权限被禁止，无法选择相册", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * List order defines the codes: a pick at index i is stored as i + 1, so status is 1 or 2,
     * gender is 1 or 2 and education runs from 1 to 7. bindJobWanted maps loaded codes back with
     * code - 1, so reordering entries changes their meaning. It is called once from initView, and
     * a second call would add the entries twice.
     */
    public final void initData() {
        statusOptions.add(new ConsultationDataBean("在职", false));
        statusOptions.add(new ConsultationDataBean("已离职", false));

        genderOptions.add(new ConsultationDataBean("男", false));
        genderOptions.add(new ConsultationDataBean("女", false));

        schoolRecordOptions.add(new ConsultationDataBean("初中以及以下", false));
        schoolRecordOptions.add(new ConsultationDataBean("中专/中技", false));
        schoolRecordOptions.add(new ConsultationDataBean("高中", false));
        schoolRecordOptions.add(new ConsultationDataBean("大专", false));
        schoolRecordOptions.add(new ConsultationDataBean("本科", false));
        schoolRecordOptions.add(new ConsultationDataBean("硕士", false));
        schoolRecordOptions.add(new ConsultationDataBean("博士", false));
    }

    /**
     * The chosen item is matched by name, not by reference. Only the match is marked selected, and
     * its 1-based index is stored; picking the second entry, for example, sets nowStatus to 2. A
     * null item changes nothing.
     */
    public final void showStatusDialog() {
        new XPopup.Builder(this)
                .asCustom(new FilterTypeDialog(this, "目前状态", statusOptions, new FilterTypeDialog.SelectListener() {
                    @Override
                    public void onSelect(ConsultationDataBean item) {
                        if (item != null) {
                            // errorText is the view that displays the chosen status on the form.
                            mBinding.errorText.setText(item.getName());
                            for (int i = 0; i < statusOptions.size(); i++) {
                                if (item.getName().equals(statusOptions.get(i).getName())) {
                                    statusOptions.get(i).setSelected(true);
                                    nowStatus = i + 1;
                                } else {
                                    statusOptions.get(i).setSelected(false);
                                }
                            }
                        }
                    }
                }))
                .show();
    }

    //性别
    public final void showGenderDialog() {
        // Same matching as the status dialog: index 0 is stored as gender 1, index 1 as gender 2,
        // and tipText shows the chosen name.
        new XPopup.Builder(this)
                .asCustom(new FilterTypeDialog(this, "性别", genderOptions, new FilterTypeDialog.SelectListener() {
                    @Override
                    public void onSelect(ConsultationDataBean item) {
                        if (item != null) {
                            mBinding.tipText.setText(item.getName());
                            for (int i = 0; i < genderOptions.size(); i++) {
                                if (item.getName().equals(genderOptions.get(i).getName())) {
                                    genderOptions.get(i).setSelected(true);
                                    gender = i + 1;
                                } else {
                                    genderOptions.get(i).setSelected(false);
                                }
                            }
                        }
                    }
                }))
                .show();
    }

    /**
     * Same matching again over seven entries: for example, the fifth entry sets schoolRecord to 5,
     * and areaText shows its name.
     */
    public final void showSchoolRecordDialog() {
        new XPopup.Builder(this)
                .asCustom(new FilterTypeDialog(this, "学历", schoolRecordOptions, new FilterTypeDialog.SelectListener() {
                    @Override
                    public void onSelect(ConsultationDataBean item) {
                        if (item != null) {
                            mBinding.areaText.setText(item.getName());
                            for (int i = 0; i < schoolRecordOptions.size(); i++) {
                                if (item.getName().equals(schoolRecordOptions.get(i).getName())) {
                                    schoolRecordOptions.get(i).setSelected(true);
                                    schoolRecord = i + 1;
                                } else {
                                    schoolRecordOptions.get(i).setSelected(false);
                                }
                            }
                        }
                    }
                }))
                .show();
    }

    // 地址
    public final void showRegionDialog() {
        // The current ids are passed in on every opening so the dialog can start at the previous
        // choice; it is shown under an empty fragment tag.
        if (regionDialog == null) {
            regionDialog = new AddressPickerDialog();
            regionDialog.setOnAddressSelectListener((provinceId, cityId, areaId, provinceName, cityName, areaName, isReset) ->
                    onRegionSelected(provinceId, cityId, areaId, provinceName, cityName, areaName, isReset));
        }
        regionDialog.setInitialData(this, provinceId, cityId, areaId);
        regionDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Only a callback with isReset true stores the ids, sets the three labels and closes the
     * dialog; all other callbacks are ignored. The parameters shadow the fields, hence the
     * qualified this.
     */
    private void onRegionSelected(String provinceId, String cityId, String areaId,
                                  String provinceName, String cityName, String areaName, boolean isReset) {
        if (isReset) {
            ResumeEditActivity.this.provinceId = provinceId;
            ResumeEditActivity.this.cityId = cityId;
            ResumeEditActivity.this.areaId = areaId;
            mBinding.hintText.setText(provinceName);
            mBinding.typeText.setText(cityName);
            mBinding.dateText.setText(areaName);
            regionDialog.dismiss();
        }
    }

    /**
     * Builds a year-month picker for one experience row; isStart chooses whether the start or end
     * bound is set. An accepted month is written both to the tapped TextView and to the bean, so
     * the screen and the list stay in step without notifying the adapter.
     */
    public final void showDatePicker(final TextView operaTime, final Boolean isStart, final WorkExperienceEditBean mExperience) {
        // Only the year and month labels are filled, matching the setType call below that shows
        // just those two columns.
        String[] labels = {"年", "月", "", "", "", ""};
        Calendar selectedDate = Calendar.getInstance();
        // 控制时间范围
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range runs from 1 January 1900 to 28 March 2069.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        //时间选择器 ，自定义布局
        datePicker = new TimePickerBuilder(ResumeEditActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String startTime = "";
                String endTime = "";
                // If a getter throws, the bound stays an empty string and the order check below is
                // skipped.
                try {
                    startTime = mExperience.getExper_start_time();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    endTime = mExperience.getExper_end_time();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                // Times are formatted "yyyy.MM", so months are compared, for example 2019.03
                // against 2018.12. An end month equal to the start month is accepted, and only an
                // earlier end is rejected. When the other bound is empty or not a
                // "yyyy.MM" month, no check is made.
                if (!isStart) {
                    // Each selection formats a fresh SimpleDateFormat to "yyyy.MM", the same
                    // pattern the comparison parses.
                    String end_time = new SimpleDateFormat("yyyy.MM").format(date);
                    if (!TextUtils.isEmpty(startTime) && DateUtils.parseDate(startTime, "yyyy.MM") != null) {
                        long startTimeLong = DateUtils.parseDate(startTime, "yyyy.MM").getTime();
                        long endTimeLong = DateUtils.parseDate(end_time, "yyyy.MM").getTime();
                        if (endTimeLong < startTimeLong) {
                            toast("结束时间应大于开始时间");
                        } else {
                            operaTime.setText(end_time);
                            mExperience.setExper_end_time(end_time);
                        }
                    } else {
                        operaTime.setText(end_time);
                        mExperience.setExper_end_time(end_time);
                    }
                } else {
                    String start_time = new SimpleDateFormat("yyyy.MM").format(date);

                    // Mirror of the end-month branch: a start later than a valid stored end is
                    // refused with the same toast and leaves both the view and the bean unchanged.
                    if (!TextUtils.isEmpty(endTime) && DateUtils.parseDate(endTime, "yyyy.MM") != null) {
                        long startTimeLong = DateUtils.parseDate(start_time, "yyyy.MM").getTime();
                        long endTimeLong = DateUtils.parseDate(endTime, "yyyy.MM").getTime();
                        if (endTimeLong < startTimeLong) {
                            toast("结束时间应大于开始时间");
                        } else {
                            operaTime.setText(start_time);
                            mExperience.setExper_start_time(start_time);
                        }
                    } else {
                        operaTime.setText(start_time);
                        mExperience.setExper_start_time(start_time);
                    }
                }
            }

        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setTextColorCenter(getResources().getColor(R.color.color_333333))
                .setTextColorOut(getResources().getColor(R.color.color_FF99999C))
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_ok = v.findViewById(R.id.tv_ok);//确定
                        final TextView tv_cancel = v.findViewById(R.id.tv_cancel);//取消
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData passes the wheel's current value to onTimeSelect
                                // before the picker closes, so the validation above runs on
                                // confirm.
                                datePicker.returnData();
                                datePicker.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel closes the picker without calling onTimeSelect, so
                                // nothing is written.
                                datePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_2D2E33))
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(2.5f)
                .setLabel(labels[0], labels[1], labels[2], labels[3], labels[4], labels[5])
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(R.id.rl_picker_container)).build();
        // A new picker is built on every tap and replaces the one held in the static field.
        datePicker.show();
    }

    //头像选择结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent means nothing came back; results with any request code other than 188
        // are ignored too.
        if (data == null) {
            return;
        }

        if (resultCode == RESULT_OK) {
            // Picker results are read from the returned intent; an empty selection leaves the
            // current image unchanged.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() == 0) {
                return;
            }
            String licensePath = "";
            switch (requestCode) {
                case 188:
                    // Only the first item's compressed path is used. It replaces headImage, so in
                    // edit mode it no longer equals headImageUrl and submit uploads it.
                    headImage = selectList.get(0).getCompressPath();
                    licensePath = headImage;
                    ImageLoader.loadImage(mBinding.licenseImage, licensePath);
                    break;
            }
        }
    }

    /**
     * The adapter is given the same workExperiences list object, so later adds, removes and clears
     * on the field appear after notifyDataSetChanged without another setNewData.
     */
    public final void initRecyclerView() {
        mBinding.imageList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        workExperienceAdapter = new WorkExperienceEditAdapter();
        mBinding.imageList.setAdapter(workExperienceAdapter);
        workExperienceAdapter.setNewData(workExperiences);
        workExperienceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);

        });
    }

    /**
     * The position indexes workExperiences directly: unit_text sets the end month, code_text sets
     * the start month, and image_view deletes the row. Deleting every row is allowed, and submit
     * then serialises an empty list.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.unit_text) {
            showDatePicker((TextView) view, Boolean.FALSE, workExperiences.get(position));
        } else if (id == R.id.code_text) {
            showDatePicker((TextView) view, Boolean.TRUE, workExperiences.get(position));
        } else if (id == R.id.image_view) {
            workExperiences.remove(position);
            workExperienceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * ViewInjector.canClick drops quick repeat taps, so one press does not submit twice.
     */
    private void onRightClick(View v) {
        // A tap that ViewInjector.canClick rejects returns before any validation runs.
        if (!ViewInjector.canClick())
            return;

        submit();
    }

    /**
     * Checks the fields from top to bottom and stops at the first failure with its toast, so the
     * user sees one message at a time in form order.
     */
    public final void submit() {
        String position = mBinding.idEdit.getText().toString().trim();
        if (TextUtils.isEmpty(position)) {
            toast("请输入求职岗位");
            return;
        }
        String pay_min = mBinding.addressEdit.getText().toString().trim();
        if (TextUtils.isEmpty(pay_min)) {
            toast("请输入期望薪资最小值");
            return;
        }
        // Text that is not a whole number makes Long.parseLong throw NumberFormatException, which
        // is not caught here.
        Long pay_minLong = Long.parseLong(pay_min);
        // Zero counts as missing, so "0" gets the same message as an empty field.
        if (pay_minLong == 0) {
            toast("请输入期望薪资最小值");
            return;
        }
        String pay_max = mBinding.emailEdit.getText().toString().trim();
        if (TextUtils.isEmpty(pay_max)) {
            toast("请输入期望薪资最大值");
            return;
        }
        Long pay_maxLong = Long.parseLong(pay_max);
        if (pay_maxLong == 0) {
            toast("请输入期望薪资最大值");
            return;
        }
        // Equal bounds pass: a minimum of 3000 with a maximum of 3000 is accepted, while 5000 with
        // 3000 is rejected.
        if (pay_maxLong < pay_minLong) {
            toast("期望薪资最小值不能大于最大值");
            return;
        }
        // A value of 0 means not chosen yet; only the status dialog or bindJobWanted set the
        // 1-based values.
        if (0 == nowStatus) {
            toast("请选择状态");
            return;
        }
        if (TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId) || TextUtils.isEmpty(areaId)) {
            toast("请选择期望工作地点");
            return;
        }
        String true_name = mBinding.bankEdit.getText().toString().trim();
        if (TextUtils.isEmpty(true_name)) {
            toast("请输入姓名");
            return;
        }
        String age = mBinding.nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(age)) {
            toast("请输入年龄");
            return;
        }
        if (0 == gender) {
            toast("请选择性别");
            return;
        }
        // Either a local picked path or the loaded remote address satisfies this check.
        if (TextUtils.isEmpty(headImage)) {
            toast("请上传头像");
            return;
        }
        String school = mBinding.amountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(school)) {
            toast("请输入毕业院校");
            return;
        }
        if (0 == schoolRecord) {
            toast("请选择学历");
            return;
        }
        String major = mBinding.codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(major)) {
            toast("请输入所学专业");
            return;
        }
        String work_seniority = mBinding.cardEdit.getText().toString().trim();
        if (TextUtils.isEmpty(work_seniority)) {
            toast("请输入工作年限");
            return;
        }
        String self_desc = mBinding.remarkEdit.getText().toString().trim();
        if (TextUtils.isEmpty(self_desc)) {
            toast("请输入自我介绍");
            return;
        }
        String contact_mobile = mBinding.positionEdit.getText().toString().trim();
        if (TextUtils.isEmpty(contact_mobile)) {
            toast("请输入联系电话");
            return;
        }

        String contact_name = mBinding.companyEdit.getText().toString().trim();
        if (TextUtils.isEmpty(contact_name)) {
            toast("请输入联系人");
            return;
        }
        String contact_email = mBinding.phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(contact_email)) {
            toast("请输入联系邮箱");
            return;
        }

        // A new Params is built on every attempt, replacing any from an earlier submit; resume_id
        // is added only in mode 0.
        params = Params.newParams();
        if (flag == 0)
            params.add("resume_id", recruitId);
        params.add("position", position);
        params.add("pay_min", pay_min);
        params.add("pay_max", pay_max);
        params.add("province_id", provinceId);
        params.add("city_id", cityId);
        params.add("area_id", areaId);
        params.add("work_seniority", work_seniority);

        params.add("true_name", true_name);
        params.add("age", age);
        // Gender and education are sent as the 1-based codes taken from the option lists.
        params.add("gender", gender);
        params.add("school", school);
        params.add("school_record", schoolRecord);
        params.add("major", major);

        // By this point now_status is known to be non-zero, and the three strings are known to be
        // non-empty.
        ParamUtil.addIfNotZero(params, "now_status", nowStatus);
        ParamUtil.addIfNotEmpty(params, "self_desc", self_desc);
        params.add("contact_mobile", contact_mobile);
        ParamUtil.addIfNotEmpty(params, "contact_name", contact_name);
        ParamUtil.addIfNotEmpty(params, "contact_email", contact_email);

        // Rows with an empty company are dropped, including an untouched starter row, so a form
        // whose rows are all blank sends an empty list. Gson serialises the remaining beans by
        // their own field names.
        List<WorkExperienceEditBean> sendWorkExperiences = new ArrayList<>();
        for (WorkExperienceEditBean experienceEditBean : workExperiences) {
            if (!(TextUtils.isEmpty(experienceEditBean.getCompany()))) {
                sendWorkExperiences.add(experienceEditBean);
            }
        }

        String exper_info = new Gson().toJson(sendWorkExperiences);
        ParamUtil.addIfNotEmpty(params, "exper_info", exper_info);
        // Edit mode sends the stored headImageUrl while the photo is the one loaded in
        // bindJobWanted. A new photo picked while editing makes headImage a local compressed
        // path, which is uploaded first, as in add mode.
        if (flag == 0 && TextUtils.equals(headImage, headImageUrl)) {
            // 修改模式：直接使用已有头像地址提交
            ParamUtil.addIfNotEmpty(params, "head_img", headImageUrl);
            // The image is unchanged, so the loaded address is sent as it is and no upload thread
            // starts.
            mViewModel.submitRecruit(params);
        } else {
            // 添加/发布模式：先上传图片
            uploadHeadImage();
        }
    }

    /**
     * Second half of submit after an upload: adds the uploaded address to the params that submit
     * built, then sends them. params must already be non-null.
     */
    public final void saveResume() {
        ParamUtil.addIfNotEmpty(params, "head_img", headImageUrl);
        mViewModel.submitRecruit(params);
    }

    /**
     * Starts a background thread, shows the loading view on the UI thread, then calls
     * OssUploader.upload with headImage. The second runOnUiThread block dismisses loading and
     * calls saveResume right after that call returns, once upload has run its callbacks. On
     * failure headImageUrl is cleared and the resume is not submitted.
     */
    public final void uploadHeadImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading("");
                    }
                });

                OssUploader.getInstance().upload(headImage, new OssUploader.UploadListener() {
                    @Override
                    public void onFailure(PutObjectRequest putObjectRequest, ClientException err, ServiceException e1) {
                        // Set to null, not an empty string, so the UI-thread check after the
                        // upload skips saving; the toast reports the failure.
                        headImageUrl = null;
                        ToastUtils.showShort("上传图片失败");
                    }

                    @Override
                    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult, String objectUrl, String mime, String fileName) {
                        // Written from the uploader's callback and read later by the main-thread
                        // block, which sends the resume only when this is non-empty.
                        headImageUrl = objectUrl;
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                    }
                });

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // An empty or null address means the upload did not succeed, so the resume
                        // is not sent and the user can try again.
                        if (!TextUtils.isEmpty(headImageUrl)) {
                            saveResume();
                        }
                    }
                });
            }
        }).start();
    }

    //显示数据
    public final void bindJobWanted() {
        // Writes each loaded value into its view and copies the coded values into the fields and
        // option marks used by the dialogs and submit.
        mBinding.idEdit.setText(jobWanted.getPosition());
        mBinding.addressEdit.setText(jobWanted.getPay_min() + "");
        mBinding.emailEdit.setText(jobWanted.getPay_max() + "");

        nowStatus = jobWanted.getNow_status();
        // The code must be 1 or 2 here: any value other than 1 is labelled as the second option,
        // and get(nowStatus - 1) throws for 0 or 3.
        mBinding.errorText.setText(1 == nowStatus ? "在职" : "已离职");
        statusOptions.get(nowStatus - 1).setSelected(true);

        // Ids become strings by concatenation, so a loaded 110 becomes "110", which satisfies
        // submit's region check.
        provinceId = jobWanted.getProvince_id() + "";
        cityId = jobWanted.getCity_id() + "";
        areaId = jobWanted.getArea_id() + "";

        mBinding.hintText.setText(jobWanted.getProvince_name());
        mBinding.typeText.setText(jobWanted.getCity_name());
        mBinding.dateText.setText(jobWanted.getArea_name());

        mBinding.bankEdit.setText(jobWanted.getTrue_name());
        mBinding.nameEdit.setText(jobWanted.getAge() + "");
        // Both fields get the same stored address, which lets submit see that the photo is
        // unchanged and skip the upload.
        headImage = jobWanted.getHead_img();
        headImageUrl = jobWanted.getHead_img();
        ImageLoader.loadImage(mBinding.licenseImage, jobWanted.getHead_img());
        gender = jobWanted.getGender();
        mBinding.tipText.setText(1 == gender ? "男" : "女");
        // As with status, the gender code must be 1 or 2 so that the index gender - 1 falls inside
        // the two-entry list.
        genderOptions.get(gender - 1).setSelected(true);

        mBinding.amountEdit.setText(jobWanted.getSchool());
        schoolRecord = jobWanted.getSchool_record();
        mBinding.areaText.setText(jobWanted.getSchool_record_name());
        // The code must be between 1 and 7; the label shown comes from the loaded name, not from
        // the option list.
        schoolRecordOptions.get(schoolRecord - 1).setSelected(true);

        mBinding.codeEdit.setText(jobWanted.getMajor());

        mBinding.cardEdit.setText(jobWanted.getWork_seniority() + "");

        // Loaded experiences replace the list contents in place, and clear keeps the object the
        // adapter holds. With none loaded, one blank row is appended so there is a row to fill.
        if (jobWanted.getResume_info() != null && jobWanted.getResume_info().size() != 0) {
            workExperiences.clear();
            for (WorkExperienceBean bean : jobWanted.getResume_info()) {
                WorkExperienceEditBean workExperienceBean = new WorkExperienceEditBean(bean.getCompany(),
                        bean.getOccupation(),
                        bean.getExper_start_time(),
                        bean.getExper_end_time(),
                        bean.getExper_desc());
                workExperiences.add(workExperienceBean);
            }
        } else {
            workExperiences.add(new WorkExperienceEditBean("", "", "", "", ""));
        }
        workExperienceAdapter.notifyDataSetChanged();

        mBinding.remarkEdit.setText(jobWanted.getSelf_desc());
        mBinding.positionEdit.setText(jobWanted.getContact_mobile());
        mBinding.companyEdit.setText(jobWanted.getContact_name());
        mBinding.phoneEdit.setText(jobWanted.getContact_email());
    }
}
