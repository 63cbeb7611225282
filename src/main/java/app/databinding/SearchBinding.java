/*
 * Abstract data binding for a search bar with an input field, a clear image, left and right
 * layouts and three text views. The views are fixed at construction in final fields, while click
 * handling goes through mClickListener and the abstract setListener that concrete subclasses
 * supply.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding extends ViewDataBinding {
    public final EditText searchEdit;
    public final ImageView clearImage;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;
    /**
     * Public and mutable, unlike the view fields, and null until something assigns it.
     */
    public View.OnClickListener mClickListener;

    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchEdit, ImageView clearImage, LinearLayout leftLayout, LinearLayout rightLayout, TextView titleText, TextView subtitleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.clearImage = clearImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    public abstract void setListener(View.OnClickListener listener);
}
