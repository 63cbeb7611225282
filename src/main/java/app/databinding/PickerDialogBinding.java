/*
 * Binds a LinearLayout holding three TextViews, two ImageViews and a RecyclerView, passing those
 * six views to ImageListBinding3. No expression is bound, so executeBindings only clears the dirty
 * flags. setListener stores the listener in clickListener and requests a rebind without setting a
 * flag, so hasPendingBindings does not change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.callkit.R;

import androidx.databinding.DataBindingComponent;

public class PickerDialogBinding extends ImageListBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        // Six child slots, 1 to 6; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_cancel, 1);
        viewIdMap.put(io.rong.imkit.R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_confirm, 3);
        viewIdMap.put(R.id.iv_left, 4);
        viewIdMap.put(R.id.iv_right, 5);
        viewIdMap.put(com.elvatro.user.app.R.id.numberPicker, 6);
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
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    public PickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root and the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public PickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are handed over in the superclass's parameter order, which differs from slot
        // order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        // this layout binds no click expression: the listener is kept for the screen
        this.clickListener = listener;
        // No dirty bit is set here, so hasPendingBindings stays as it was, and the scheduled pass
        // has nothing to update.
        requestRebind();
    }
}
