/*
 * Unwraps the share-list page and posts its items to MyShareViewModel.collections. On error the
 * inherited handling runs first, and then null is posted so observers still receive a value.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.MyCollectionBean;

/**
 * 分享列表: posts the items of the page; an error posts null.
 */
public class ShareListObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<MyCollectionBean>>> {
    private final MyShareViewModel viewModel;

    public ShareListObserver(MyShareViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<MyCollectionBean>> bean) {
        // The outer getData yields the PageBean, and the inner one yields its item list.
        viewModel.collections.postValue(bean.getData().getData());
    }

    @Override
    public void onError(int statusCode, String errorMsg) {
        super.onError(statusCode, errorMsg);
        viewModel.collections.postValue(null);
    }
}
