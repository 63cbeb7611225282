/*
 * Handles the unfollow-teacher response by posting to ConsultationViewModel.followResult: true on
 * success, or false on error after the base handling and a short toast with the server message.
 */
package com.elvatro.user.app.viewmodel.consultation;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Publishes to followResult, not to collectResult.
 */
public class UnfollowTeacherObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {

    public final ConsultationViewModel consultationViewModel;

    public UnfollowTeacherObserver(ConsultationViewModel consultationViewModel) {
        // SimpleObserver is an inner class of BaseViewModel, so it needs an enclosing view model
        // instance, given here by the qualified super call.
        consultationViewModel.super();
        this.consultationViewModel = consultationViewModel;
    }

    @Override
    public void onSuccess(ResponseBean<String> consultationBeanPage) {
        // Observers of followResult cannot tell an unfollow from a follow.
        consultationViewModel.followResult.postValue(true);
    }
    @Override
    public void onError(final int status, String message) {
        // The base handling runs first, then the toast, and then false is posted.
        super.onError(status, message);
        ToastUtils.showShort(message);
        consultationViewModel.followResult.postValue(false);
    }
}
