/*
 * Abstract binding base holding a Material TabLayout, a title text view and a NoScrollViewPager of
 * one layout; the constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvatro.user.app.widget.NoScrollViewPager;

public abstract class TabTitleBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  public final TextView titleText;
  public final NoScrollViewPager pager;

  public TabTitleBinding(Object bindingComponent, View view, int localFieldCount, TabLayout tabLayout, TextView titleText, NoScrollViewPager pager) {
    super(bindingComponent, view, localFieldCount);
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.pager = pager;
  }

}
