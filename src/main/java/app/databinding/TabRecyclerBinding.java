/*
 * Abstract binding base holding a NoScrollViewPager and the app's TabRecyclerView, passed in by
 * the subclass; any syncing between the tab list and the pager happens outside this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;

public abstract class TabRecyclerBinding extends ViewDataBinding {
  public final NoScrollViewPager pager;
  public final TabRecyclerView tabList;

  public TabRecyclerBinding(Object bindingComponent, View view, int localFieldCount, NoScrollViewPager pager, TabRecyclerView tabList) {
    super(bindingComponent, view, localFieldCount);
    this.pager = pager;
    this.tabList = tabList;
  }

}
