/*
 * Sets up two lists: a vertical list backed by PersonAdapter and a two-column grid backed by
 * OrderAttendeeAdapter. Each shows an EmptyViewFactory view while it holds no items. initView
 * builds both lists before calling initExtras.
 */
package com.elvatro.user.app.ui.activity.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;

import app.adapter.OrderAttendeeAdapter;
import app.adapter.PersonAdapter;
import app.databinding.DualListBinding2;
import app.ui.helper.EmptyViewFactory;
import com.elvatro.user.app.R;

/**
 * 支付订单详情
 **/
public class PaidOrderDetailsActivity extends BaseActivity<DualListBinding2, BaseViewModel> {

    public PersonAdapter orderAdapter;
    public OrderAttendeeAdapter gridAdapter;
    public String orderNo = "";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_paid_order_details;
    }

    public final void initListView() {
        mBinding.leftList.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new PersonAdapter();
        mBinding.leftList.setAdapter(orderAdapter);
        // The empty view is created for this RecyclerView, so it is what shows until orderAdapter
        // has items.
        orderAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.leftList));
    }

    public final void initGridView() {
        // The grid lays attendee items out two per row. With five items there are three rows, and
        // the last row has one.
        mBinding.rightList.setLayoutManager(new GridLayoutManager(this, 2));
        gridAdapter = new OrderAttendeeAdapter();
        mBinding.rightList.setAdapter(gridAdapter);
        gridAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.rightList));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initListView();
        initGridView();
        initExtras();
    }

    public final void initExtras() {
    }
}
