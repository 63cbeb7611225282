/*
 * Form for creating or editing a shipping address. An optional AddressInfoBean in the start intent
 * pre-fills the fields and supplies the id sent with the save. Skeleton placeholders are shown
 * first, and a runnable posted one second later fills the label texts and hides them. The region
 * comes from a lazily created AddressPickerDialog whose confirm callback stores the three ids.
 * Submitting validates the inputs, calls saveAddress with a "1"/"2" default flag, and any emission
 * of consultResult then closes the loading state, shows a toast and finishes.
 */
package com.elvatro.user.app.ui.activity.activitycenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.bean.AddressInfoBean;
import com.elvatro.user.app.bean.ProvinceChooseBean;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import com.blankj.utilcode.util.ToastUtils;

import app.databinding.FormBinding2;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.ui.dialog.AddressPickerDialog;

import skeleton.view.core.ViewAnimator;
import skeleton.view.core.ViewHelper;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

public class AddressInfoActivity extends BaseActivity<FormBinding2, HomeViewModel> implements View.OnClickListener {
    public ViewHelper viewHelper;
    /**
     * Stays null when the screen is opened without a bean, and is passed as-is to saveAddress.
     */
    public String addressId;
    /**
     * Toggled by close_icon and mapped to addressType only at submit time.
     */
    public boolean isDefault = false;
    public String addressType;
    public AddressPickerDialog regionDialog;
    public String regionText;
    /**
     * Filled from the bean or from a confirmed dialog selection; all three ids must be non-empty
     * before saving.
     */
    public String provinceId;
    public String cityId;
    public String areaId;

    public AddressInfoBean bean;
    public Handler handler = new Handler();

    public static void start(Context context, AddressInfoBean bean) {
        Intent intent = new Intent(context, AddressInfoActivity.class);
        intent.putExtra("addressInfo", bean);
        context.startActivity(intent);
    }

    public List<ProvinceChooseBean> provinces = new ArrayList<>();

    public final void initSkeletonView() {
        // Runs before the bean is read, so it shows the unchecked icon first; initView sets it
        // again once isDefault is known.
        mBinding.closeIcon.setImageResource(isDefault ? R.mipmap.icon_choose : R.mipmap.icon_not_choose);
        viewHelper = new ViewHelper();
        viewHelper.addViews(ViewAnimator.create(mBinding.unitText, 7),
                ViewAnimator.create(mBinding.inputPhone, 7),
                ViewAnimator.create(mBinding.submitText, 7),
                ViewAnimator.create(mBinding.inputCode, 7),
                ViewAnimator.create(mBinding.hintText, 7),
                ViewAnimator.create(mBinding.cancelText, 7),
                ViewAnimator.create(mBinding.tipText, 7),
                ViewAnimator.create(mBinding.inputName, 7),
                ViewAnimator.create(mBinding.backIcon, 2),
                ViewAnimator.create(mBinding.titleText, 7));
        viewHelper.show();
        // the placeholder labels are filled in after a short delay
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    public final void observeData() {
        // Every value posted to consultResult counts as a successful save; the value itself is
        // ignored.
        mViewModel.consultResult.observe(this, s -> {
            dismissLoading();
            ToastUtils.showShort("保存成功");
            finish();
        });
    }

    private void rasArr(String provinceId, String cityId, String areaId, String provinceName, String cityName, String areaName, boolean confirm) {
        // An unconfirmed callback changes nothing and leaves the dialog open.
        if (confirm) {
            this.provinceId = provinceId;
            this.cityId = cityId;
            this.areaId = areaId;
            // regionText joins the names with no separator, while the label below separates them
            // with spaces.
            this.regionText = provinceName + cityName + areaName;
            mBinding.cancelText.setText(provinceName + " " + cityName + " " + areaName);
            // The label is blank only when all three names are empty or whitespace; it then falls
            // back to the prompt text.
            if (TextUtils.isEmpty(mBinding.cancelText.getText().toString().trim())) {
                mBinding.cancelText.setText("请选择");
            }
            regionDialog.dismiss();
        }
    }

    /**
     * Created as an instance field, so it already exists when initSkeletonView posts it from
     * initView.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            fillPlaceholder();
        }
    };

    public final void loadData() {
    }

    public final void fillPlaceholder() {
        viewHelper.hide();
        mBinding.unitText.setText("收货人：");
        mBinding.submitText.setText("联系方式：");
        mBinding.hintText.setText("收货地址：");
        mBinding.tipText.setText("详细地址：");
        Glide.with(this).load(R.mipmap.icon_fanhui).centerCrop().into(mBinding.backIcon);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_form_layout;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initSkeletonView();
        if (getIntent().getSerializableExtra("addressInfo") != null) {
            bean = (AddressInfoBean) getIntent().getSerializableExtra("addressInfo");
            addressId = bean.getId();
            // Field names differ from their contents: inputPhone holds the user name, inputCode
            // the phone, inputName the street address, and cancelText shows the region.
            mBinding.inputPhone.setText(bean.getUserName());
            mBinding.inputCode.setText(bean.getPhone());
            mBinding.cancelText.setText(bean.getProvinceName() + " " + bean.getCityName() + " " + bean.getAreaName());
            provinceId = bean.getProvinceId();
            cityId = bean.getCityId();
            areaId = bean.getAreaId();
            mBinding.inputName.setText(bean.getAddress());
            // Only status "1" sets isDefault; nothing here resets it to false.
            if (bean.getStatus().equals("1"))
                isDefault = true;
            mBinding.closeIcon.setImageResource(isDefault ? R.mipmap.icon_choose : R.mipmap.icon_not_choose);
        }

        loadData();
        observeData();
    }

    @SingleClick
    @OnClick({R.id.cancel_text, R.id.tv_confirm, R.id.close_icon})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                String userName = mBinding.inputPhone.getText().toString();
                String phone = mBinding.inputCode.getText().toString();
                String adress = mBinding.inputName.getText().toString();
                // Checks run in the order name, phone, region, address; the first failure shows a
                // toast and returns without saving.
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入电话");
                    return;
                }
                if (TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId) || TextUtils.isEmpty(areaId)) {
                    ToastUtils.showShort("请选择地区");
                    return;
                }
                if (TextUtils.isEmpty(adress)) {
                    ToastUtils.showShort("请输入地址");
                    return;
                }
                // Default address maps to "1", any other to "2".
                if (isDefault) {
                    addressType = "1";
                } else {
                    addressType = "2";
                }
                // The loading state is dismissed only by the consultResult observer.
                showLoading();
                mViewModel.saveAddress(addressId, userName, phone, provinceId, cityId, areaId, adress, addressType);
                break;
            case R.id.cancel_text:
                // The dialog is built once and reused, and its listener forwards each selection to
                // rasArr.
                if (regionDialog == null) {
                    regionDialog = new AddressPickerDialog();
                    regionDialog.setOnAddressSelectListener((provinceId, cityId, areaId, provinceName, cityName, areaName, confirm) -> rasArr(provinceId, cityId, areaId, provinceName, cityName, areaName, confirm));
                }
                // Passes the ids currently held, which are null until a bean was loaded or a
                // region confirmed.
                regionDialog.setInitialData(this, provinceId, cityId, areaId);
                regionDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.close_icon:
                isDefault = !isDefault;
                mBinding.closeIcon.setImageResource(isDefault ? R.mipmap.icon_choose : R.mipmap.icon_not_choose);
                break;
        }
    }

}
