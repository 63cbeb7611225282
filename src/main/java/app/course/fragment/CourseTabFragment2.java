/*
 * Shows three course tabs over a pager, each filtered by an industry type that comes in through
 * the fragment arguments. initView reads the type, then initTabs builds the tab beans and calls
 * setupTabs. setupTabs binds the tab list to the pager and then creates one child page per tab: a
 * LiveFragment first, then two LiveCourseFragment pages with live types 0 and 2. The child
 * references are kept so that updateIndustryType can push a new type into each page without
 * rebuilding the pager.
 */
package app.course.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.TabBean;

import app.ui.helper.TabPagerAdapter;
import app.databinding.TabRecyclerBinding;

import java.util.ArrayList;
import java.util.List;

/****
 *
 * 课程列表分页页面
 *
 * **/
public class CourseTabFragment2 extends BaseFragment<TabRecyclerBinding, BaseViewModel> {

  /**
   * Child pages in tab order, so index i here matches tabs.get(i).
   */
  public List<Fragment> fragments = new ArrayList<>();
  public List<TabBean> tabs = new ArrayList<>();
  /**
   * Used as is only when there are no arguments; otherwise initView overwrites it, with null if
   * the key is absent.
   */
  public String industryType = "0";
  public LiveFragment liveFragment;
  public LiveCourseFragment previewFragment;
  public LiveCourseFragment replayFragment;

  @Override
  public int getLayoutRes() {
    return R.layout.tab_recycler;
  }

  /**
   * Stores the type under "industry_type", the same key initView reads back.
   */
  public static CourseTabFragment2 newInstance(String industryType) {

    CourseTabFragment2 tabFragment2 = new CourseTabFragment2();
    Bundle bundle = new Bundle();
    bundle.putString("industry_type", industryType);
    tabFragment2.setArguments(bundle);
    return tabFragment2;
  }
  public final void initTabs(){
    // Tab beans are built only while the list is empty, so another call does not add a second set;
    // only the first tab starts selected.
    if(tabs.size()<1){
      for(int i=0;i<3;i++){
        TabBean tabBean = new TabBean();
        tabBean.setId(i);
        if(i==0) {
          tabBean.setName("直播中");
          tabBean.setSelect(true);
        }
        if(i==1) tabBean.setName("直播预告");
        if(i==2) tabBean.setName("历史播放");
        tabs.add(tabBean);
      }
    }
    setupTabs();
  }

  @Override public void initView(Bundle savedInstanceState) {
    Bundle args = getArguments();
    if (args != null) {
      industryType = args.getString("industry_type");
    }
    initTabs();

  }

  public void setupViewPager(){
    // Index 0 becomes the live page, index 1 the preview page (live type 0), and every later index
    // the replay page (live type 2), so three tabs give exactly three pages.
    for(int i=0;i<tabs.size();i++){
      if(i == 0) {
        liveFragment = LiveFragment.newInstance(industryType); // 直播中
        fragments.add(liveFragment);
        continue;
      }
      if(i == 1) {
        previewFragment = new LiveCourseFragment().createInstance(0, industryType); // 直播预告
        fragments.add(previewFragment);
        continue;
      }
      replayFragment= new LiveCourseFragment().createInstance(2,industryType); // 历史回放
      fragments.add(replayFragment);
    }
    TabPagerAdapter adapter =new TabPagerAdapter(getChildFragmentManager(),fragments);
    binding.pager.setAdapter(adapter);
    // With three pages, a limit of 3 keeps every page attached while the user switches tabs.
    binding.pager.setOffscreenPageLimit(3);
    binding.pager.setScroll(false);
  }

  public void setupTabs(){
    // The tab list is bound to the pager first, and setupViewPager supplies the adapter
    // afterwards.
    binding.tabList.bindTabs(getContext(),tabs,binding.pager);
    setupViewPager();
  }
  /**
   * Only pages already created are updated; preview keeps live type 0 and replay keeps 2, and each
   * one reloads itself with the new type.
   */
  public void updateIndustryType(String industryType){
    this.industryType = industryType;
    if(liveFragment!=null) liveFragment.updateIndustryType(industryType);
    if(previewFragment!=null) previewFragment.updateLiveType(0,industryType);
    if(replayFragment!=null) replayFragment.updateLiveType(2,industryType);
  }
}
