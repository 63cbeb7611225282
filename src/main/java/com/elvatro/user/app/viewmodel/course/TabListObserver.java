/*
 * Posts the family list from CourseViewModel.loadTabs to tabs. It keeps only the inherited error
 * handling, so failures leave tabs unchanged.
 */
package com.elvatro.user.app.viewmodel.course;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.TabBean;

import java.util.List;

public class TabListObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<TabBean>>> {
    private final CourseViewModel viewModel;

    public TabListObserver(CourseViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<List<TabBean>> bean) {
        viewModel.tabs.postValue(bean.getData());
    }

}
