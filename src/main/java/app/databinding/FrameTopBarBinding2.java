/*
 * Holds a page's TopBar and a FrameLayout for content, filled by subclasses through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

/**
 * 只带 标题栏的页面
 */
public abstract class FrameTopBarBinding2 extends ViewDataBinding {
    // views
    public final FrameLayout contentLayout;
    public final TopBar topBar;

    /**
     * Both views are stored as given, and localFieldCount goes straight to ViewDataBinding.
     */
    public FrameTopBarBinding2(Object bindingComponent, View root, int localFieldCount
            , FrameLayout contentLayout
            , TopBar topBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.topBar = topBar;
    }
}
