/*
 * Builds request parameters for the notification screen and sends them through UserApiService.
 * Each call's result goes to its own observer, which writes into one of the three LiveData fields
 * below. Those fields are the only state kept between calls, so the methods can be called in any
 * order.
 */
package com.elvatro.user.app.viewmodel.home;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.bean.GetNotificationBean;

import app.net.api.UserApiService;
import app.ui.helper.AppConfig;

import java.util.List;

public class MsgNotifyListViewModel extends BaseViewModel {
    /**
     * Created once per view model instance and reused by every request method below.
     */
    public UserApiService apiService = Api.getApiService(UserApiService.class);

    public final MutableLiveData<List<GetNotificationBean>> notifications = new MutableLiveData<>();
    public final MutableLiveData<Boolean> clearSuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deleteSuccess = new MutableLiveData<>();

    public void loadNotifications(String notification_source, String keywords, String page) {
        Params params = Params.newParams();
        params.add("notification_source", notification_source);
        params.add("keywords", keywords);
        params.add("page", page);
        // The page size comes from AppConfig, not from the caller, so every requested page uses
        // the same limit.
        params.add("limit", AppConfig.pageSize);
        params.removeNullEntry();

        // Each success replaces the notifications value with just this page's items; nothing here
        // merges pages.
        apiService.getNotificationList(params).subscribe(new NotifyListObserver(this));
    }

    public void deleteNotification(String id) {
        Params params = Params.newParams();
        params.add("id", id);
        params.removeNullEntry();

        apiService.deleteNotification(params).subscribe(new DeleteNotifyObserver(this));
    }

    public void clearNotifications(String id) {
        Params params = Params.newParams();
        // an empty id is left out of the request
        if (!TextUtils.isEmpty(id))
            params.add("id", id);
        params.removeNullEntry();

        // Clearing goes through the setNotificationRead endpoint, and its result is reported by
        // ClearNotifyObserver as clearSuccess.
        apiService.setNotificationRead(params).subscribe(new ClearNotifyObserver(this));
    }
}
