/*
 * Posts the learning page from a MyLearningViewModel request into learningPage; only success is
 * handled here, so on failure the inherited onError runs and this class posts nothing.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.PageLearningBean;

public class LearningPageObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageLearningBean>> {
    private final MyLearningViewModel viewModel;

    public LearningPageObserver(MyLearningViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageLearningBean> bean) {
        viewModel.learningPage.postValue(bean.getData());
    }
}
