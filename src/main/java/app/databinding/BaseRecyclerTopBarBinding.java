/*
 * Abstract binding base for a screen with a top bar, a title text and a list;
 * RecyclerTopBarBinding extends it and supplies the views that mapBindings finds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;

public abstract class BaseRecyclerTopBarBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TopBar topBar;
    public final TextView titleView;

    /**
     * The list comes first, then the top bar, then the title.
     */
    public BaseRecyclerTopBarBinding(Object obj, View view, int i, RecyclerView recyclerView, TopBar topBar, TextView textView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.topBar = topBar;
        this.titleView = textView;
    }
}
