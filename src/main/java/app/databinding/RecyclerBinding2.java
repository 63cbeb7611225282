/*
 * Base binding holding a single RecyclerView. The constructor forwards root and count to
 * ViewDataBinding and keeps the list in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public final RecyclerView listView;

    public RecyclerBinding2(Object bindingComponent, View rootView, int variableCount,
                            RecyclerView listView) {
        super(bindingComponent, rootView, variableCount);
        this.listView = listView;
    }

}
