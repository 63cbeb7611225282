/*
 * Holds a RecyclerView, a SmartRefreshLayout, a TopBar and a TextView of a refreshable list layout
 * as public final references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding4 extends ViewDataBinding {





    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final TopBar topBar;
    public final TextView textView;

    /**
     * The view parameters are not declared final, which makes no difference to callers; each one
     * is stored once in its final field.
     */
    public RefreshListBinding4(Object bindingComponent, View root, int dataBinding
                            , RecyclerView recyclerView
                            , SmartRefreshLayout smartRefreshLayout
                            , TopBar topBar
                            , TextView textView

    ) {
        super(bindingComponent, root, dataBinding);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topBar = topBar;
        this.textView=textView;
    }
}
