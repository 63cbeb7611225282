/*
 * Holds the views of a refresh page for subclasses to fill through the constructor: left and right
 * images, header and footer layouts, a RecyclerView, a SmartRefreshLayout, a TopBar and three text
 * views. It binds nothing itself. Subclasses locate the views in the inflated tree and handle the
 * dirty flags and rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 基本刷新页面
 * 带 leftImg 标题右文字并且没有 tabLayout和pager
 */
public abstract class BaseRefreshBinding extends ViewDataBinding {
    // views
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TopBar topBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    /**
     * Each view argument is stored unchanged in the field of the same name. Because the two
     * ImageViews and the three TextViews share types, swapping two of them at a call site compiles
     * and runs while filling the wrong fields.
     */
    public BaseRefreshBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView leftImage
            , ImageView rightImage
            , LinearLayout headerLayout
            , LinearLayout footerLayout
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , TopBar topBar
            , TextView titleText
            , TextView subtitleText
            , TextView actionText
    ) {
        // ViewDataBinding sizes its tracking of observable local fields from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topBar = topBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
