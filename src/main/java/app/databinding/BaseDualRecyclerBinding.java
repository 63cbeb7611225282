/*
 * Abstract binding base for a layout with two recycler lists, a nested scroll view and two text
 * views; a concrete binding passes the inflated views in once and they never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.MyRecyclerView;

public abstract class BaseDualRecyclerBinding extends ViewDataBinding {
    public final MyRecyclerView bottomRecyclerView;
    public final TextView firstText;
    public final NestedScrollView scrollView;
    public final TextView secondText;
    public final MyRecyclerView topRecyclerView;

    /**
     * Pass the top list, bottom list, scroll view, first text and second text in that order; the
     * paired arguments share a type, so a swap would still compile.
     */
    public BaseDualRecyclerBinding(Object obj, View view, int i, MyRecyclerView myRecyclerView, MyRecyclerView myRecyclerView2, NestedScrollView nestedScrollView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.topRecyclerView = myRecyclerView;
        this.bottomRecyclerView = myRecyclerView2;
        this.scrollView = nestedScrollView;
        this.firstText = textView;
        this.secondText = textView2;
    }
}
