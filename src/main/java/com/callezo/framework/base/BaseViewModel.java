package com.callezo.framework.base;

import android.text.TextUtils;

import c.r.f_2;
import c.r.h_2;
import c.r.l;
import c.r.r;
import c.r.y;

import com.google.gson.stream.MalformedJsonException;

import e.e.a.a.n;

import f.a.a0.a_2;
import f.a.a0.b_2;
import f.a.u;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Base class for screens' view models; its lifecycle callback disposes every subscription
 * collected by SimpleObserver once the owner is destroyed.
 */
public class BaseViewModel extends y implements f_2 {
    //是否显示loading前置条件
    public boolean isShowLoading = true;
    // token异常事件
    public final r<String> accountException = new r<>();
    // 账号未登录事件
    public final r<String> accountUnLogin = new r<>();
    // 请求出错事件
    public final r<Boolean> error = new r<>();
    //显示loading事件
    public final r<String> showLoading = new r<>();
    //关闭loading事件
    public final r<String> dismissLoading = new r<>();
    //可取消订阅的集合
    public a_2 compositeDisposable = new a_2();

    /**
     * Only ON_DESTROY is acted on, so subscriptions survive pause and stop and end only with the
     * owner.
     */
    @Override
    public void onStateChanged(l source, h_2.a_2 event) {
        switch (event) {
            case ON_DESTROY:
                //当界面销毁时，取消订阅
                compositeDisposable.dispose();
                break;
            default:
                break;
        }
    }


    /**
     * 自定义的简单的完整适配应用类，集成loading，token失效，多设备登录，账号封禁等判断
     */
    public abstract class SimpleObserver<T> implements u<T> {

        @Override
        public void onSubscribe(b_2 d) {
            compositeDisposable.b(d);
            showLoading();
        }


        @Override
        public void onError(Throwable e) {
            // A composite failure is unwrapped and each inner cause is reported on its own, so
            // onError(int, String) can run several times for one failed request.
            if (e instanceof f.a.b0.a_2) {
                f.a.b0.a_2 throwable = (f.a.b0.a_2) e;
                for (Throwable ex : throwable.b()) {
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
                        // Inner causes not matched above are all reported as 1003 and skip the
                        // token check done for single exceptions below.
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
                // Only exceptions not matched as network or parse errors reach here;
                // ConnectException and UnknownHostException share code 1001.
                String errorMsg = e.getMessage();
                //errorMsg为null时，使用异常本身的描述
                if (errorMsg == null) {
                    onError(1003, e.toString());
                } else {
                    //一般其中包含的token那么是token过期
                    if (errorMsg.toLowerCase().contains("token")) {
                        accountException.k("token已过期，请重新登录");
                    } else {
                        onError(1003, "unknow error");
                    }
                }
            }
        }

        @Override
        public void onNext(T t) {
            // Only ResponseBean results are checked for account states; any other type goes
            // straight to onSuccess.
            if (t instanceof ResponseBean){
                //过滤多设备登录，账号封禁，账号冻结等状态
                ResponseBean bean = (ResponseBean) t;
                String message = bean.getMessage();
                int status = bean.getStatus();
                // Only the success paths call dismissLoading from onNext. The account branches
                // below notify accountException and do not call onError.
                if (bean.isSuccess()){
                     onSuccess(t);
                     dismissLoading();
                } else if(bean.isMultipeDevice()) {
                    accountException.k("您的账号已在其他设备上登录");
                }else if (bean.isAccountFrozen()){
                    accountException.k("您的账号已被冻结");
                }else if (bean.isTokenExpire()){
                    accountException.k("您登录的账号已过期，请重新登录");
                }else if (bean.isAccountBan()){
                    accountException.k("您的账号已被封禁");
                }else if (bean.isAccountLogin()){
                    accountException.k("账号未登录，请先登录");
                }else{
                    //除开上述情况就是普通的错误
                    onError(status,message);
                }
            }else {
                onSuccess(t);
                dismissLoading();
            }
            // Resetting after every item means setting isShowLoading to false suppresses the
            // loading event for one request only.
            isShowLoading = true;
        }



        @Override
        public void onComplete() {

        }

        /**
         * Runs before dismissLoading, so the loading event is still open while the result is
         * handled.
         */
        public abstract void onSuccess(T response);

        /**
         * 默认显示loading
         *
         * 不需要显示loading的单独设置上面的（isShowLoading）
         */
        public void showLoading(){
            // Read when the subscription starts, so isShowLoading must be set before subscribing
            // to take effect.
            if (isShowLoading){
                showLoading.k("Loadiing...");
            }
        }

        /**
         * 关闭loading
         */
        public void dismissLoading(){
            dismissLoading.k("close");
        }


        /**
         * 请求出错，通知界面并提示错误信息
         */
        public void onError(int code, String message) {
            // Restored here too, so a failed request does not leave loading disabled for the next
            // one.
            isShowLoading = true;
            error.k(true);

            //发出报错信息
            if (!TextUtils.isEmpty(message)) {
                // An empty or null message posts the error event but shows no text.
                n.n(message);
            }
        }
    }

}
