/*
 * Abstract data binding for a search screen with an input field, one container layout, two
 * RecyclerViews and five text views named first through fifth. The constructor stores every view
 * in a final field after the ViewDataBinding base setup, and the class adds no listener or state
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
    public final EditText searchEdit;
    public final LinearLayout containerLayout;
    public final RecyclerView listView;
    public final RecyclerView secondListView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * Nine views follow the three base arguments; the two RecyclerViews and the five TextViews are
     * positional, so their order alone decides which field gets which view.
     */
    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchEdit, LinearLayout containerLayout, RecyclerView listView, RecyclerView secondListView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.containerLayout = containerLayout;
        this.listView = listView;
        this.secondListView = secondListView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
