/*
 * Holds final references to four ImageViews, a LinearLayout, a RelativeLayout and a TextView from
 * one layout. A concrete subclass finds these views and passes them in, and the class has no
 * binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFourImageBinding extends ViewDataBinding {
    public final ImageView ivFirst;
    public final ImageView ivFourth;
    public final ImageView ivSecond;
    public final ImageView ivThird;
    public final LinearLayout llScan;
    public final RelativeLayout rlUpload;
    public final TextView tvDelete;
    /**
     * The order here is ivFirst, ivFourth, ivSecond, ivThird, not numeric order. All four are
     * ImageViews, so callers must match this order exactly, or images land in the wrong fields
     * without a compile error.
     */
    public AbstractFourImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFirst, ImageView ivFourth, ImageView ivSecond, ImageView ivThird
        , LinearLayout llScan, RelativeLayout rlUpload, TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivFourth = ivFourth;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.llScan = llScan;
        this.rlUpload = rlUpload;
        this.tvDelete = tvDelete;
    }
}
