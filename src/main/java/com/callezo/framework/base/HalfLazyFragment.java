/*
 * Fragment base that calls lazyInit once the fragment has both resumed and been reported visible.
 * Visibility comes from setUserVisibleHint, from onHiddenChanged, or from !isHidden() at resume if
 * no hint has arrived. Each of those callbacks rechecks the pair, so lazyInit can run again on
 * every later resume or un-hide while visible. onDestroyView clears all three flags.
 */
package com.callezo.framework.base;

import androidx.databinding.ViewDataBinding;

/**
 * 文件描述：Lazy版的Fragment
 * <p>
 * HalfLazyFragment特点：
 * 1.懒加载
 * 2.显示回调（多次显示都会回调）
 */
public abstract class HalfLazyFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<T, VM> implements DataBindingProvider {

    private boolean isCallResume;//标记onResume方法是否被执行

    private boolean isCallUserVisibleHint;//标记setUserVisibleHint方法是否被执行
    private boolean isVisibleToUser; //标记Fragment是否对用户可见（不可见则无需刷新）

    public abstract void lazyInit();


    //1.集齐用户可见 和 onResume已执行 才加载数据
    private void judgeLazyInit() {
        //当isVisibleToUser和isCallResume同时为true,调用lazyInit
        if (isVisibleToUser && isCallResume) {
            lazyInit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isVisibleToUser = false;
        isCallUserVisibleHint = false;
        isCallResume = false;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisibleToUser = !hidden;
        judgeLazyInit();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the visibility check so judgeLazyInit below can fire. For example, in a pager
        // an earlier setUserVisibleHint(true) found isCallResume false, and this resume now
        // completes the pair.
        isCallResume = true;

        //未调用过setUserVisibleHint时，以isHidden()判断是否可见
        if (!isCallUserVisibleHint) {
            isVisibleToUser = !isHidden();
        }

        judgeLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        isCallUserVisibleHint = true;
        judgeLazyInit();

    }
}
