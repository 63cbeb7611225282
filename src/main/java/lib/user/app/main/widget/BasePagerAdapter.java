/*
 * Passes the FragmentManager straight to FragmentPagerAdapter and adds nothing of its own.
 */
package lib.user.app.main.widget;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Fragment 分页适配器的基类，子类提供 getCount 与 getItem
 */
public abstract class BasePagerAdapter extends FragmentPagerAdapter {

    public BasePagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
