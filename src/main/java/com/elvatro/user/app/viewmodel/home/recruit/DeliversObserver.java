/*
 * Publishes the deliver list for a recruit to delivers, unwrapping the page wrapper on success and
 * posting null on either error path.
 */
package com.elvatro.user.app.viewmodel.home.recruit;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetDeliverBean;

public class DeliversObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<GetDeliverBean>>> {

    private final RecruitViewModel viewModel;

    public DeliversObserver(RecruitViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<GetDeliverBean>> bean) {
        // Only the list inside the page is posted; the page's other fields are dropped.
        viewModel.delivers.postValue(bean.getData().getData());
    }

    @Override
    public void onError(Throwable e) {
        // Null marks failure; neither error override here calls super.
        viewModel.delivers.postValue(null);
    }

    @Override
    public void onError(int code, String msg) {
        viewModel.delivers.postValue(null);
    }
}
