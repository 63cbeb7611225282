package com.elvatro.user.app.viewmodel.mine;

import c.r.r;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.bean.PageLearningBean;

import app.sdk.main.core.network.mine.MineApi;
import app.ui.helper.AppConfig;

/**
 * Loads one page of learning records at a time into learningPage.
 */
public class MyLearningViewModel extends BaseViewModel {
    public final r<PageLearningBean> learningPage = new r<>();
    public MineApi api = Api.getApiService(MineApi.class);

    public void loadLearningPage(String page) {
        Params params = Params.newParams();
        params.add("page", page);
        // The page size always comes from AppConfig.pageSize; only the page number varies.
        params.add("limit", AppConfig.pageSize);
        params.removeNullEntry();
        api.getLearningPage(params).subscribe(new LearningPageObserver(this));
    }
}
