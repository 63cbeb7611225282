package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvatro.user.app.widget.NoScrollViewPager;

/**
 * Abstract pairing of a tab strip with a pager that blocks swiping, so tab selection drives page
 * changes.
 */
public abstract class TabPagerBinding3 extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final NoScrollViewPager viewPager;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 字段数量
     * @param tabLayout 标签栏
     * @param viewPager 视图分页器
     */
    public TabPagerBinding3(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, NoScrollViewPager viewPager) {
        // The views are stored exactly as given; the constructor does not check them for null.
        super(bindingComponent, root, localFieldCount);

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
