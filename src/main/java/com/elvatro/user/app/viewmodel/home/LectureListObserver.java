package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.LectureListInfoBean;

/**
 * 获取讲座列表
 */
public class LectureListObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<LectureListInfoBean>>> {

    private final HomeViewModel viewModel;

    public LectureListObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<LectureListInfoBean>> responseBean) {
        // The whole page is passed on. A failure keeps the last value.
        viewModel.lecturePage.postValue(responseBean.getData());
    }
}
