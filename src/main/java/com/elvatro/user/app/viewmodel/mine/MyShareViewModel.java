/*
 * Loads one page of the user's shared items from MineApi.getShareList and posts the list, or null
 * on error, to collections through ShareListObserver.
 */
package com.elvatro.user.app.viewmodel.mine;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.bean.MyCollectionBean;

import app.sdk.main.core.network.mine.MineApi;
import app.ui.helper.AppConfig;

import java.util.List;

/**
 * 我的分享: 分享过的资讯和课程
 */
public class MyShareViewModel extends BaseViewModel {
    /**
     * Null after a failed load.
     */
    public final MutableLiveData<List<MyCollectionBean>> collections = new MutableLiveData<>();

    public MineApi api = Api.getApiService(MineApi.class);

    /**
     * @param tabType 0 咨询 tab: 资讯 (extend_type 3), 1 课程 (extend_type 1); the same codes as
     *                HomeViewModel.recordExtend
     */
    public void loadCollections(int tabType, String page) {
        Params params = Params.newParams();
        // Any tabType other than 0 maps to extend_type 1; for example, tabType 0 sends 3, and
        // tabType 1 or 2 sends 1.
        params.add("extend_type", tabType == 0 ? "3" : "1");
        params.add("page", page);
        params.add("limit", AppConfig.pageSize);
        params.removeNullEntry();
        api.getShareList(params).subscribe(new ShareListObserver(this));
    }
}
