/*
 * Attaches layout check_list to CheckListBinding. mapBindings fills twelve slots, and slots 1 to
 * 11 are cast, in the superclass's order, to a CheckBox, a RelativeLayout, a LinearLayout, two
 * RecyclerViews, a SmartRefreshLayout and five text views. Tags are cleared, the binding is stored
 * on the root, and invalidateAll sets the one dirty bit and requests a rebind. executeBindings
 * resets the bit and writes nothing, so the check box state and the lists are driven by screen
 * code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/check_list: slot 0 is the root, slots 1 to 11 the tagged views "binding_1".."binding_11" in the order of the CheckListBinding constructor.
 */
public class CheckListBindingImpl extends CheckListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public CheckListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots hold the root plus binding_1 to binding_11. The two RecyclerViews sit in
        // slots 4 and 5, so reordering those tags swaps which list each field gets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CheckListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]);
        for (Object view : bindings) {
            // the tags "layout/..." and "binding_N" are only for mapBindings
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // the layout binds no expressions: the views keep what the screen sets
            mDirtyFlags = 0;
        }
    }
}
