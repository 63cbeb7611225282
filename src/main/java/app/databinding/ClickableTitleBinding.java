/*
 * Binds a layout whose root linear layout holds three text views, and puts one click listener on
 * two of them. setClickListener stores the listener, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * then reapplies the listener if either bit was set. The third text view is found only by id and
 * gets no binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.imkit.R;

public class ClickableTitleBinding extends ThreeTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slot 3 is found by id. Slots 1 and 2 are bound views that mapBindings finds by
        // their binding tags, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ClickableTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root at slot 0 plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ClickableTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.leftText.setTag(null);
        this.centerText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets only the full-rebind bit, so a pending listener bit is dropped.
            // executeBindings still applies the listener because it tests both bits.
            mDirtyFlags = 2L;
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 matches either bit. After construction the flags are 2, and 2 & 3 = 2, so the
        // listener is set even if it is still null. After setClickListener alone the flags are 1,
        // and 1 & 3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

            this.leftText.setOnClickListener(clickListener);
            this.centerText.setOnClickListener(clickListener);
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
