/*
 * Binding for a relative layout that holds a list and an empty-state text, with no binding
 * expressions. Two ids map to slots 1 and 2, and mapBindings fills three slots. The list and the
 * text go to the superclass, and the root stays in this class's own field. A click listener can be
 * stored, and invalidation sets dirty bit 2, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elvatro.user.app.R;

public class RecyclerHeaderBinding extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mRootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_text, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public RecyclerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RecyclerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list in slot 2 comes before the empty text in slot 1, following the superclass
        // parameter order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag without writing the listener or anything else to the views.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2 rather than 1, and only the zero check in hasPendingBindings reads it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
