/*
 * Collects an order form for a unit membership and submits it. On start it loads member packages
 * for the industry type passed in newInstance, and tapping a package makes it the single selection
 * (bagId, selectedPackage). The area picker fills the province, city and area ids and names. An
 * adviser lookup for that area fills advisers, and the adviser dialog sets adviserId and adviser.
 * Picking a new area clears the adviser. Submitting checks the fields in a fixed order, stops at
 * the first failure with a toast, then stores an AdviserOrderDetailsBean snapshot and calls
 * createOrder. When an order id arrives, MemberOrderActivity opens with that snapshot and
 * vipContent.
 */
package com.elvatro.user.app.ui.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.inject.OnClick;
import app.inject.SingleClick;
import app.util.ListUtils;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseFragment;
import app.adapter.MemberLevelAdapter;
import com.elvatro.user.app.bean.AdviserOrderDetailsBean;
import com.elvatro.user.app.bean.GetAdviserBean;
import com.elvatro.user.app.bean.MemberPackageBean;
import app.databinding.FormEditBinding4;
import app.widget.GridSpaceItemDecoration;
import app.ui.dialog.AddressPickerDialog;
import app.ui.dialog.AdviserSelectDialog;
import com.elvatro.user.app.ui.activity.mine.MemberOrderActivity;
import com.elvatro.user.app.viewmodel.consultation.ConsultationViewModel;

import java.util.ArrayList;
import java.util.List;
import com.elvatro.user.app.R;

public class UnitMembersFragment extends BaseFragment<FormEditBinding4, ConsultationViewModel> {

    /**
     * Empty until a package is tapped. Submit refuses to send while it is empty.
     */
    public String bagId = "";

    public MemberLevelAdapter adapter;
    /**
     * Built on the first tap of third_edit and reused afterwards, so its select listener is
     * attached only once.
     */
    public AddressPickerDialog areaDialog; // Dialog for area selection

    /**
     * Set only by the area picker callback and null before the first pick. Adviser lookup and
     * submit both require all three ids to be non-empty.
     */
    public String provinceId, cityId, areaId; // IDs of province, city, and area
    public String provinceName, cityName, areaName; // Names for display

    public String industryType; // 行业类型
    public String vipContent; // VIP内容

    /**
     * initView reads these two keys back from getArguments() with no null check, so the fragment
     * needs arguments set as they are here.
     */
    public static UnitMembersFragment newInstance(String industryType, String vipContent) {
        UnitMembersFragment fragment = new UnitMembersFragment();
        Bundle args = new Bundle();
        args.putString("industry_type", industryType);
        args.putString("vipContent", vipContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_unit_member;
    }

    public final void initAdapter() {
        // 创建适配器对象
        adapter = new MemberLevelAdapter(getActivity());
        // 设置适配器
        binding.recyclerView.setAdapter(adapter);

        // Both spacing arguments are 11dp converted to pixels with dp2px. RecyclerView keeps every
        // decoration added, so calling initAdapter again would stack a second one.
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, ListUtils.dp2px(getActivity(), 11.0F), ListUtils.dp2px(getActivity(), 11.0F)));

