/*
 * Binds a linear layout root holding a title and a subtitle text view. The root itself becomes the
 * superclass's content layout, so this class has no separate root field. With no expressions, the
 * first pass only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class TwoTextBinding2 extends LinearTextBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.subtitle_text_12, 1);
        sViewsWithIds.put(R.id.title_text_15, 2);
    }

    public long mDirtyFlags = -1L;

    public TwoTextBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 3 is the root at slot 0, the subtitle at slot 1 and the title at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TwoTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are the root, then the title (slot 2), then the subtitle (slot 1), so the
        // slots do not run in order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // Only the root may carry a binding tag, and it is cleared once mapping has used it.
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
