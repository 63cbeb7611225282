/*
 * Concrete binding for BaseRecyclerTopBarBinding: the constructor maps the inflated layout into a
 * four-slot array, passes the list, top bar and title to the base, and keeps the root layout
 * itself. No variables are bound, so executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.R;

public class RecyclerTopBarBinding extends BaseRecyclerTopBarBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids fill slots 1 to 3; slot 0 is the root layout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 keeps hasPendingBindings true until the first pass runs.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.top_bar, 1);
        viewsWithIds.put(R.id.titleView, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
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

    public RecyclerTopBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public RecyclerTopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 are cast to match the base's list, top bar, title order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TopBar) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass now that every field is set.
        invalidateAll();
    }
}
