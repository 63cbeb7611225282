/*
 * Keeps a RecyclerView, a RelativeLayout and four text views of a layout as final fields, plus a
 * click listener variable. The setter is abstract, so this class neither stores the listener nor
 * attaches it to any view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOverlayBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final RelativeLayout overlayLayout;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;

    /**
     * Public and mutable; it reads null until code elsewhere assigns it.
     */
    public View.OnClickListener clickListener;

    public RecyclerOverlayBinding(Object object, View view, int localeCount, RecyclerView recyclerView, RelativeLayout overlayLayout, TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {

        super(object, view, localeCount);
        this.recyclerView = recyclerView;
        this.overlayLayout = overlayLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
