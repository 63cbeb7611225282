/*
 * Base binding with two alternative constructors for two layouts: one fills imageView and
 * recyclerView, the other fills two icons, the list and three text views. Each constructor sets
 * every field it does not receive to null, so callers must know which constructor built the
 * instance before reading a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/**
 * Abstract binding for an image above a RecyclerView.
 *
 * Base holding two icons, a list and three text views.
 */
public abstract class ImageListBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;

    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;

    /**
     * Because every field is final, each of the five views this layout lacks must be given an
     * explicit null here.
     */
    public ImageListBinding(Object bindingComponent, View root, int dataBinding
                            , final ImageView imageView
                            , final RecyclerView recyclerView

    ) {
        super(bindingComponent, root, dataBinding);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.leftIcon = null;
        this.rightIcon = null;
        this.titleView = null;
        this.subtitleView = null;
        this.footerView = null;
    }

    public abstract void setListener(View.OnClickListener listener);

    /**
     * Here only imageView is null; recyclerView is the one field both constructors fill.
     */
    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView leftIcon, ImageView rightIcon, RecyclerView recyclerView,
                            TextView titleView, TextView subtitleView, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.imageView = null;
    }
}
