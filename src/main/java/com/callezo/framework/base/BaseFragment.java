/*
 * Base fragment that inflates its data-binding layout and obtains a ViewModel either of its own or
 * shared with the host Activity. With its own ViewModel it observes lifecycle, loading, error and
 * account signals itself; with a shared one the Activity handles them. Loading is delegated to the
 * host when it is a BaseActivity, and view injection plus EventBus cleanup run before every
 * initView.
 */
package com.callezo.framework.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.inject.ViewInjector;
import com.callezo.framework.account.AccountHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类：绑定布局、创建 ViewModel（可与所在 Activity 共用），loading 交给所在的 BaseActivity
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements DataBindingProvider {
    public B binding;
    public VM viewModel;

    //返回 true 时使用所在 Activity 的 ViewModel
    public boolean initalizeViewModelFromActivity() {
        // Subclasses override this to share state with the host Activity; it is read once in
        // onCreate, so changing it later has no effect.
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same generic lookup as the Activity, so the fragment's second type argument
        // selects the class in either scope.
        Class<VM> vmClass = BaseActivity.viewModelClass(getClass());
        if (initalizeViewModelFromActivity()) {
            //Activity 的 ViewModel 由 Activity 负责取消订阅和处理事件
            viewModel = new ViewModelProvider(requireActivity()).get(vmClass);
        } else {
            viewModel = new ViewModelProvider(this).get(vmClass);
            // Only its own ViewModel gets lifecycle events; a shared one is driven by the
            // Activity, so it is not registered twice.
            getLifecycle().addObserver(viewModel);
            // Observers use the fragment as owner, so they are removed when the fragment is
            // destroyed, not when its view is.
            viewModel.showLoading.observe(this, s -> showLoading());
            viewModel.dismissLoading.observe(this, s -> dismissLoading());
            viewModel.error.observe(this, b -> dismissLoading());
            viewModel.accountException.observe(this, this::onAccountException);
            viewModel.accountUnLogin.observe(this, this::onAccountException);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs on each new view so @BindView fields point at the current views, not
        // those of a destroyed view.
        ViewInjector.injectFragment(this);
        //视图重建（如分页重新挂上）时 initView 再次运行：到 onDestroy 才注销的 EventBus 注册先撤下，免得重复注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        initView(savedInstanceState);
    }

    //账号异常：退出登录并进入登录页
    private void onAccountException(String message) {
        dismissLoading();
        toast(message);
        AccountHelper.exit();
        // The Intent is built from requireContext(), which throws when the fragment is not
        // attached.
        startActivity(new Intent().setClassName(requireContext(), BaseActivity.LOGIN_ACTIVITY));
    }

    public void toast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void goActivity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    public void showLoading() {
        // Outside a BaseActivity host both loading calls do nothing, since the dialog lives in the
        // Activity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).showLoading();
        }
    }

    public void dismissLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).dismissLoading();
        }
    }
}
