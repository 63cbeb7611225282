/*
 * Binds a layout whose root is a NestedScrollView. The two-argument constructor has mapBindings
 * collect views by ID into an 11-slot array; the three-argument constructor hands slots 1 to 10 to
 * the parent class and keeps slot 0 as the root. No expressions are bound, so the dirty flag only
 * records whether a rebind was requested since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.imkit.R;

public class ContentScrollBinding extends ContentListBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view IDs and values are array slots; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final NestedScrollView scrollView;
    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.subtitle_text_8, 2);
        sViewsWithIds.put(R.id.header_layout_3, 3);
        sViewsWithIds.put(R.id.tv_five, 4);
        sViewsWithIds.put(R.id.list_view, 5);
        sViewsWithIds.put(R.id.price_text_3, 6);
        sViewsWithIds.put(R.id.divider_4, 7);
        sViewsWithIds.put(R.id.grid_view, 8);
        sViewsWithIds.put(R.id.title_text_6, 9);
        sViewsWithIds.put(R.id.dateText, 10);
    }

    public ContentScrollBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is slot 0 plus ten mapped slots; the array size must exceed the largest mapped slot,
        // here 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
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
    public ContentScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the parent constructor, not by slot number: tv_title in
        // slot 1 goes ninth as a TextView. A view of another type in a slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
