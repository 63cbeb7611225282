/*
 * Binds a two-panel layout that has no bound variables. The constructor maps four views into the
 * superclass fields and schedules one bind pass. executeBindings only clears mDirtyFlags, so that
 * pass writes nothing to any view. hasPendingBindings reports true from construction until the
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class CallItemBindingImpl extends TwoPanelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These IDs fill slots 1 to 3. Slot 0 is not listed, so mapBindings fills it from a binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_a, 1);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.textView2, 2);
    }

    public CallItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array length of 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CallItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.panel.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so exactly one pass is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables to read, resetting the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
