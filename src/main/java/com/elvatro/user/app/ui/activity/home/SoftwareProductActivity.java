/*
 * Product screen that fetches one home-info record, shows its images and content, and turns its
 * softwareInfo list into tabs, each backed by a SoftwareFragment page. loadDetail registers the
 * homeInfo and followSuccess observers and then requests the record. The homeInfo result flows
 * through buildTabs, setupTabs and setupPager in that order. The downLayout button opens an
 * InputDialog whose confirmed fields are submitted as a consult request. The followSuccess result
 * then hides the loading indicator and, on success, opens customer service.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import app.ui.helper.TabPagerAdapter;
import com.elvatro.user.app.bean.HomeInfoDetailBean;
import com.elvatro.user.app.bean.TabBean;
import app.databinding.ProfileTabsBinding;
import com.elvatro.user.app.dialog.InputDialog;
import app.ui.fragment.SoftwareFragment;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.elvatro.user.app.widget.TabRecyclerView;

import app.inject.SingleClick;
import app.inject.OnClick;

import java.util.ArrayList;
import java.util.List;

public class SoftwareProductActivity extends BaseActivity<ProfileTabsBinding, HomeViewModel>
        implements View.OnClickListener {
    /**
     * Filled by setupPager with one fragment per tab, in the same order as tabs.
     */
    public List<Fragment> fragments = new ArrayList();
    public List<TabBean> tabs = new ArrayList<>();

    public static void start(Context activity) {
        Intent intent = new Intent(activity, SoftwareProductActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 按软件信息构造 tab
     */
    public final void buildTabs(List<HomeInfoDetailBean.SoftwareInfo> softwareInfo) {
        // Tabs are appended with ids 0, 1, 2 and so on, matching the index later given to
        // newInstance, and only the first is marked selected. For example, three software types
        // yield tabs 0 to 2 with tab 0 selected.
        for (int i = 0; i < softwareInfo.size(); i++) {
            TabBean bean = new TabBean();
            bean.setId(i);
            if (i == 0) {
                bean.setSelect(true);
            }
            bean.setName(softwareInfo.get(i).getSoftwareTypeName());
            tabs.add(bean);
        }
        setupTabs();
    }

    // 设置 viewpager
    public void setupPager() {
        for (int i = 0; i < tabs.size(); i++) {
            SoftwareFragment softwareFragment = new SoftwareFragment();
            // newInstance(i) is called on a fresh SoftwareFragment, and the instance it returns is
            // what goes into the pager.
            fragments.add(softwareFragment.newInstance(i));
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);

        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setOffscreenPageLimit(1);

        mBinding.viewPager.setScroll(false);
    }


    public void setupTabs() {
        // With no software types the right-hand area is hidden and no pager adapter is set.
        if (tabs == null || tabs.size() == 0) {
            mBinding.rightLayout.setVisibility(View.GONE);
            return;
        }
        mBinding.rightLayout.setVisibility(View.VISIBLE);
        mBinding.tabRecyclerView.bindTabs(this, tabs, mBinding.viewPager);

        mBinding.tabRecyclerView.setTabIitemOnClickListener(new TabRecyclerView.OnTabItemClickListener() {
            @Override
            public void onTabItemClick(TabBean item, int adapterPosition) {
            }
        });
        setupPager();
    }

    /**
     * 监听 软硬件 详情
     */
    public final void loadDetail() {
        mViewModel.homeInfo.observe(this, new Observer<HomeInfoDetailBean>() {
            @Override
            public void onChanged(HomeInfoDetailBean resultBean) {
                // Both images load with the activity as the Glide lifecycle owner and are
                // center-cropped to fill their views.
                Glide.with(SoftwareProductActivity.this)
                        .load(resultBean.getHeadimg())
                        .centerCrop()
                        .into(mBinding.avatarImage);

                Glide.with(SoftwareProductActivity.this)
                        .load(resultBean.getCompanyImg())
                        .centerCrop()
                        .into(mBinding.iconImage);

                mBinding.titleText.setText(resultBean.getContent());

                // 软件信息
                buildTabs(resultBean.getSoftwareInfo());
            }
        });


        /*
        * 意向订单 提交成功
        * */
        mViewModel.followSuccess.observe(this, isSuccess -> onSubmitResult(isSuccess));

        // The request is made only after both observers are attached.
        mViewModel.loadHomeInfo("5");
    }

    private void onSubmitResult(Boolean success) {
        dismissLoading();
        // success is unboxed here, so followSuccess must not emit null.
        if (success) {
            mViewModel.openCustomerService();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        loadDetail();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_software_pruduct;
    }

    @SingleClick
    @OnClick(R.id.downLayout)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.downLayout) {
            InputDialog inputDialog = new InputDialog(this);

            inputDialog.setOnClickListener(new InputDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String title, String itemName, String contactName, String contactPhone) {
                    // The loading indicator shown here is dismissed by onSubmitResult once
                    // followSuccess reports back.
                    SoftwareProductActivity.this.showLoading();
                    mViewModel.submitConsult("5", title, itemName, contactName, contactPhone);
                }
            });

            inputDialog.show();
        }
    }

}
