/*
 * Abstract binding base for a screen with a top bar, an image, title, subtitle, count and action
 * texts, two recycler views used as a list and a grid, and a SmartRefreshLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshGridBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final RecyclerView listView;
  public final RecyclerView gridView;
  /**
   * Typed as the SmartRefreshLayout library view, so refresh and load-more calls on it need no
   * cast.
   */
  public final SmartRefreshLayout refreshLayout;
  public final TopBar topBar;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView countText;
  public final TextView actionText;

  /**
   * listView and gridView share the RecyclerView type, as do the four text views, so argument
   * order alone keeps them apart.
   */
  public RefreshGridBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, RecyclerView listView, RecyclerView gridView, SmartRefreshLayout refreshLayout, TopBar topBar, TextView titleText, TextView subtitleText, TextView countText, TextView actionText) {
    super(bindingComponent, view, localFieldCount);
    this.imageView = imageView;
    this.listView = listView;
    this.gridView = gridView;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.actionText = actionText;
  }

}
