package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import c.m.e_2;

/**
 * Binding for a layout with only a root view and nothing bound.
 */
public class SimpleLayoutBinding extends BaseViewBinding {
    public static final ViewDataBinding.j_2 sIncludes = null;
    /**
     * Null because no child is found by id; the single slot is the root.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public SimpleLayoutBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SimpleLayoutBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        a0(root);
        // invalidate all
        Q();
    }

    @Override
    public void G() {
        // No variables are bound; the rebind only resets the flag from Q.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void Q() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind
        this.W();
    }
}
