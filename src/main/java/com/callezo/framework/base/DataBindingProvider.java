/*
 * Declares the layout resource id and the view setup hook an implementer supplies.
 */
package com.callezo.framework.base;

import android.os.Bundle;

//实现该接口者，有初始化控件函数
public interface DataBindingProvider {
    int getLayoutRes(); //返回XML布局id

    void initView(Bundle savedInstanceState);
}
