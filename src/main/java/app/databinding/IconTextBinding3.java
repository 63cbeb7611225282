package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import c.m.e_2;

/**
 * Icon-and-text row whose root is the container view in slot 0.
 */
public class IconTextBinding3 extends IconRowBinding {
    public static final ViewDataBinding.j_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // The icon and text are found by id in slots 1 and 2; only the container carries a tag.
        sViewsWithIds.put(2131362447, 1);
        sViewsWithIds.put(2131363715, 2);
    }

    public IconTextBinding3(e_2 bindingComponent, View root) {
        // Three slots: the container plus the two ids.
        this(bindingComponent, root, ViewDataBinding.T(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public IconTextBinding3(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.container.setTag(null);
        a0(root);
        // invalidate all
        Q();
    }

    @Override
    public void G() {
        // No variables are bound; the rebind only resets the flag.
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
