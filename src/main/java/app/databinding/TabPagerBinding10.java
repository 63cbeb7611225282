/*
 * Binds a LinearLayout with a tab strip above a pager, passing both mapped views to the base
 * binding. Nothing is bound from variables, so rebinding only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.R;

public class TabPagerBinding10 extends TabPagerBinding9
{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // The tab layout takes slot 1 and the pager slot 2 of the three-entry array; the root
        // LinearLayout is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_2,1);
        sViewsWithIds.put(R.id.view_pager,2);
    }
    public final LinearLayout mboundView0;
    /**
     * -1L marks a rebind as pending from the start; the constructor's invalidateAll then sets it
     * to 1L.
     */
    public long mDirtyFlags = -1L;
    
    public TabPagerBinding10(DataBindingComponent compo,View root)
    {
        this(compo,root,mapBindings(compo,root,3,sIncludes,sViewsWithIds));
    }
    
    public TabPagerBinding10(DataBindingComponent compo,View root,Object[] boundVars)
    {
        super(compo,root,0,(TabLayout)boundVars[1],(NoScrollViewPager)boundVars[2]);
        mboundView0 = (LinearLayout)boundVars[0];
        mboundView0.setTag(null);
        setRootTag(root);
    	invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        // There is nothing to push into views, so clearing the flags under the lock is all it
        // takes to make hasPendingBindings false.
        synchronized (this){mDirtyFlags = 0L;}
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this){if (mDirtyFlags != 0L) return true;}
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this){mDirtyFlags = 1L;}
        this.requestRebind();
    }
}
