package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.MyRecyclerView;

/**
 * Base holding a MyRecyclerView placed inside a NestedScrollView.
 */
public abstract class RecyclerScrollBinding extends ViewDataBinding {
    public final MyRecyclerView recyclerView;
    public final NestedScrollView scrollView;

    /**
     * The two views are stored as passed, with no null checks.
     */
    public RecyclerScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MyRecyclerView recyclerView, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }
}
