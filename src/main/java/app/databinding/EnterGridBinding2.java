/*
 * Binds a fixed layout that has no data variables. A static id table tells
 * ViewDataBinding.mapBindings which array slot each of seven views goes to. The constructor casts
 * those slots into the superclass fields and keeps the root LinearLayout itself. The dirty-flag
 * methods only track whether a rebind is pending, and executeBindings clears that flag without
 * setting any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EnterLayout;
import com.elvatro.user.app.R;

public class EnterGridBinding2 extends EnterLayoutBinding {
    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.m_container, 1);
        sViewsWithIds.put(R.id.m_enter_one, 2);
        sViewsWithIds.put(R.id.m_image_view, 3);
        sViewsWithIds.put(R.id.m_enter_two, 4);
        sViewsWithIds.put(R.id.m_enter_three, 5);
        sViewsWithIds.put(R.id.m_enter_four, 6);
        sViewsWithIds.put(R.id.m_enter_five, 7);
    }

    public EnterGridBinding2(androidx.databinding.DataBindingComponent dbc, View root) {
        // The array size of 8 is slot 0 for the root plus the seven ids in sViewsWithIds. A slot
        // whose id is not found in the hierarchy is left null.
        this(dbc, root, ViewDataBinding.mapBindings(dbc, root, 8, sIncludes, sViewsWithIds));
    }

    public EnterGridBinding2(androidx.databinding.DataBindingComponent dbc, View root, Object[] bindings) {
        // Slot 3 holds the ImageView, so the five EnterLayouts come from slots 2, 4, 5, 6 and 7,
        // and the RelativeLayout comes from slot 1. Any edit to the id table needs the same edit
        // to these indexes.
        super(dbc, root, 0, (EnterLayout) bindings[2], (EnterLayout) bindings[4], (EnterLayout) bindings[5], (EnterLayout) bindings[6], (EnterLayout) bindings[7], (ImageView) bindings[3], (RelativeLayout) bindings[1]);
        // All 64 bits set here are replaced by 1 when invalidateAll runs a few lines later.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to one pending bit before requestRebind() schedules the update.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
