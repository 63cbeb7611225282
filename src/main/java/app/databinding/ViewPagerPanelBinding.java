/*
 * Binds a layout with a LinearLayout root and five ID-mapped views. mapBindings fills a 6-slot
 * array, and the three-argument constructor passes slots 1 to 5 to the parent class and keeps slot
 * 0 as contentLayout. No expressions are bound, so the dirty flag only marks whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class ViewPagerPanelBinding extends ViewPagerBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Five IDs from the imported R class map to slots 1 to 5; slot 0 stays for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout contentLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.clear_button, 1);
        sViewsWithIds.put(R.id.tvOne, 2);
        sViewsWithIds.put(R.id.tvTwo, 3);
        sViewsWithIds.put(R.id.right_icon_5, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    public ViewPagerPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is slot 0 plus the five mapped slots; adding an ID at slot 6 would need a larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    public ViewPagerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's order, not slot order. container, in slot 5, comes first as a
        // NoScrollViewPager, followed by the ImageViews from slots 1 and 4 and the TextViews from
        // slots 2 and 3.
        super(bindingComponent, root, 0
            , (com.elvatro.user.app.widget.NoScrollViewPager) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
