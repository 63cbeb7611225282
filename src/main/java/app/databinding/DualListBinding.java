/*
 * Holds the views of one of two layouts, chosen by which constructor runs. The first constructor
 * fills button, firstList, secondList, subtitleText and titleText. The second fills leftList,
 * rightList, headerView, footerView and emptyView. Either way, the five fields of the other group
 * are set to null, so a caller must know which form it holds before touching a field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout with two lists, two labels and a button.
 *
 * Two side-by-side lists plus header, footer and empty-state text views.
 */
public abstract class DualListBinding extends ViewDataBinding {
    public final Button button;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView subtitleText;
    public final TextView titleText;
    public final RecyclerView leftList;
    public final RecyclerView rightList;
    public final TextView headerView;
    public final TextView footerView;
    public final TextView emptyView;

    public DualListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, RecyclerView firstList, RecyclerView secondList, TextView subtitleText
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstList = firstList;
        this.secondList = secondList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // Every final field has to be assigned once in each constructor, so the group this
        // constructor does not use is set to null explicitly.
        this.leftList = null;
        this.rightList = null;
        this.headerView = null;
        this.footerView = null;
        this.emptyView = null;
    }

    /**
     * Performs the same ViewDataBinding setup as the first constructor; only the set of views
     * differs.
     */
    public DualListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           RecyclerView leftList, RecyclerView rightList,
                           TextView headerView, TextView footerView, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftList = leftList;
        this.rightList = rightList;
        this.headerView = headerView;
        this.footerView = footerView;
        this.emptyView = emptyView;
        // A binding built here has button set to null, so calling a method on button throws a
        // NullPointerException.
        this.button = null;
        this.firstList = null;
        this.secondList = null;
        this.subtitleText = null;
        this.titleText = null;
    }

}
