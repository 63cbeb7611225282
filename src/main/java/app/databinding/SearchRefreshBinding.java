/*
 * Base binding for a searchable list with a search input, a clear button, a MyRecyclerView, a
 * SmartRefreshLayout, and title and count texts. The constructor forwards root and count to
 * ViewDataBinding and stores the six views. No variables are declared, so search, clear and
 * refresh handling are all set through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchRefreshBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final ImageView clearButton;
    /**
     * Typed as MyRecyclerView rather than RecyclerView, so the caller must pass that subclass.
     */
    public final MyRecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleText;
    public final TextView countText;

    public SearchRefreshBinding(Object bindingComponent, View rootView, int variableCount,
                                EditText searchInput, ImageView clearButton, MyRecyclerView recyclerView,
                                SmartRefreshLayout refreshLayout, TextView titleText, TextView countText) {
        super(bindingComponent, rootView, variableCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.countText = countText;
    }

}
