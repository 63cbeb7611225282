/*
 * Subclasses the com.tencent.smtt WebView only to offer the two standard constructors; it adds no
 * behaviour of its own.
 */
package com.elvatro.user.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.tencent.smtt.sdk.WebView;

/**
 * 富文本编辑用的 X5 WebView，加载本地编辑页并通过 javascript: 调用交换内容
 */
public class MyRichWebview extends WebView {

    public MyRichWebview(Context context) {
        super(context);
    }

    public MyRichWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
