/*
 * Binds a confirm dialog layout whose root is a LinearLayout. The title, content, cancel and
 * confirm TextViews are found by id and passed to FourTextBinding. The binding tracks only a dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.imkit.R;

public class ConfirmDialogBinding2 extends FourTextBinding {

    public long dirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids come from two library R classes. Only their int values are used by the lookup, and
     * each gives a slot from 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(io.rong.callkit.R.id.tv_content, 2);
        sViewsWithIds.put(io.rong.callkit.R.id.tv_cancel, 3);
        sViewsWithIds.put(io.rong.callkit.R.id.tv_confirm, 4);
    }
    public final LinearLayout rootLayout;

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches FourTextBinding's constructor: cancel (3), confirm (4), content (2), then
        // title (1). All four are TextViews, so a swapped index compiles and runs but wires the
        // wrong text.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the value used here; any nonzero value means a rebind is pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so rebinding just marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
