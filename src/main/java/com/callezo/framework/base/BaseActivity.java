/*
 * Base screen that inflates the data-binding layout, looks up the ViewModel type from the
 * subclass's second generic argument and wires its LiveData signals. Loading, error and dismiss
 * events drive a single ProgressDialog, and account events log the user out and open the login
 * screen. The order in onCreate matters: binding and ViewModel must exist before the lifecycle
 * observer and LiveData observers, and view injection runs before initView.
 */
package com.callezo.framework.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProvider;

import app.inject.ViewInjector;
import com.callezo.framework.account.AccountHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 所有界面的基类：绑定布局、创建 ViewModel，并处理 loading、请求出错和账号异常
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements DataBindingProvider {
    //登录页
    static final String LOGIN_ACTIVITY = "com.elvatro.user.app.ui.activity.login.LoginActivity";
    public B mBinding;
    public VM mViewModel;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        // The ViewModelProvider scope is this Activity, so the same instance survives
        // configuration changes and can be shared with fragments that ask for the Activity's
        // ViewModel.
        mViewModel = new ViewModelProvider(this).get(viewModelClass(getClass()));
        //界面销毁时 ViewModel 取消订阅；ON_DESTROY 先于 onDestroy() 分发，随后换上新的集合，onDestroy 里发出的请求（如上报学习进度）照常发出
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // Forwards every lifecycle event to the ViewModel; replacing the disposable container
            // afterwards relies on the ViewModel having disposed the old one on ON_DESTROY.
            mViewModel.onStateChanged(source, event);
            if (event == Lifecycle.Event.ON_DESTROY) {
                mViewModel.compositeDisposable = new CompositeDisposable();
            }
        });
        mViewModel.showLoading.observe(this, this::showLoading);
        mViewModel.dismissLoading.observe(this, s -> dismissLoading());
        // An error only closes the dialog; showing the message is left to the screen.
        mViewModel.error.observe(this, b -> dismissLoading());
        mViewModel.accountException.observe(this, this::onAccountException);
        // Not-logged-in and the other account states share one handler, so all of them end in
        // logout and the login screen.
        mViewModel.accountUnLogin.observe(this, this::onAccountException);
        //@BindView 字段与 @OnClick 方法接到视图上，initView 才能用
        ViewInjector.injectActivity(this);
        initView(savedInstanceState);
    }

    //取子类声明的 ViewModel 类型（第二个泛型参数）
    static <VM extends BaseViewModel> Class<VM> viewModelClass(Class<?> clazz) {
        // Walks up the class chain so an intermediate subclass without generics still resolves:
        // for FooActivity extends BarActivity extends BaseActivity<BarBinding, BarVM>, the first
        // ParameterizedType found is BarActivity's superclass and BarVM is returned.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                // Requires exactly two arguments whose second is a BaseViewModel subclass, so
                // unrelated generic superclasses in between are skipped.
                if (args.length == 2 && args[1] instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) args[1])) {
                    return (Class<VM>) args[1];
                }
            }
        }
        // Falls back to plain BaseViewModel when no subclass declares a concrete type, so the
        // ViewModelProvider lookup still succeeds.
        return (Class<VM>) BaseViewModel.class;
    }

    //账号异常（过期、多设备登录、冻结、封禁、未登录）：退出登录并进入登录页
    private void onAccountException(String message) {
        dismissLoading();
        toast(message);
        AccountHelper.exit();
        // The login screen is started by class name, so this class has no compile-time link to it;
        // the current screen is not finished here.
        startActivity(new Intent().setClassName(this, LOGIN_ACTIVITY));
    }

    public Activity getActivity() {
        return this;
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String message) {
        // Showing a dialog on a finishing Activity can leak the window, so requests arriving while
        // closing are ignored.
        if (isFinishing()) {
            return;
        }
        // One dialog is created lazily and reused; only its message changes between calls.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void dismissLoading() {
        // isShowing guards against dismissing a dialog that was never shown or is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void startAct(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    //状态栏透明，内容延伸到状态栏下
    public void transparent() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    //白色状态栏，深色字体
    public void transparent_ff() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.WHITE);
    }

    //恢复主题的状态栏
    public void unTransparent() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Reads the theme's statusBarColor and uses black when the theme sets none; the TypedArray
        // must be recycled after reading.
        TypedArray a = obtainStyledAttributes(new int[]{android.R.attr.statusBarColor});
        getWindow().setStatusBarColor(a.getColor(0, Color.BLACK));
        a.recycle();
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the window goes away so it does not outlive the Activity.
        dismissLoading();
        super.onDestroy();
    }
}
