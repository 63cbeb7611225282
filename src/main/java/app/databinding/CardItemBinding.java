package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Detail row binding over an image, layouts, four texts and a plain divider view; no values are
 * bound.
 */
public class CardItemBinding extends DetailRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Seven ids fill slots 1 to 7 and the root slot 0, giving 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364072, 1);
        sViewsWithIds.put(2131362401, 2);
        sViewsWithIds.put(2131362733, 3);
        sViewsWithIds.put(2131363614, 4);
        sViewsWithIds.put(2131363925, 5);
        sViewsWithIds.put(2131363802, 6);
        sViewsWithIds.put(2131363857, 7);
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The texts go out of slot order (4, 6, 7, 5) to fit the superclass parameters; slot 1 is
        // passed as a plain View.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[0], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (View) bindings[1]);
        this.mDirtyFlags = -1;
        // The root is reached through the superclass field, so it must be assigned before its tag
        // is cleared.
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
