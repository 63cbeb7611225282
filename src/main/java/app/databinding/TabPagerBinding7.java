/*
 * Abstract binding base pairing a Material TabLayout with the app's NoScrollViewPager; it only
 * holds both references, and linking tabs to pages is left to callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvatro.user.app.widget.NoScrollViewPager;

public abstract class TabPagerBinding7 extends ViewDataBinding {

  public final TabLayout tabLayout;
  public final NoScrollViewPager pager;

  public TabPagerBinding7(Object bindingComponent, View view, int localFieldCount, TabLayout tabLayout, NoScrollViewPager pager) {
    super(bindingComponent, view, localFieldCount);
    this.tabLayout = tabLayout;
    this.pager = pager;
  }
}
