/*
 * Exposes a RecyclerView, a SmartRefreshLayout, a TopBar and three text views of one layout as
 * final fields set once at construction. No variables or listeners are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshTopBarBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TopBar topBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    /**
     * The three TextViews arrive last, as titleText, subtitleText and actionText. Because these
     * neighbours share a type, a swapped call still compiles but crosses the fields.
     */
    public RecyclerRefreshTopBarBinding(Object object, View view, int localeCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TopBar topBar, TextView titleText, TextView subtitleText, TextView actionText) {

        super(object, view, localeCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topBar = topBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
