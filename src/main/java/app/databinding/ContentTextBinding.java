/*
 * Binds a title-and-value layout whose root LinearLayout and two TextViews are handed to
 * TitleValueBinding. The layout has no bound variables, so executeBindings only clears the pending
 * flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import io.rong.callkit.R;

public class ContentTextBinding extends TitleValueBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both TextViews are found by id: the tag text in slot 1 and the content text in slot 2,
        // with the root in slot 0.
        sViewsWithIds.put(R.id.tag_text, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    public ContentTextBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public ContentTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base constructor takes slot 2 before slot 1, so swapping these would put each
        // TextView in the other's field.
        super(component, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag is all it takes for
            // hasPendingBindings to report false.
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            pendingFlags = 1L;
        }
        requestRebind();
    }
}
