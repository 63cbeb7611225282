/*
 * Stores final references to a CheckBox, an ImageView, a LinearLayout, a RecyclerView, a
 * RelativeLayout, a TextView and a plain View from one layout, plus a mutable click listener. The
 * view fields are fixed once in the constructor from arguments a concrete subclass supplies.
 * setListener is abstract, so that subclass decides how the listener reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCheckListBinding extends ViewDataBinding {
    /**
     * Public and non-final, and nothing in this class assigns it, so it holds null until something
     * sets it.
     */
    public View.OnClickListener mListener;
    public final CheckBox cbAction;
    public final ImageView ivImage;
    public final LinearLayout llData;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlEdit;
    public final TextView tvEdit;
    public final View vSeparate;
    public AbstractCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbAction, ImageView ivImage, LinearLayout llData, RecyclerView recyclerView
        , RelativeLayout rlEdit, TextView tvEdit, View vSeparate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAction = cbAction;
        this.ivImage = ivImage;
        this.llData = llData;
        this.recyclerView = recyclerView;
        this.rlEdit = rlEdit;
        this.tvEdit = tvEdit;
        this.vSeparate = vSeparate;
    }
    /**
     * Left abstract, so which of the views above receive the listener is decided by each concrete
     * subclass.
     */
    public abstract void setListener(View.OnClickListener listener);

}
