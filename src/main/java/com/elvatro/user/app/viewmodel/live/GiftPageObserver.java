/*
 * Handles one page of gifts requested by LiveViewModel.loadGiftPage and publishes it twice: the
 * bare item list goes to giftList and the whole page wrapper goes to giftPage.
 */
package com.elvatro.user.app.viewmodel.live;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GiftBean;

public class GiftPageObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<GiftBean>>> {
    public final LiveViewModel viewModel;

    public GiftPageObserver(LiveViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<GiftBean>> giftBeanPageBeanResponseBean) {
        // Each LiveData gets its own post, so observers receive the list and the page as two
        // separate updates.
        viewModel.giftList.postValue(giftBeanPageBeanResponseBean.getData().getData());
        viewModel.giftPage.postValue(giftBeanPageBeanResponseBean.getData());
    }
}
