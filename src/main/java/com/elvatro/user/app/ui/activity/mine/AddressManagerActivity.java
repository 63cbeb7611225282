/*
 * Lists the user's saved addresses from HomeViewModel and lets the user add or edit them. When
 * opened with isGift true, it also lets the user pick one and hand it back as the activity result.
 * initView reads the flag, builds the adapter, wires the listeners, then observes and requests the
 * list, and onResume requests it again. addressList keeps the last observed value for the edit
 * button.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.AddressInfoBean;
import com.elvatro.user.app.ui.activity.activitycenter.AddressInfoActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.adapter.AddressAdapter;
import app.databinding.RefreshListBinding4;
import app.widget.ItemViewFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;

public class AddressManagerActivity extends BaseActivity<RefreshListBinding4, HomeViewModel> {
    public List<AddressInfoBean> addressList;

    public AddressAdapter addressAdapter;

    /**
     * Selection mode flag; it stays false unless the launching intent carries "isGift" as true.
     */
    public boolean isGift;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_address_manager;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before initListener, which attaches the item-click selection only if isGift is
        // already true. initAdapter must also come first, because the listeners are set on
        // addressAdapter.
        if (getIntent().hasExtra("isGift")) {
            isGift = getIntent().getBooleanExtra("isGift", false);
        }
        initAdapter();
        initListener();
        loadAddresses();
    }

    /**
     * Opens the screen without the isGift extra, so it runs in manage mode and tapping a row
     * selects nothing.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        context.startActivity(intent);
    }

    public final void initAdapter() {
        this.addressAdapter = new AddressAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(addressAdapter);

        // The adapter shows this view whenever its data is empty, for example when the first load
        // returns an empty list.
        View empty = ItemViewFactory.createItemView(this, mBinding.recyclerView, "暂无地址", R.drawable.empty_image_message, null);
        addressAdapter.setEmptyView(empty);
    }

    public final void loadAddresses() {
        mViewModel.addressList.observe(this, new Observer<List<AddressInfoBean>>() {
            @Override
            public void onChanged(List<AddressInfoBean> addresses) {
                addressList = addresses;
                // A null emission still overwrites addressList but leaves the adapter showing its
                // previous rows.
                if (addresses != null) {
                    addressAdapter.setNewData(addresses);
                }
            }
        });
        mViewModel.loadAddressList();
    }

    public final void initListener() {
        // Pull-to-refresh and load-more only end their animations at once; the list is reloaded in
        // onResume, not here.
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.smartRefreshLayout.finishRefresh();
            }
        });
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onAddressChildClick(adapter, view, position);
        });
        if (isGift){
            addressAdapter.setOnItemClickListener((adapter,view,position)->{
                onAddressSelected(adapter,view,position);
            });
        }
        mBinding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens AddressInfoActivity with no address bean, unlike the edit button, which
                // passes the tapped entry.
                AddressInfoActivity.start(AddressManagerActivity.this, null);
            }
        });
    }

    /**
     * Only the edit button reacts; it reads the bean at the tapped position from addressList, the
     * last list the observer delivered.
     */
    private void onAddressChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.edit_btn) {
            AddressInfoActivity.start(this, addressList.get(position));
        }
    }

    /**
     * Returns the tapped bean under the "address" extra with RESULT_OK and closes. The cast
     * requires AddressInfoBean to implement Serializable, or it throws ClassCastException.
     */
    private void onAddressSelected(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("address", (Serializable) addressAdapter.getData().get(position));
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, such as after AddressInfoActivity
        // closes. On first launch this follows the call in initView, so the list is requested
        // twice.
        mViewModel.loadAddressList();
    }
}
