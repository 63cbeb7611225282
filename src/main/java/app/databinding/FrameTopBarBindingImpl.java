/*
 * Concrete binding for a layout with a LinearLayout root, a TopBar and a FrameLayout. The static
 * id table tells mapBindings which array slot each view fills, and the constructor hands those
 * slots to the superclass. The dirty-flag methods track whether a rebind is pending, even though
 * this binding has no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

import io.rong.callkit.R;

public class FrameTopBarBindingImpl extends FrameTopBarBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 is the root; R.id.topBar fills slot 1 and R.id.container fills slot 2, which
        // matches the size 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public FrameTopBarBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    public FrameTopBarBindingImpl(DataBindingComponent component, View view, Object[] os) {
        super(component, view, 0, (FrameLayout) os[2], (TopBar) os[1]);
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout) os[0];
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so executing bindings only clears the pending flag set
            // by invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
