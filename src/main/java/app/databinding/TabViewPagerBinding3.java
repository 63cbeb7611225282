/*
 * Concrete binding for a screen with a search input, clear and back images, a title, a tab list
 * and a NoScrollViewPager, grouped in left and bottom layouts. The constructor maps nine slots
 * from the inflated tree, passes eight to the superclass and keeps the linear root. No variables
 * are bound, so executeBindings does nothing but clear the dirty flag.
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

import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;

import io.rong.callkit.R;

public class TabViewPagerBinding3 extends ActivityTabBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Eight ids fill slots 1 to 8; slot 0 is the root layout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 marks the binding as pending from creation until its first pass.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.left_layout, 1);
        viewsWithIds.put(R.id.back_image_3, 2);
        viewsWithIds.put(R.id.bottom_layout, 3);
        viewsWithIds.put(R.id.searchInput, 4);
        viewsWithIds.put(R.id.clear_image, 5);
        viewsWithIds.put(R.id.title_text_12, 6);
        viewsWithIds.put(R.id.tabList, 7);
        viewsWithIds.put(R.id.container, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public TabViewPagerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public TabViewPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's: pager 8, input 4, images 5 and 2, layouts 3 and
        // 1, tab list 7, title 6; the image pair and the layout pair share types, so a swap would
        // still compile.
        super(bindingComponent, root, 0, (NoScrollViewPager) bindings[8], (EditText) bindings[4], (ImageView) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (TabRecyclerView) bindings[7], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
