/*
 * Abstract binding base for a screen with a bottom tab bar: five tab views, the tab layout that
 * holds them and a pager for the page content. The subclass finds the views and passes them in;
 * this class only keeps the references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.BottomTabLayout;
import com.callezo.framework.widget.BottomTabView;
import com.elvatro.user.app.widget.NoScrollViewPager;

public abstract class BottomTabBarBinding extends ViewDataBinding {
  public final BottomTabView homeTab;
  public final BottomTabView messageTab;
  public final BottomTabView contactTab;
  public final BottomTabView discoverTab;
  public final BottomTabView profileTab;
  /**
   * Typed as the app's NoScrollViewPager rather than a plain pager, so callers can use its own
   * methods without a cast.
   */
  public final NoScrollViewPager pager;
  public final BottomTabLayout tabLayout;

  public BottomTabBarBinding(Object bindingComponent, View view, int localFieldCount, BottomTabView homeTab, BottomTabView messageTab, BottomTabView contactTab, BottomTabView discoverTab, BottomTabView profileTab, NoScrollViewPager pager, BottomTabLayout tabLayout) {
    super(bindingComponent, view, localFieldCount);
    this.homeTab = homeTab;
    this.messageTab = messageTab;
    this.contactTab = contactTab;
    this.discoverTab = discoverTab;
    this.profileTab = profileTab;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

}
