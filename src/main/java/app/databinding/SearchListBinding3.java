/*
 * Binds a search screen layout with a LinearLayout root to seven child views: back and clear
 * images, a bottom layout, a search EditText, a hint TextView, a SmartRefreshLayout and a
 * MyRecyclerView. The two-argument constructor resolves an eight-slot array through mapBindings.
 * The array constructor casts each slot and passes them in the superclass's parameter order. No
 * expressions are bound; mDirtyFlags, guarded by the binding's lock, tracks only whether a rebind
 * is outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elvatro.user.app.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elvatro.user.app.R;

public class SearchListBinding3 extends SearchListBinding2  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        // Slot numbers here must match the casts in the array constructor; for example, listView
        // is slot 7 and is cast to MyRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_image_3, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.searchInput, 3);
        sViewsWithIds.put(R.id.clear_image, 4);
        sViewsWithIds.put(R.id.hintText, 5);
        sViewsWithIds.put(R.id.refresh_layout_2, 6);
        sViewsWithIds.put(R.id.listView, 7);
    }

    public SearchListBinding3(DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot, 7 for listView, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SearchListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 3, 4, 1, 2, 7, 6, 5: the search input first and the hint text last,
        // in the superclass's parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (MyRecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[6]
                , (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is only used by mapBindings to find slot 0, so it is cleared
        // afterwards.
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
