/*
 * Runs an order form for an individual membership. On start it loads the packages for
 * industryType, and tapping one makes it the single selected package. The area comes from an
 * AddressPickerDialog. Once an area is chosen, the adviser fields request the advisers for that
 * area, and picking one fills the adviser display fields. A new area clears any adviser already
 * chosen. On submit, the form checks its fields in a fixed order and stops at the first failure.
 * It then builds Params and an AdviserOrderDetailsBean snapshot and calls createOrder. When a
 * non-empty orderId comes back, it opens MemberOrderActivity with that snapshot and vipContent.
 */
package com.elvatro.user.app.ui.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.AdviserOrderDetailsBean;
import com.elvatro.user.app.bean.GetAdviserBean;
import com.elvatro.user.app.bean.MemberPackageBean;
import com.elvatro.user.app.ui.activity.mine.MemberOrderActivity;
import com.elvatro.user.app.viewmodel.consultation.ConsultationViewModel;

import app.adapter.MemberPackageAdapter;
import app.databinding.EditFormBinding;
import app.ui.dialog.AddressPickerDialog;
import app.ui.dialog.AdviserSelectDialog;
import app.widget.GridSpaceItemDecoration;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.util.ListUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndividualMembersFragment extends BaseFragment<EditFormBinding, ConsultationViewModel> {

    public MemberPackageAdapter packageAdapter;
    /**
     * This stays empty until a package is tapped, and submit rejects an empty value.
     */
    public String bagId = "";
    public List<GetAdviserBean> advisers = new ArrayList<>();
    /**
     * Set only when the user asks for the adviser list, so that a returning list opens the picker
     * only after such a request.
     */
    public boolean isShow = false;
    public String provinceId;
    public String cityId;
    public String areaId;
    public String provinceName;
    public String cityName;
    public String areaName;
    /**
     * This is cleared whenever a new area is confirmed, because advisers are loaded per area.
     */
    public String adviserId = "";
    public MemberPackageBean selectedPackage;
    public GetAdviserBean selectedAdviser;
    public AddressPickerDialog areaDialog;
    public String industryType;
    public AdviserOrderDetailsBean adviserOrderDetailsBean;

    public String vipContent;

    /**
     * Stores both values under the keys that initView reads back. initView calls getArguments()
     * without a null check, so the fragment needs arguments set this way.
     */
    public static IndividualMembersFragment newInstance(String industryType,String vipContent) {
        IndividualMembersFragment pageFragment = new IndividualMembersFragment();
        Bundle args = new Bundle();
        args.putString("industry_type", industryType);
        args.putString("vipContent", vipContent);
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_individual_member;
    }

    public final void initPackageList() {
        packageAdapter = new MemberPackageAdapter();
        binding.photoList.setAdapter(packageAdapter);
        // The spacing is given as 11 dp, converted through ListUtils.dp2px for the current
        // activity.
        binding.photoList.addItemDecoration(new GridSpaceItemDecoration(3, ListUtils.dp2px(getActivity(), 11.0f), ListUtils.dp2px(getActivity(), 11.0f)));
        packageAdapter.setOnItemClickListener((adapter, view, position) -> selectPackage(adapter, view, position));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        industryType = getArguments().getString("industry_type");
        vipContent = getArguments().getString("vipContent");
        initPackageList();
        observeViewModel();
        // Requests the package list for this industryType. The result arrives through
        // onBagsLoaded.
        viewModel.loadMemberPackagesByType("1", "1", "1",true, industryType);
    }

    @OnClick({R.id.submitText, R.id.reset_text,R.id.submit_btn,R.id.emailInput})
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            // Each failing check shows a toast and returns, so nothing is sent until every check
            // passes. The values come, in order, from addressInput (name), remarkInput (mobile),
            // cardInput (email), codeInput (company), the area ids with the emailInput text,
            // nameInput (address), the adviser and the package.
            case R.id.submit_btn:
                Params params = Params.newParams();
                params.put("bag_type","1");
                params.put("member_type","1");
                String caseText = binding.addressInput.getText().toString().trim();
                if (TextUtils.isEmpty(caseText)) {
                    toast("请输入姓名");
                    return;
                }
                params.put("name",caseText);

                String mobile = binding.remarkInput.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    toast("请输入手机号");
                    return;
                }
                // The mobile number must be exactly 11 characters after trimming. For example, a
                // 10-digit entry is rejected.
                if (mobile.trim().length() != 11) {
                    toast("请输入正确的手机号");
                    return;
                }
                params.put("mobile",mobile);

                String content = binding.cardInput.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    toast("请输入邮箱");
                    return;
                }
                params.put("email",content);
                String letterType = binding.codeInput.getText().toString().trim();
                if (TextUtils.isEmpty(letterType)) {
                    toast("请输入所在单位");
                    return;
                }
                params.put("company_name",letterType);

                // Both the stored ids and the displayed area text must be non-empty. After a
                // reset, the text holds a placeholder but the ids are empty, so it fails here.
                if (TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId) || TextUtils.isEmpty(areaId)) {
                    toast("请选择完整所在区域");
                    return;
                }
                String address = binding.emailInput.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    toast("请选择完整所在区域");
                    return;
                }
                params.put("provice_id",provinceId);
                params.put("city_id",cityId);
                params.put("area_id",areaId);
                params.put("provice_name",provinceName);
                params.put("city_name",cityName);
                params.put("area_name",areaName);
                String addressInput = binding.nameInput.getText().toString().trim();
                if (TextUtils.isEmpty(addressInput)) {
                    toast("请输入详细地址");
                    return;
                }
                params.put("address",addressInput);

                if (TextUtils.isEmpty(adviserId)) {
                    toast("请选择顾问");
                    return;
                }
                params.add("adviser_id", adviserId);

                if (TextUtils.isEmpty(bagId)) {
                    toast("请选择会员套餐");
                    return;
                }
                params.put("bag_id", bagId);

                // The snapshot is taken before the request so that onOrderCreated can pass it on
                // once the id arrives.
                adviserOrderDetailsBean = new AdviserOrderDetailsBean("1","1",industryType,bagId,selectedPackage,caseText,provinceId,cityId,areaId,provinceName,cityName,areaName,addressInput,adviserId,selectedAdviser,mobile,content,letterType);
                // The loading indicator opened here is closed in onOrderCreated.
                showLoading();
                viewModel.createOrder(params);
                break;
            case R.id.emailInput:
                // The dialog is built once and reused. setInitialData is called on every open so
                // that the dialog starts from the currently stored ids.
                if (areaDialog == null) {
                    areaDialog = new AddressPickerDialog();
                    areaDialog.setOnAddressSelectListener((provinceId, cityId, areaId, provinceName, cityName, areaName, isShowDialog) -> onAreaPicked(provinceId, cityId, areaId, provinceName, cityName, areaName, isShowDialog));
                }
                areaDialog.setInitialData(getActivity(), provinceId, cityId, areaId);
                areaDialog.show(getParentFragmentManager(), "");
                break;
            case R.id.submitText:
            case R.id.reset_text:
                // The two adviser display fields both ask for advisers, and they require a
                // complete area first.
                String name = binding.emailInput.getText().toString().trim();

                if (TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId) || TextUtils.isEmpty(areaId)) {
                    toast("请选择完整所在区域");

                    return;
                }

                if (TextUtils.isEmpty(name)) {
                    toast("请选择完整所在区域");

                    return;
                }
                viewModel.loadAdvisers(provinceId, cityId, areaId);
                // Set after the request so that the next adviser list opens the picker.
                isShow = true;
                break;
            default:
                break;
        }
    }

    /**
     * Clears every selected flag and then sets only the tapped one, keeping a single selection.
     * For example, tapping position 2 leaves only item 2 selected and copies its bag id into
     * bagId. notifyDataSetChanged redraws all items, so the previous selection also loses its
     * highlight.
     */
    private void selectPackage(BaseQuickAdapter adapter, View view, int position) {

        List<MemberPackageBean> data = packageAdapter.getData();

        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(false);
        }
        data.get(position).setSelected(true);
        bagId = data.get(position).getBag_id();
        selectedPackage = data.get(position);
        packageAdapter.notifyDataSetChanged();
    }

    public final void observeViewModel() {
        // These observers use the fragment itself as the lifecycle owner, not its view lifecycle.
        viewModel.packageList.observe(this, list -> onBagsLoaded(list));
        viewModel.orderId.observe(this, orderId -> onOrderCreated(orderId));
        viewModel.adviserList.observe(this, list -> onAdvisersLoaded(list));
    }


    private void onBagsLoaded(List<MemberPackageBean> list) {
        // A null list keeps whatever the adapter already shows.
        dismissLoading();
        if (list != null) {
            packageAdapter.setNewData(list);
        }
    }

    private void onOrderCreated(String orderId) {
        dismissLoading();
        // An empty orderId only closes the loading indicator.
        if (!TextUtils.isEmpty(orderId)) {
            MemberOrderActivity.start3(getActivity(), false,orderId,adviserOrderDetailsBean,vipContent);
        }
    }
    private void onAdvisersLoaded(List<GetAdviserBean> list) {
        dismissLoading();
        // A null or empty list keeps the previous advisers and opens no picker.
        if (list!=null && list.size()>0) {
            advisers = list;
            if (isShow) {
                showAdviserPicker();
            }
        }
    }

    public final void showAdviserPicker() {
        // The current adviserId is passed to the dialog, and its selection callback routes to
        // onAdviserPicked.
        AdviserSelectDialog adviserSelectView = new AdviserSelectDialog(getContext(), advisers, adviserId);
        adviserSelectView.setSelectListener((adviser, adId) -> onAdviserPicked(adviser, adId)).show();

    }



    private void onAreaPicked(String provinceId, String cityId, String areaId, String provinceName, String cityName, String areaName, boolean isShowDialog) {
        // Only a callback with isShowDialog true changes state; any other callback is ignored.
        if (isShowDialog) {
            this.provinceId = provinceId;
            this.cityId = cityId;
            this.areaId = areaId;
            // The three names are joined with single spaces.
            String stringBuilder = provinceName +
                    " " +
                    cityName +
                    " " +
                    areaName;
            this.provinceName = provinceName;
            this.cityName = cityName;
            this.areaName = areaName;
            binding.emailInput.setText(stringBuilder);
            // If all three names are empty, the joined text is two spaces, which trims to an empty
            // string. The field then gets the placeholder and the ids are cleared, so submit will
            // ask for an area again.
            String name = binding.emailInput.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                binding.emailInput.setText("请选择所在区域");
                this.provinceId = "";
                this.cityId = "";
                this.areaId = "";

            }

            // Advisers belong to an area, so the previous adviser and its three display fields are
            // reset. Closing the dialog happens only after the new area is stored.
            adviserId = "";
            selectedAdviser = new GetAdviserBean();
            binding.phoneInput.setText("");
            binding.resetText.setText("");
            binding.submitText.setText("");
            areaDialog.dismiss();
        }
    }

    private void onAdviserPicked(GetAdviserBean adviser, String adId) {
        // Stores the chosen adviser for submit and shows its nick name, mobile and address in
        // phoneInput, resetText and submitText.
        adviserId = adId;
        selectedAdviser = adviser;
        binding.phoneInput.setText(adviser.getNick_name());
        binding.resetText.setText(adviser.getMobile());
        binding.submitText.setText(adviser.getAddress());

    }

}
