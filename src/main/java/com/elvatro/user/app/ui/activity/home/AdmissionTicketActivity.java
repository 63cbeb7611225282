/*
 * Shows the admission tickets of one course as a list and opens the print screen for a tapped
 * ticket. initView reads the course id, builds the list and its click handler, and subscribes to
 * certificatePages before it requests data, so the first result is not missed. Each result
 * replaces the rows and writes the total ticket count into the title; a tapped row's bean goes to
 * DrawBillActivity.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.PageBean;
import app.adapter.OfflineCourseDetailAdapter;
import com.elvatro.user.app.bean.CourseOfflineDetailBean;
import app.databinding.BaseRecyclerTopBarBinding;
import app.ui.helper.EmptyViewFactory;
import com.elvatro.user.app.viewmodel.course.CourseCertificateViewModel;
import com.elvatro.user.app.R;

public class AdmissionTicketActivity extends BaseActivity<BaseRecyclerTopBarBinding, CourseCertificateViewModel> {

    public OfflineCourseDetailAdapter adapter;
    public String courseId;

    /**
     * The extra key must match the one initView reads back.
     */
    public static void start(Context context, String courseId) {
        Intent intent = new Intent(context, AdmissionTicketActivity.class)
                .putExtra("course_id", courseId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_admission_ticket;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        courseId = getIntent().getStringExtra("course_id");
        setupRecycler();
        initListener();
        observeData();
        // With no course id nothing is requested, so the list keeps its empty view and no loading
        // dialog is opened.
        if (courseId != null) {
            showLoading();
            mViewModel.loadCertificates(courseId);
        }
    }

    public final void setupRecycler() {
        adapter = new OfflineCourseDetailAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.recyclerView));
    }

    public final void observeData() {
        mViewModel.certificatePages.observe(this, bean -> showTicketCount(bean));
    }

    public final void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> openDrawBill(adapter, view, position));
    }

    /**
     * Closes the loading dialog before anything else, so it is dismissed even when the page holds
     * no data. A null data list hides the title instead of showing a count.
     */
    private void showTicketCount(PageBean bean) {
        dismissLoading();
        if (bean.getData() != null) {
            adapter.setNewData(bean.getData());
            try {
                mBinding.titleView.setText("您有" + bean.getTotal() + "张参会门票，请确定要打印的门票！");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mBinding.titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the bean from the activity's adapter field, not the parameter; position is the tapped
     * row's index in that data.
     */
    private void openDrawBill(BaseQuickAdapter adapter, View view, int position) {
        DrawBillActivity.launch(this, (CourseOfflineDetailBean) this.adapter.getData().get(position));
    }
}
