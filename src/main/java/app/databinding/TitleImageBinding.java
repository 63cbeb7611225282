package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import c.m.e_2;
import io.rong.imkit.R;

/**
 * Row binding with an image and two texts and no bound variables.
 */
public class TitleImageBinding extends IconTextBinding2 {
    public static final ViewDataBinding.j_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final RelativeLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 3 are found by id; note the superclass takes slot 3 before slot 2.
        sViewsWithIds.put(2131362487, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(2131363959, 3);
    }

    public TitleImageBinding(e_2 bindingComponent, View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.T(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TitleImageBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
