/*
 * Abstract binding base for a refreshable list layout: a container, a recycler view, a
 * SmartRefreshLayout and title, subtitle and action text views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshSimpleBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final RecyclerView listView;
  public final SmartRefreshLayout refreshLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView actionText;

  /**
   * Forwards the first three arguments to ViewDataBinding and stores the views; the three
   * TextViews are positional, so their order matters.
   */
  public RefreshSimpleBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout container, RecyclerView listView, SmartRefreshLayout refreshLayout, TextView titleText, TextView subtitleText, TextView actionText) {
    super(bindingComponent, view, localFieldCount);
    this.container = container;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

}
