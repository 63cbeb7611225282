/*
 * Abstract binding base holding a NoScrollViewPager, a recycler view and a TopBar of one layout;
 * the subclass passes in all three and the constructor stores them after handing the component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.NoScrollViewPager;

public abstract class TopBarPagerBinding extends ViewDataBinding {
  public final NoScrollViewPager viewPager;
  public final RecyclerView recyclerView;
  public final TopBar topBar;

  public TopBarPagerBinding(Object bindingComponent, View view, int localFieldCount, NoScrollViewPager viewPager, RecyclerView recyclerView, TopBar topBar) {
    super(bindingComponent, view, localFieldCount);
    this.viewPager = viewPager;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

}
