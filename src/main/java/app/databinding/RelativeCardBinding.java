/*
 * Binds a card of three images, six text views and an inner relative layout, all found by id under
 * an outer relative layout root. There are no expressions. The constructor casts the slots into
 * the superclass in its parameter order, tags the root and requests a pass that just clears the
 * one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class RelativeCardBinding extends BaseImageTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.second_image, 1);
        sViewsWithIds.put(R.id.root_layout_2, 2);
        sViewsWithIds.put(R.id.first_image, 3);
        sViewsWithIds.put(R.id.fourthText, 4);
        sViewsWithIds.put(R.id.sixthText, 5);
        sViewsWithIds.put(R.id.third_image, 6);
        sViewsWithIds.put(R.id.secondText, 7);
        sViewsWithIds.put(R.id.first_text, 8);
        sViewsWithIds.put(R.id.third_text, 9);
        sViewsWithIds.put(R.id.fifthText, 10);
    }

    /**
     * Holds slot 0, the outer root. The inner relative layout at slot 2 goes to the superclass
     * instead.
     */
    public final RelativeLayout rootLayout4;

    public long mDirtyFlags = -1L;

    public RelativeCardBinding(DataBindingComponent bindingComponent, View root) {
        // Size 11 is the root at slot 0 plus the ten ids in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public RelativeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments come as images first (slots 3, 1, 6), then the inner layout (slot 2), then
        // texts (slots 8, 7, 9, 4, 10, 5), so the slot numbers do not run in order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[6], (RelativeLayout) bindings[2], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[5]);

        this.rootLayout4 = (RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because no variable or observed field can dirty this binding.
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
