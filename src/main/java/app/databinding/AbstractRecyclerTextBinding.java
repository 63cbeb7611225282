/*
 * Holds final references to a RecyclerView and five TextViews from one layout, supplied by a
 * concrete subclass. No binding variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerTextBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView tvFifth;
    public final TextView tvFirst;
    public final TextView tvFourth;
    public final TextView tvSecond;
    public final TextView tvThird;
    /**
     * The five TextViews arrive in the order Fifth, First, Fourth, Second, Third, not numeric
     * order. They share one type, so callers must follow this order or the fields get the wrong
     * views.
     */
    public AbstractRecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView tvFifth, TextView tvFirst, TextView tvFourth
        , TextView tvSecond, TextView tvThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvFifth = tvFifth;
        this.tvFirst = tvFirst;
        this.tvFourth = tvFourth;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
