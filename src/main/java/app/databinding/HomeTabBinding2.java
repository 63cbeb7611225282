/*
 * Binds a layout whose LinearLayout root holds a TopBar, an AppBarLayout, an EaseImageView, two
 * LinearLayouts, a TabRecyclerView and a NoScrollViewPager. The constructor resolves an eight-slot
 * view array, passes seven of the views to HomeTabBinding and keeps the root itself. No values are
 * bound to views, so the dirty flag only tracks whether a rebind is pending: invalidateAll sets it
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

import io.rong.callkit.R;

public class HomeTabBinding2 extends HomeTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 7. Slot 0 has no entry because it is the root, which the constructor
     * takes directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.head_layout, 3);
        sViewsWithIds.put(R.id.avatar_image, 4);
        sViewsWithIds.put(R.id.left_layout, 5);
        sViewsWithIds.put(R.id.tab_list, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    public final LinearLayout rootLayout;

    public HomeTabBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public HomeTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order (2, 7, 4, 5, 3, 6, 1); they follow the superclass
        // constructor's parameters. A view of the wrong type at any slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.elvatro.user.app.widget.NoScrollViewPager) bindings[7]
            , (com.callezo.framework.widget.EaseImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.elvatro.user.app.widget.TabRecyclerView) bindings[6]
            , (TopBar) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit. It replaces them with 0x1 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag. With nothing bound there is no view work to do, but
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
