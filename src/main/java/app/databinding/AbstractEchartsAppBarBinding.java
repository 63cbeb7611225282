/*
 * Gathers the views of one layout as public final fields: an AppBarLayout, a
 * WebLoadingEchartsView, a CoordinatorLayout, a CollapsingToolbarLayout, three RecyclerViews and
 * two TextViews. A concrete subclass locates each view and passes it to the constructor in the
 * fixed parameter order, and the constructor copies each one across once. There are no binding
 * variables or setters, so after construction the class serves only as a typed handle to those
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvatro.user.app.widget.WebLoadingEchartsView;

public abstract class AbstractEchartsAppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final WebLoadingEchartsView echartsView;
    public final CoordinatorLayout coordinatorLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final RecyclerView thirdRecyclerView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    /**
     * Arguments are positional. The three RecyclerViews share one type, and so do the two
     * TextViews, so swapping first, second or third at a call site still compiles but wires the
     * wrong view into each field.
     */
    public AbstractEchartsAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, WebLoadingEchartsView echartsView
        , CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout collapsingToolbar
        , RecyclerView firstRecyclerView, RecyclerView secondRecyclerView
        , RecyclerView thirdRecyclerView, TextView firstTextView, TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.echartsView = echartsView;
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
