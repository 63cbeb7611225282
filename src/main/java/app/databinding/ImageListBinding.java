package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for an image above a RecyclerView.
 */
public abstract class ImageListBinding extends ViewDataBinding {
    /**
     * Null until setListener or a caller assigns it.
     */
    public View.OnClickListener clickListener;

    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ImageListBinding(Object bindingComponent, View root, int dataBinding
                            , final ImageView imageView
                            , final RecyclerView recyclerView

    ) {
        super(bindingComponent, root, dataBinding);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations decide which views get the listener.
     */
    public abstract void setListener(View.OnClickListener listener);
}
