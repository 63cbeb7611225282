/*
 * Serves as a base ViewModel that exposes LiveData events for loading, errors and account
 * problems, and supplies SimpleObserver, an RxJava Observer bound to this instance. A
 * SimpleObserver adds its Disposable to the shared compositeDisposable and may post showLoading
 * when it subscribes. Its onNext sorts ResponseBean results into success, account events or
 * errors, and its onError maps exceptions to codes and toasts. When this ViewModel is registered
 * as a lifecycle observer, ON_DESTROY clears the composite, which cancels every request still
 * tracked. The isShowLoading flag lives on the outer instance, so all observers of one ViewModel
 * read and reset the same value.
 */
package com.callezo.framework.base;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.stream.MalformedJsonException;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Every LiveData here is set with postValue, so the observer can run on any thread. If several
 * posts land before the main thread runs, the view sees only the latest one.
 */
public class BaseViewModel extends ViewModel implements LifecycleEventObserver {
    //是否显示loading前置条件
    public boolean isShowLoading = true;
    // token异常事件
    public final MutableLiveData<String> accountException = new MutableLiveData<>();
    // 账号未登录事件
    public final MutableLiveData<String> accountUnLogin = new MutableLiveData<>();
    // 请求出错事件
    public final MutableLiveData<Boolean> error = new MutableLiveData<>();
    //显示loading事件
    public final MutableLiveData<String> showLoading = new MutableLiveData<>();
    //关闭loading事件
    public final MutableLiveData<String> dismissLoading = new MutableLiveData<>();
    //可取消订阅的集合
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * clear() disposes each tracked subscription but leaves the composite usable, so requests
     * started later can still be added; every other event is ignored.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                //当界面销毁时，取消订阅
                compositeDisposable.clear();
                break;
            default:
                break;
        }
    }


    /**
     * 自定义的简单的完整适配应用类，集成loading，token失效，多设备登录，账号封禁等判断
     */
    public abstract class SimpleObserver<T> implements Observer<T> {

        @Override
        public void onSubscribe(Disposable d) {
            // The Disposable is stored before loading is shown, so ON_DESTROY can cancel the
            // request even if it never reaches onNext.
            compositeDisposable.add(d);
            showLoading();
        }


        @Override
        public void onError(Throwable e) {
            // Each inner exception gets its own onError(int, String) call, so one failure can
            // toast several times. For example, a timeout plus an unknown host gives code 1000 and
            // then code 1001. Inner exceptions never reach the token check below.
            if (e instanceof CompositeException) {
                CompositeException throwable = (CompositeException) e;
                for (Throwable ex : throwable.getExceptions()) {
                    if (ex instanceof SocketTimeoutException) {
                        //超时，错误码1000
                        onError(1000, "网络连接超时，请检查您的网络状态");
                    } else if (ex instanceof ConnectException) {
                        onError(1001, "网络连接异常，请检查您的网络状态");
                    } else if (ex instanceof UnknownHostException) {
                        onError(1001, "网络连接异常，请检查您的网络状态");
                    }else if (ex instanceof MalformedJsonException){
                        onError(1020, "数据解析错误" );
                    }else {
                        onError(1003, "unknow error");
                    }
                }
            } else if (e instanceof SocketTimeoutException) {
                //超时，错误码1000
                onError(1000, "网络连接超时，请检查您的网络状态");
            } else if (e instanceof ConnectException) {
                onError(1001, "网络连接异常，请检查您的网络状态");
            } else if (e instanceof UnknownHostException) {
                onError(1001, "网络连接异常，请检查您的网络状态");
            }else if (e instanceof MalformedJsonException){
                onError(1020, "数据解析错误" );
            }
            else
            {
                // A null message falls back to e.toString() with code 1003. A message containing
                // "token" in any letter case, such as "Invalid Token", goes only to
                // accountException: there is no error event, no toast and no reset of
                // isShowLoading.
                String errorMsg = e.getMessage();
                //errorMsg为null时，使用异常本身的描述
                if (errorMsg == null) {
                    onError(1003, e.toString());
                } else {
                    //一般其中包含的token那么是token过期
                    if (errorMsg.toLowerCase().contains("token")) {
                        accountException.postValue("token已过期，请重新登录");
                    } else {
                        onError(1003, "unknow error");
                    }
                }
            }
        }

        @Override
        public void onNext(T t) {
            // The branches are tested in order, so a bean that reports success is never checked
            // for account states. The account branches post only to accountException, and only the
            // two success paths post dismissLoading.
            if (t instanceof ResponseBean){
                //过滤多设备登录，账号封禁，账号冻结等状态
                ResponseBean bean = (ResponseBean) t;
                String message = bean.getMessage();
                int status = bean.getStatus();
                if (bean.isSuccess()){
                     onSuccess(t);
                     dismissLoading();
                } else if(bean.isMultipeDevice()) {
                    accountException.postValue("您的账号已在其他设备上登录");
                }else if (bean.isAccountFrozen()){
                    accountException.postValue("您的账号已被冻结");
                }else if (bean.isTokenExpire()){
                    accountException.postValue("您登录的账号已过期，请重新登录");
                }else if (bean.isAccountBan()){
                    accountException.postValue("您的账号已被封禁");
                }else if (bean.isAccountLogin()){
                    accountException.postValue("账号未登录，请先登录");
                }else{
                    //除开上述情况就是普通的错误
                    onError(status,message);
                }
            }else {
                onSuccess(t);
                dismissLoading();
            }
            // Reset after every result, so turning loading off lasts for one request. The account
            // branches depend on this line because they never call onError(int, String).
            isShowLoading = true;
        }



        /**
         * Nothing happens on completion; dismissing the loading view depends on onNext having
         * delivered a success.
         */
        @Override
        public void onComplete() {

        }

        public abstract void onSuccess(T response);

        /**
         * 默认显示loading
         *
         * 不需要显示loading的单独设置上面的（isShowLoading）
         */
        public void showLoading(){
            // Read at subscribe time from the shared outer flag, so isShowLoading must be set to
            // false before subscribing.
            if (isShowLoading){
                showLoading.postValue("Loadiing...");
            }
        }

        /**
         * 关闭loading
         */
        public void dismissLoading(){
            dismissLoading.postValue("close");
        }


        /**
         * 请求出错，通知界面并提示错误信息
         */
        public void onError(int code, String message) {
            // Resets the loading flag and posts error. TextUtils.isEmpty treats null and "" alike,
            // so either message posts error without a toast.
            isShowLoading = true;
            error.postValue(true);

            //发出报错信息
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message);
            }
        }
    }

}
