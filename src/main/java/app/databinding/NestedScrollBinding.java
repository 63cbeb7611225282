/*
 * Binds a twelve-view layout rooted in a NestedScrollView, holding headers, text views, dividers
 * and two RecyclerViews, with no bound variables. mapBindings finds the root at index 0 and eleven
 * views by id at 1 to 11. The constructor passes these to the parent in its parameter order. The
 * dirty flag only records whether the first pass has run: invalidateAll sets it to 1 and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;

public class NestedScrollBinding extends FragmentRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        // These ids come from io.rong.imkit.R, the resource class imported above.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.subtitle_text_8, 2);
        sViewsWithIds.put(R.id.header_layout_3, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.status_text_3, 5);
        sViewsWithIds.put(R.id.list_view, 6);
        sViewsWithIds.put(R.id.price_text_3, 7);
        sViewsWithIds.put(R.id.divider_4, 8);
        sViewsWithIds.put(R.id.grid_view, 9);
        sViewsWithIds.put(R.id.title_text_6, 10);
        sViewsWithIds.put(R.id.dateText, 11);
    }

    public final NestedScrollView scrollRoot;
    /**
     * -1 keeps hasPendingBindings true until invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1;

    public NestedScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind; clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit for a full rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public NestedScrollBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, not index order. For example, bindings[3],
        // header_layout_3, goes first as a LinearLayout, and bindings[6] and bindings[9] follow as
        // the two RecyclerViews. Each cast must match the layout's view type at that id.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3], (RecyclerView) bindings[6], (RecyclerView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[7],
                (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[1], (View) bindings[8]);
        this.scrollRoot = (NestedScrollView) bindings[0];
        // Clears the tag on the scroll root, the only view found by tag.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }
}
