/*
 * Base binding for a scrolling screen with a search input, back, more and share buttons, header
 * and footer layouts, a list and a grid RecyclerView, a content layout and a NestedScrollView. The
 * constructor forwards root and count to ViewDataBinding and stores the ten views. A click
 * listener arrives afterwards through the abstract setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final ImageView backButton;
    public final ImageView moreButton;
    public final ImageView shareButton;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView listView;
    public final RecyclerView gridView;
    public final RelativeLayout contentLayout;
    public final NestedScrollView scrollView;

    /**
     * Public and not set by the constructor, so it is null until assigned.
     */
    public View.OnClickListener clickListener;

    public ScrollListBinding(Object bindingComponent, View rootView, int variableCount,
                             EditText searchInput, ImageView backButton, ImageView moreButton,
                             ImageView shareButton, LinearLayout headerLayout,
                             LinearLayout footerLayout, RecyclerView listView,
                             RecyclerView gridView, RelativeLayout contentLayout,
                             NestedScrollView scrollView) {
        super(bindingComponent, rootView, variableCount);
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.shareButton = shareButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
    }

    /**
     * Abstract, so each subclass decides which views receive the listener and whether it is kept
     * in clickListener.
     */
    public abstract void setListener(View.OnClickListener clickListener);
}
