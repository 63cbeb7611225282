/*
 * Concrete binding for a screen with a text field, an image, a tab layout, two labels and a
 * non-scrolling pager. It maps seven view slots from the root, passes slots 1 to 6 to the base
 * class and keeps slot 0 as the root container. It binds no expressions, so each pass only resets
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.R;

public class TabPagerScreenBinding extends TabPagerBinding11 {
    public static final IncludedLayouts includes = null;
    /**
     * Each id maps to the slot the constructor casts; slot 0 is absent because mapBindings fills
     * it with the tagged root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.clear_button, 1);
        viewsWithIds.put(R.id.left_label, 2);
        viewsWithIds.put(R.id.search_field, 3);
        viewsWithIds.put(R.id.right_label, 4);
        viewsWithIds.put(R.id.tab_layout_2, 5);
        viewsWithIds.put(R.id.view_pager, 6);
    }

    public final LinearLayout container;

    public long dirtyFlags = -1L;

    public TabPagerScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above; a count below 7 would make the casts below
        // read past the array end.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public TabPagerScreenBinding(DataBindingComponent bindingComponent, View root,
                                 final Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 3 comes
        // first as the text field and slot 1 second as the image.
        super(bindingComponent, root, 0, (EditText) bindings[3]
                , (ImageView) bindings[1]
                , (TabLayout) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (NoScrollViewPager) bindings[6]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
