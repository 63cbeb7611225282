/*
 * Bundles a MyRecyclerView and a SmartRefreshLayout from one layout as final fields, both set once
 * by the constructor; it declares no variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CustomRecyclerRefreshBinding extends ViewDataBinding {

    public final MyRecyclerView customRecyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Both views are stored exactly as given, with no null check.
     */
    public CustomRecyclerRefreshBinding(Object object, View view, int localeCount, MyRecyclerView customRecyclerView, SmartRefreshLayout refreshLayout) {

        super(object, view, localeCount);
        this.customRecyclerView = customRecyclerView;
        this.refreshLayout = refreshLayout;
    }
}
