/*
 * Holds the views of a list screen: a LoadingLayout, a RecyclerView, a MySmartRefreshLayout, three
 * ImageViews, a RelativeLayout and a TextView. It also holds a click listener that subclasses set
 * through the abstract setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.user.app.widget.MySmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public abstract class LoadingListBinding extends ViewDataBinding {
    /**
     * Mutable and never read in this class; the view fields, by contrast, are final and fixed at
     * construction.
     */
    public View.OnClickListener clickListener;

    public final LoadingLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final MySmartRefreshLayout smartRefreshLayout;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final RelativeLayout relativeLayout;


    public final TextView textView;

    /**
     * The image views come first, then the layouts, the list and the refresh layout, then the text
     * view. The three ImageView arguments are matched to fields only by position.
     */
    public LoadingListBinding(Object bindingComponent, View root, int dataBinding
            , final ImageView imageView1
            , final ImageView imageView2
            , final ImageView imageView3
            , final RelativeLayout relativeLayout
            , final LoadingLayout loadingLayout
            , final RecyclerView recyclerView
            , final MySmartRefreshLayout smartRefreshLayout
            , final TextView textView
    ) {
        super(bindingComponent, root, dataBinding);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.relativeLayout = relativeLayout;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.textView = textView;
    }

    public abstract void setListener(View.OnClickListener listener);
}
