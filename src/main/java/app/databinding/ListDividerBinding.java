/*
 * Base binding for a header layout, a RecyclerView and a divider view. The constructor hands root
 * and count to ViewDataBinding first and then keeps the three views. This class sets no adapter or
 * layout manager on the list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListDividerBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final RecyclerView listView;
    public final View divider;

    public ListDividerBinding(Object bindingComponent, View rootView, int variableCount,
                              LinearLayout headerLayout, RecyclerView listView, View divider) {
        super(bindingComponent, rootView, variableCount);
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.divider = divider;
    }

}
