/*
 * Abstract base that keeps a layout's RecyclerView and empty-state text, plus a mutable click
 * listener field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    /**
     * Not final and written by no code shown here; it starts as null.
     */
    public View.OnClickListener clickListener;

    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * Stores the two views as given and passes _localFieldCount to ViewDataBinding.
     */
    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView,
                           TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * Each concrete subclass must define how the listener is stored and applied.
     */
    public abstract void setListener(View.OnClickListener listener);
}
