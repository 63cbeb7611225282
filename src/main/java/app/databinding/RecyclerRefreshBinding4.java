/*
 * Holds a RecyclerView and a SmartRefreshLayout of a layout as final fields, set once by the
 * constructor after ViewDataBinding takes the root view and count. No variables or setters are
 * declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding4 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public RecyclerRefreshBinding4(Object object, View view, int localeCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {

        super(object, view, localeCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
