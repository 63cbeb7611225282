/*
 * Lets the user spend points on a course or a gift and confirm the exchange. start packs the item
 * details into Intent extras, and initView(Bundle) reads them back, fills the views, registers the
 * view-model observers and only then asks for the points total and, for a gift, the address list.
 * A gift needs a delivery address, taken from the default entry of the loaded list or from the
 * address screen's result. Confirming sends courseId and addressId to exchangeGift, and the
 * exchange result closes the screen.
 */
package com.elvatro.user.app.ui.activity.activitycenter;

import app.inject.OnClick;
import app.inject.SingleClick;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.bean.AddressInfoBean;
import com.elvatro.user.app.bean.ScoreTotalBean;
import com.elvatro.user.app.ui.activity.mine.AddressManagerActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.databinding.BaseHomeBinding;

import com.blankj.utilcode.util.ToastUtils;

import skeleton.view.core.ViewHelper;
import skeleton.view.core.ViewAnimator;

import io.rong.callkit.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConfirmCashActivity extends BaseActivity<BaseHomeBinding, HomeViewModel> implements View.OnClickListener {
    /**
     * Read from the "isGift" extra, false when missing; true means gift mode, which loads
     * addresses and requires one before confirming.
     */
    public boolean isGift;
    public String courseId = "";
    public String img = "";
    public String title = "";
    public String desc = "";
    public String integral = "";
    /**
     * Empty means no address chosen. bindDefaultAddress and onActivityResult set it, and the
     * confirm click turns empty into null.
     */
    public String addressId = "";
    public ViewHelper viewHelper;
    public int selectedIndex = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_confirm_gash;
    }

    /**
     * The extras set here are the keys initView(Bundle) reads. The amount argument is stored under
     * "integral".
     */
    public static void start(Context context, boolean isGift, String courseId, String img, String title, String desc, String amount) {
        Intent intent = new Intent(context, ConfirmCashActivity.class);
        intent.putExtra("isGift", isGift);
        intent.putExtra("courseId", courseId);
        intent.putExtra("img", img);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        intent.putExtra("integral", amount);
        context.startActivity(intent);
    }

    /**
     * Registers the views with the helper, then calls detachViewHelper, which shows them. initView
     * runs next and calls hide, so after setup the helper has been hidden.
     */
    public final void initViewHelper() {
        viewHelper = new ViewHelper();
        viewHelper.addViews(
                ViewAnimator.create(mBinding.secondaryImage, 2),
                ViewAnimator.create(mBinding.footerText, 7),
                ViewAnimator.create(mBinding.noteText, 7),
                ViewAnimator.create(mBinding.titleText, 7),
                ViewAnimator.create(mBinding.primaryImage, 2),
                ViewAnimator.create(mBinding.avatarImage, 7),
                ViewAnimator.create(mBinding.valueText, 7),
                ViewAnimator.create(mBinding.valueText, 7),
                ViewAnimator.create(mBinding.countText, 7),
                ViewAnimator.create(mBinding.detailText, 7),
                ViewAnimator.create(mBinding.hintText, 7),
                ViewAnimator.create(mBinding.labelText, 7),
                ViewAnimator.create(mBinding.summaryText, 7),
                ViewAnimator.create(mBinding.statusText, 7),
                ViewAnimator.create(mBinding.subtitleText, 7)
        );
        detachViewHelper();
    }

    public final void observeViewModel() {
        // The address list arrives only in gift mode, since only initTitleBar's gift branch calls
        // loadAddressList.
        mViewModel.addressList.observe(this, this::bindDefaultAddress);
        mViewModel.scoreTotal.observe(this, new Observer<ScoreTotalBean>() {
            @Override
            public void onChanged(ScoreTotalBean s) {
                // A null total is shown as "0" rather than left blank.
                if (s != null) {
                    mBinding.summaryText.setText("现有积分: " + s.getCount());
                } else {
                    mBinding.summaryText.setText("现有积分: 0");
                }

            }
        });
        mViewModel.exchangeResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Posts "success" on EventBus before closing, so listeners learn of the exchange before
                // this screen finishes.
                EventBus.getDefault().post("success");
                ToastUtils.showShort(s);
                finish();
            }
        });
    }

    /**
     * Runs last in initView(Bundle), after observeViewModel, so the observers are registered
     * before any load is requested.
     */
    public final void initTitleBar() {
        if (!isGift) {
            // Course mode hides the address section, and it never loads the address list.
            mBinding.rootLayout.setVisibility(View.GONE);
            mBinding.topBar.setCenterText("课程兑换");
        } else {
            mViewModel.loadAddressList();
            mBinding.topBar.setCenterText("礼品兑换");
        }
        mViewModel.loadScoreTotal();
    }

    /**
     * Shows the address section only when the list has entries; an empty or null list shows
     * contentText in its place.
     */
    private void bindDefaultAddress(List<AddressInfoBean> beanList) {
        dismissLoading();
        if (beanList != null && beanList.size() > 0) {
            for (int i = 0; i < beanList.size(); i++) {
                // The loop does not stop at a match, so if several entries have status "1", the
                // last one fills the views. For example, with statuses ["1", "0", "1"], the third
                // entry is used. With no match, addressId and the address texts keep their earlier
                // values.
                if (beanList.get(i).getStatus().equals("1")) {
                    addressId = beanList.get(i).getId();
                    mBinding.footerText.setText(beanList.get(i).getUserName());
                    mBinding.noteText.setText(beanList.get(i).getPhone());
                    // Joins province, city and area with no separator, then adds a space before
                    // the street address.
                    mBinding.titleText.setText(beanList.get(i).getProvinceName() + beanList.get(i).getCityName() + beanList.get(i).getAreaName() + " " + beanList.get(i).getAddress());
                }
            }
            mBinding.rootLayout.setVisibility(View.VISIBLE);
            mBinding.contentText.setVisibility(View.GONE);
        } else {
            mBinding.rootLayout.setVisibility(View.GONE);
            mBinding.contentText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the views from the fields read out of the extras, so it must run after they are
     * assigned.
     */
    public final void initView() {
        viewHelper.hide();
        mBinding.detailText.setText(integral);
        mBinding.valueText.setText(title);
        mBinding.countText.setText(desc);
        mBinding.labelText.setText("提交兑换");
        mBinding.statusText.setText("所需积分: " + integral);
        Glide.with(this).load(img).centerCrop().into(mBinding.avatarImage);
        Glide.with(this).load(Integer.valueOf(R.drawable.icon_local_yellow)).centerCrop().into(mBinding.secondaryImage);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        isGift = getIntent().getBooleanExtra("isGift", false);
        courseId = getIntent().getStringExtra("courseId");
        img = getIntent().getStringExtra("img");
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        integral = getIntent().getStringExtra("integral");

        initViewHelper();
        initView();
        observeViewModel();
        initTitleBar();
    }

    @OnClick({R.id.tv_confirm, R.id.tv_address_add, R.id.tv_address_choose})
    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Only gift mode blocks confirming without an address. In course mode, an empty
                // addressId becomes null, so a course exchange calls exchangeGift(courseId, null).
                if (TextUtils.isEmpty(addressId) && isGift) {
                    ToastUtils.showShort("请选择收货地址");
                } else {
                    // No address chosen: send none
                    if (TextUtils.isEmpty(addressId)) {
                        addressId = null;
                    }
                    mViewModel.exchangeGift(courseId, addressId);
                }
                break;
            case R.id.tv_address_add:
            case R.id.tv_address_choose:
                Intent intent = new Intent(this, AddressManagerActivity.class);
                intent.putExtra("isGift", isGift);
                // Request code 100 is the one onActivityResult checks before reading the chosen
                // address.
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // The address screen returns the choice as a serializable "address" extra. A null
                // extra leaves the current address and views unchanged.
                AddressInfoBean addressInfoBean = (AddressInfoBean) data.getSerializableExtra("address");
                if (addressInfoBean != null) {
                    // Makes the address section visible even if the list was empty when loaded,
                    // and swaps out contentText.
                    mBinding.rootLayout.setVisibility(View.VISIBLE);
                    mBinding.contentText.setVisibility(View.GONE);
                    addressId = addressInfoBean.getId();
                    mBinding.footerText.setText(addressInfoBean.getUserName());
                    mBinding.noteText.setText(addressInfoBean.getPhone());
                    mBinding.titleText.setText(addressInfoBean.getProvinceName() + addressInfoBean.getCityName() + addressInfoBean.getAreaName() + " " + addressInfoBean.getAddress());

                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so hiding the section again here
        // keeps course mode free of an address the picker may have just shown.
        if (!isGift) {
            mBinding.rootLayout.setVisibility(View.GONE);
        }
    }

    public final void detachViewHelper() {
        viewHelper.show();
    }
}