        // The lambda's adapter parameter shadows the field, hence this.adapter below. The click
        // clears every item's flag and then selects the tapped one. For example, tapping position
        // 2 of three items leaves 0 and 1 unselected, marks 2, and copies its bag_id into bagId.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<MemberPackageBean> data = this.adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(false);
            }
            data.get(position).setSelected(true);
            bagId = data.get(position).getBag_id();
            selectedPackage = data.get(position);

            // A full refresh is used because up to two rows change: the old selection and the new
            // one.
            this.adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 获取参数
        Bundle arguments = getArguments();
        // industryType is later sent with the package request and stored in the order snapshot.
        // vipContent is only passed on to MemberOrderActivity.
        industryType = arguments.getString("industry_type");
        vipContent = arguments.getString("vipContent");

        initAdapter();
        observeViewModel();

        viewModel.loadMemberPackagesByType("1", "2", "1", true, industryType);
    }

    @OnClick({R.id.phone_input, R.id.row_two, R.id.action_text_4, R.id.third_edit})
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.row_two:
            case R.id.phone_input:
            {
                // 获取顾问列表
                String areaName = binding.thirdEdit.getText().toString().trim();

                if (TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId) || TextUtils.isEmpty(areaId)) {
                    toast("请选择完整所在区域");
                    return;
                }

                // After a pick, thirdEdit holds "province city area" joined by spaces. So this
                // catches only an area text that was cleared while the ids were set.
                if (TextUtils.isEmpty(areaName)) {
                    toast("请选择完整所在区域");
                    return;
                }

                viewModel.loadAdvisers(provinceId, cityId, areaId);

                // The adviserList observer opens the dialog only when this flag is true. The flag
                // is set only to true in this class, so once a lookup has run, every later
                // non-empty list also opens the dialog.
                adviserRequested = true;
            }
            break;
            case R.id.action_text_4:
            {
                // 提交订单
                Params params = Params.newParams();
                params.put("bag_type", "1");
                params.put("member_type", "2");

                String unitName = binding.firstEdit.getText().toString().trim();
                if (TextUtils.isEmpty(unitName)) {
                    toast("请输入单位名称");
                    return;
                }
                params.put("name", unitName);

                if (TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId) || TextUtils.isEmpty(areaId)) {
                    toast("请选择完整所在区域");
                    return;
                }

                if (TextUtils.isEmpty(binding.thirdEdit.getText().toString().trim())) {
                    toast("请选择完整所在区域");
                    return;
                }
                params.put("provice_id", provinceId);
                params.put("city_id", cityId);
                params.put("area_id", areaId);
                params.put("provice_name", provinceName);
                params.put("city_name", cityName);
                // No local areaName exists in this block, so this is the field set by the area
                // picker.
                params.put("area_name", areaName);

                String address = binding.fourthEdit.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    toast("请输入详细地址");
                    return;
                }
                params.put("address", address);

                if (TextUtils.isEmpty(adviserId)) {
                    toast("请选择顾问");
                    return;
                }
                params.add("adviser_id", adviserId);

                String departmentName = binding.fifthEdit.getText().toString().trim();
                if (TextUtils.isEmpty(departmentName)) {
                    toast("请输入部门名称");
                    return;
                }
                params.put("department_name", departmentName);

                String departmentPerson = binding.sixthEdit.getText().toString().trim();
                if (TextUtils.isEmpty(departmentPerson)) {
                    toast("请输入部门负责人");
                    return;
                }
                params.put("department_person", departmentPerson);

                String departmentTel = binding.seventhEdit.getText().toString().trim();
                if (TextUtils.isEmpty(departmentTel)) {
                    toast("请输入办公座机");
                    return;
                }
                params.put("department_tel", departmentTel);

                String departmentMobile = binding.eighthEdit.getText().toString().trim();
                if (TextUtils.isEmpty(departmentMobile)) {
                    toast("请输入手机号码");
                    return;
                }
                // Only the length is checked, after trimming. A 10-character entry is rejected; 11
                // characters of any kind pass.
                if (departmentMobile.trim().length() != 11) {
                    toast("请输入正确的手机号");
                    return;
                }
                params.put("department_mobile", departmentMobile);

                String departmentEmail = binding.ninthEdit.getText().toString().trim();
                if (TextUtils.isEmpty(departmentEmail)) {
                    toast("请输入邮箱");
                    return;
                }
                params.put("department_email", departmentEmail);

                String staffName = binding.tenthEdit.getText().toString().trim();
                if (TextUtils.isEmpty(staffName)) {
                    toast("请输入主管名称");
                    return;
                }
                params.put("staff_name", staffName);

                String staffTel = binding.eleventhEdit.getText().toString().trim();
                if (TextUtils.isEmpty(staffTel)) {
                    toast("请输入办公座机");
                    return;
                }
                params.put("staff_tel", staffTel);

                String staffMobile = binding.twelfthEdit.getText().toString().trim();
                if (TextUtils.isEmpty(staffMobile)) {
                    toast("请输入手机号码");
                    return;
                }
                // Same exact-11-character rule as the department mobile.
                if (staffMobile.trim().length() != 11) {
                    toast("请输入正确的手机号");
                    return;
                }
                params.put("staff_mobile", staffMobile);

                String staffEmail = binding.thirteenthEdit.getText().toString().trim();
                if (TextUtils.isEmpty(staffEmail)) {
                    toast("请输入个人邮箱");
                    return;
                }
                params.put("staff_email", staffEmail);

                // The package is checked only after every text field, so a missing package is
                // reported last.
                if (TextUtils.isEmpty(bagId)) {
                    toast("请选择会员套餐");
                    return;
                }
                params.put("bag_id", bagId);

                // Kept in a field because the order id arrives later through the orderId observer,
                // which passes this snapshot on. adviser here is the bean chosen together with
                // adviserId.
                orderDetails = new AdviserOrderDetailsBean("1", "2", industryType, bagId, selectedPackage, unitName,
                        provinceId, cityId, areaId, provinceName, cityName, areaName, address, adviserId, adviser,
                        departmentName, departmentPerson, departmentTel, departmentMobile, departmentEmail,
                        staffName, staffTel, staffMobile, staffEmail);
                // The loading state is cleared in the orderId observer, whether or not an id comes
                // back.
                showLoading();
                viewModel.createOrder(params);
            }
            break;
            case R.id.third_edit:
                if (areaDialog == null) {
                    areaDialog = new AddressPickerDialog();
                    areaDialog.setOnAddressSelectListener((province_id, city_id, area_id, province_name, city_name, area_name, isTrue) -> {
                        // Only confirmed picks are applied. Otherwise this listener changes
                        // nothing and does not dismiss the dialog.
                        if (isTrue) {
                            // 更新选择的地址信息
                            this.provinceId = province_id;
                            this.cityId = city_id;
                            this.areaId = area_id;

                            String name = province_name + " " + city_name + " " + area_name;

                            //显示在界面上
                            this.provinceName = province_name;
                            this.cityName = city_name;
                            this.areaName = area_name;

                            binding.thirdEdit.setText(name);

                            // The joined name always has two spaces, so it trims to empty only
                            // when all three names are empty. In that case the placeholder text is
                            // shown and the ids are cleared, while the name fields keep the empty
                            // values.
                            String status_name = binding.thirdEdit.getText().toString().trim();
                            if (TextUtils.isEmpty(status_name)) {
                                binding.thirdEdit.setText("请选择所在区域");
                                provinceId = "";
                                cityId = "";
                                areaId = "";
                            }

                            // Any confirmed pick drops the adviser chosen for the earlier area. It
                            // resets the id, replaces the bean with an empty one and clears the
                            // three adviser text views, so submit then asks for an adviser again.
                            adviserId = "";
                            adviser = new GetAdviserBean();
                            binding.secondEdit.setText("");
                            binding.footerText.setText("");
                            binding.titleText.setText("");
                            areaDialog.dismiss();
                        }
                    });
                }
                // 设置初始数据
                areaDialog.setInitialData(getActivity(), provinceId, cityId, areaId);
                areaDialog.show(getParentFragmentManager(), "");
                break;
        }
    }

    /**
     * Set together with bagId on item click and carried into the order snapshot.
     */
    public MemberPackageBean selectedPackage;
    /**
     * Written just before createOrder and read when the order id arrives.
     */
    public AdviserOrderDetailsBean orderDetails;

    public final void observeViewModel() {
        viewModel.packageList.observe(this, data -> {
            dismissLoading();
            // A null list is ignored and the adapter keeps its current data.
            if (data != null) {
                adapter.setNewData(data);
            }
        });

        viewModel.orderId.observe(this, orderId -> {
            dismissLoading();
            // A null or empty id only ends loading, with no navigation.
            if (!TextUtils.isEmpty(orderId)) {
                MemberOrderActivity.start3(getActivity(), true, orderId, orderDetails, vipContent);
            }
        });

        viewModel.adviserList.observe(this, data -> {
            dismissLoading();
            // A null or empty list leaves advisers unchanged and opens no dialog.
            if (data != null && data.size() > 0) {
                // 更新顾问列表
                advisers = data;

                if (adviserRequested) {
                    // 显示弹窗
                    showAdviserDialog();
                }
            }
        });
    }

    /**
     * Holds the last non-empty adviser list received and is passed to the dialog.
     */
    public List<GetAdviserBean> advisers = new ArrayList<>();
    public boolean adviserRequested = false; // 标记是否已经请求过顾问列表

    public final void showAdviserDialog() {
        // The current adviserId is passed along with the list. A selection sets the id and bean
        // and fills the same three views that an area pick clears: name, mobile and address.
        new AdviserSelectDialog(getContext(), advisers, adviserId).setSelectListener((adviser, id) -> {
            adviserId = id;
            this.adviser = adviser;
            binding.secondEdit.setText(adviser.getNick_name());
            binding.footerText.setText(adviser.getMobile());
            binding.titleText.setText(adviser.getAddress());
        }).show();
    }

    public GetAdviserBean adviser;
    /**
     * Empty until the dialog reports a choice and reset to empty by each confirmed area pick.
     * Submit requires it to be non-empty.
     */
    public String adviserId = "";// 顾问id
}
