/*
 * Keeps final references to a RecyclerView and three TextViews (tvDate, tvFirst, tvSecond),
 * assigned once from a concrete subclass's constructor call. There are no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractThreeTextListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView tvDate;
    public final TextView tvFirst;
    public final TextView tvSecond;
    /**
     * The three TextViews share one type, so following this parameter order is the only guard
     * against crossing them.
     */
    public AbstractThreeTextListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView tvDate, TextView tvFirst, TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvDate = tvDate;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
