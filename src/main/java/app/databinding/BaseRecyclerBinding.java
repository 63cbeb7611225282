/*
 * Abstract binding base whose only content is one list view, assigned once by the concrete
 * binding's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.MyRecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final MyRecyclerView recyclerView;

    public BaseRecyclerBinding(Object obj, View view, int i, MyRecyclerView myRecyclerView) {
        super(obj, view, i);
        this.recyclerView = myRecyclerView;
    }
}
