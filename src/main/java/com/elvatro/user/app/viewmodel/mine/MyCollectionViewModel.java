/*
 * Starts the collection-screen requests. Each method fills a Params map, calls MineApi or
 * UserApiService, and subscribes a fresh observer that posts the outcome into one of the three
 * public LiveData fields. Nothing is returned directly, so a screen observes collectionListData,
 * collectStateData and followLiveData before it calls. Lists are paged with AppConfig.pageSize,
 * and both cancel calls change server state and report through their own field.
 */
package com.elvatro.user.app.viewmodel.mine;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.bean.MyCollectionBean;

import app.net.api.UserApiService;
import app.sdk.main.core.network.mine.MineApi;
import app.ui.helper.AppConfig;

import java.util.List;

/**
 * 我的收藏: 收藏的课程、专家、资讯列表, 取消收藏和取消关注
 */
public class MyCollectionViewModel extends BaseViewModel {
    /**
     * Holds the last loaded page, or null after a failed load.
     */
    public final MutableLiveData<List<MyCollectionBean>> collectionListData = new MutableLiveData<>();
    /**
     * Receives true after each successful unfollow.
     */
    public final MutableLiveData<Boolean> followLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> collectStateData = new MutableLiveData<>();

    public MineApi api = Api.getApiService(MineApi.class);
    public UserApiService userApi = Api.getApiService(UserApiService.class);

    /**
     * @param type     0 课程, 1 专家, 2 资讯
     * @param sortType 资讯的排序方式
     */
    public void loadCollectionList(String type, String page, String sortType) {
        Params params = Params.newParams();
        params.add("type", type);
        params.add("sort_type", sortType);
        params.add("page", page);
        params.add("limit", AppConfig.pageSize);
        params.removeNullEntry();
        // Page numbers travel unchanged as strings; the caller keeps track of which page it
        // requested.
        api.getCollectionList(params).subscribe(new CollectionListObserver(this));
    }

    /**
     * 取消收藏, toCollect 对已收藏的内容即为取消
     *
     * @param type 1 课程, 3 资讯
     */
    public void cancelCollect(String id, String type) {
        Params params = Params.newParams();
        params.add("extend_id", id);
        params.add("extend_type", type);
        params.removeNullEntry();
        // The data string from toCollect lands in collectStateData.
        userApi.toCollect(params).subscribe(new CollectStateObserver(this));
    }

    /**
     * 取消关注专家
     */
    public void cancelFollow(String teacherId) {
        Params params = Params.newParams();
        params.add("teacher_id", teacherId);
        params.removeNullEntry();
        userApi.unFollowTeacher(params).subscribe(new FollowStateObserver(this));
    }
}
