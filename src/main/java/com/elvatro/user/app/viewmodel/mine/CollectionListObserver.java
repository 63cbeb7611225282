/*
 * Delivers one page of collection items to collectionListData. The page wrapper is unwrapped
 * twice, so observers receive a plain list, and an error posts null after the inherited handling
 * has run.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.MyCollectionBean;

/**
 * 收藏列表: posts the items of the page; an error posts null.
 */
public class CollectionListObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<MyCollectionBean>>> {
    private final MyCollectionViewModel viewModel;

    public CollectionListObserver(MyCollectionViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<MyCollectionBean>> bean) {
        viewModel.collectionListData.postValue(bean.getData().getData());
    }

    @Override
    public void onError(int statusCode, String errorMsg) {
        // The inherited error handling still runs before null is posted.
        super.onError(statusCode, errorMsg);
        viewModel.collectionListData.postValue(null);
    }
}
