/*
 * Handles the theme list from CourseViewModel.loadIndustryTabs and writes it to the tabs field
 * shared with loadTabs. Unlike TabListObserver, it toasts errors and posts null.
 */
package com.elvatro.user.app.viewmodel.course;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.TabBean;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class TabListErrorObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<TabBean>>> {
    private final CourseViewModel viewModel;

    public TabListErrorObserver(CourseViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<List<TabBean>> bean) {
        viewModel.tabs.postValue(bean.getData());
    }

    @Override
    public void onError(int result, String msg) {
        super.onError(result, msg);
        ToastUtils.showShort(msg);
        // This null replaces tabs posted by either request, so a failed industry load clears tabs
        // that loadTabs delivered.
        viewModel.tabs.postValue(null);
    }
}
