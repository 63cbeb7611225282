/*
 * Concrete binding for a top bar with a right-hand text. The TopBar sits in slot 1, the TextView
 * in slot 2 and the LinearLayout root in slot 0, and both views go to TopBarTextBinding. No
 * variables are bound, so the dirty flag only records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.R;

public class TopBarTitleBinding extends TopBarTextBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.right_text, 2);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public TopBarTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids; the count must be one higher than the
        // highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TopBarTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TopBar must come before the TextView to match the superclass parameters.
        super(bindingComponent, root, 0
                , (TopBar) bindings[1]
                , (TextView) bindings[2]);
        // The root is kept only in this class; its tag is cleared after mapping before this
        // binding is recorded on root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Starts a single pending pass, which requestRebind then schedules.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to zero is the whole pass; hasPendingBindings is false afterwards.
            dirtyFlags = 0;
        }
    }

}
