/*
 * Publishes the keyword list from loadSearchWords on searchWords, or null after a coded error.
 */
package com.elvatro.user.app.viewmodel.home.recruit;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import java.util.List;

public class SearchWordsObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<String>>> {

    private final RecruitViewModel viewModel;

    public SearchWordsObserver(RecruitViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<List<String>> bean) {
        viewModel.searchWords.postValue(bean.getData());
    }

    @Override
    public void onError(int code, String msg) {
        // The base handler runs first; the null posted after it replaces any earlier keyword list.
        super.onError(code, msg);
        viewModel.searchWords.postValue(null);
    }
}
