/*
 * Binds a RecyclerView, a plain View and a LinearLayout with no variables. mapBindings finds the
 * first two in slots 1 and 2 by id and the layout in slot 0, and the constructor hands all three
 * to the parent. dirtyFlags tracks a pending rebind: invalidateAll() sets it and requests one, and
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class RecyclerHolderBinding extends ListDividerBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // recycler_view_3 lands in slot 1 and is cast to RecyclerView; divider_6 lands in slot 2
        // and is passed as a plain View.
        viewsWithIds.put(R.id.recycler_view_3, 1);
        viewsWithIds.put(R.id.divider_6, 2);
    }

    public RecyclerHolderBinding(DataBindingComponent component, View view) {
        // Three slots: index 0 plus the two ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewsWithIds));
    }

    public RecyclerHolderBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0,
                (LinearLayout) objs[0],
                (RecyclerView) objs[1],
                (View) objs[2]
        );
        // The flags stay at -1 until invalidateAll() runs.
        this.dirtyFlags = -1;
        // Clears the tag of the inherited headerLayout view after capture.
        this.headerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, means pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only bit. requestRebind() is called after the lock is released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
