/*
 * Abstract binding base that keeps nine views in final fields: an EditText, two ImageViews, a
 * RecyclerView, a SmartRefreshLayout and four TextViews. It adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchRefreshBinding2 extends ViewDataBinding {

    public final ImageView clearIcon;
    public final TextView countText;
    public final TextView emptyText;
    public final EditText inputEdit;
    public final RecyclerView resultList;
    public final SmartRefreshLayout refreshLayout;
    public final TextView actionText;
    public final ImageView searchIcon;
    public final TextView tipText;

    /**
     * Views are stored by position: the EditText, then clearIcon and searchIcon, the RecyclerView,
     * the SmartRefreshLayout, and four TextViews into tipText, emptyText, countText and
     * actionText. The argument i goes to ViewDataBinding as the local field count.
     */
    public SearchRefreshBinding2(Object obj, View view, int i, EditText editText, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.inputEdit = editText;
        this.clearIcon = imageView;
        this.searchIcon = imageView2;
        this.resultList = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.tipText = textView;
        this.emptyText = textView2;
        this.countText = textView3;
        this.actionText = textView4;
    }
}
