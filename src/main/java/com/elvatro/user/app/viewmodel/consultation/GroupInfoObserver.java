/*
 * Publishes the group created for a teacher to groupInfoData. Errors go to the inherited handler
 * first, and only status 1010 additionally posts null.
 */
package com.elvatro.user.app.viewmodel.consultation;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GroupBean;

public class GroupInfoObserver extends BaseViewModel.SimpleObserver<ResponseBean<GroupBean>> {
    public final ConsultationViewModel consultationViewModel;

    public GroupInfoObserver(ConsultationViewModel consultationViewModel) {
        consultationViewModel.super();
        this.consultationViewModel = consultationViewModel;
    }

    @Override
    public void onSuccess(ResponseBean<GroupBean> groupInfo) {
        consultationViewModel.groupInfoData.postValue(groupInfo.getData());
    }

    @Override
    public void onError(final int status, String message ) {
        super.onError(status, message);
        // For any status other than 1010, groupInfoData keeps its last value and observers are not
        // notified.
        if (status == 1010) {
            consultationViewModel.groupInfoData.postValue(null);
        }
    }
}
