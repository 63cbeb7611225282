/*
 * Shows a fixed three-row list of membership kinds and opens MemberInformationActivity with an id
 * picked from the tapped row. initView must run initData before initAdapter, because the adapter
 * is filled from courseList. initListener runs last because it needs the adapter. The top layout
 * is pushed down by the status bar height, and the left image closes the screen.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.inject.OnClick;
import app.inject.SingleClick;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import app.adapter.CourseListAdapter;
import com.elvatro.user.app.bean.CourseListBean;
import app.databinding.ListSectionBinding;
import com.elvatro.user.app.viewmodel.consultation.ConsultationViewModel;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class RegistrationActivity extends BaseActivity<ListSectionBinding, ConsultationViewModel> {
    public CourseListAdapter adapter;
    /**
     * Built by initData. Its row order matches the positions mapped in onItemClick.
     */
    public List<CourseListBean> courseList;
    @Override
    public int getLayoutRes() {
        return R.layout.list_section;
    }

    @Override
    public void initView(Bundle bundle) {
        transparent_ff();
        adjustTopMargin();
        initData();
        initAdapter();
        initListener();
    }

    public final void initListener() {
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        // Position 0 maps to "13", 1 to "14" and 2 to "15". Any other position keeps the default
        // "13".
        String identifyId="13";
        switch (position){
            case 0:
                identifyId="13";
                break;
            case 1:
                identifyId="14";
                break;
            case 2:
                identifyId="15";
                break;
        }
        MemberInformationActivity.start(this,identifyId);
    }

    public final void initAdapter() {
        adapter = new CourseListAdapter();
        mBinding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerList.setAdapter(adapter);
        adapter.setNewData(courseList);
    }

    public final void adjustTopMargin() {
        // The cast requires layoutThree's parent to use RelativeLayout params; otherwise a
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.layoutThree.getLayoutParams();
        // The top margin comes from ImmersionBar.y minus one pixel, so layoutThree sits just below that
        // offset.
        layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(this) - 1, 0, 0);
        // Setting the params back is what makes the new margin take effect.
        mBinding.layoutThree.setLayoutParams(layoutParams);
    }

    public final void initData() {
        // Three entries, each with an image and a name, added in the order the list shows them.
        courseList = new ArrayList();
        CourseListBean bean = new CourseListBean();
        bean.setImage(R.mipmap.define_fk_img_financial_details);
        bean.setCourseName("财税会员");
        CourseListBean bean1 = new CourseListBean();
        bean1.setImage(R.mipmap.define_fk_img_account_audit);
        bean1.setCourseName("审计会员");
        CourseListBean bean2 = new CourseListBean();
        bean2.setImage(R.mipmap.define_fk_img_human_resources);
        bean2.setCourseName("人资会员");
        courseList.add(bean);
        courseList.add(bean1);
        courseList.add(bean2);

    }

    @SingleClick
    @OnClick({R.id.left_image})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_image:
                finish();
                break;
        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, RegistrationActivity.class);
        context.startActivity(intent);
    }
}
