/*
 * Posts the lecture detail requested by HomeViewModel.loadLectureDetails into lectureDetails;
 * there is no error override, so failures change nothing here.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.LectureDetailsBean;

/**
 * 获取讲座详情
 */
public class LectureDetailsObserver extends BaseViewModel.SimpleObserver<ResponseBean<LectureDetailsBean>> {

    private final HomeViewModel viewModel;

    public LectureDetailsObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<LectureDetailsBean> responseBean) {
        viewModel.lectureDetails.postValue(responseBean.getData());
    }
}
