/*
 * Binds a LinearLayout root holding a TopBar, a TabRecyclerView and a NoScrollViewPager, passing
 * the three children to TabPagerTopBinding and keeping the root in rootLayout. No data is bound,
 * so executeBindings only clears dirtyFlags, and invalidateAll sets it to 1 and schedules that
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;

import io.rong.callkit.R;

import androidx.databinding.DataBindingComponent;

public class TabPagerBinding12 extends TabPagerTopBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        // Slots 1 to 3 for the children; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.elvatro.user.app.R.id.topBar, 1);
        viewIdMap.put(com.elvatro.user.app.R.id.tabRecyclerView, 2);
        viewIdMap.put(R.id.container, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    public TabPagerBinding12(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root and the three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public TabPagerBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NoScrollViewPager) bindings[3]
                , (TabRecyclerView) bindings[2]
                , (TopBar) bindings[1]);
        // -1 sets every bit until invalidateAll sets 1; until executeBindings runs,
        // hasPendingBindings returns true.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
