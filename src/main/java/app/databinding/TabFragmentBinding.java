/*
 * Binds a LinearLayout root holding a TopBar, a RecyclerView and a NoScrollViewPager, handing all
 * four views, root included, to PagerListTopBinding. No data is bound, so executeBindings clears
 * the dirty flags. The constructor leaves the flags at 1 through invalidateAll, so one pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.NoScrollViewPager;

import io.rong.callkit.R;

import androidx.databinding.DataBindingComponent;

public class TabFragmentBinding extends PagerListTopBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Slots 1 to 3 for the three children; the root is slot 0 and is passed to the superclass
        // along with them.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.elvatro.user.app.R.id.topBar, 1);
        viewIdMap.put(R.id.recycler_view_4, 2);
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


    public TabFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root and the three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public TabFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NoScrollViewPager) bindings[3]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (TopBar) bindings[1]);
        // -1 holds only until invalidateAll sets 1; hasPendingBindings stays true until the
        // scheduled pass clears it.
        dirtyFlags = -1L;
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
