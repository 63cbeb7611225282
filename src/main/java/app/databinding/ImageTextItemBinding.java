/*
 * Binds a layout with a RelativeLayout root, a row, an image and two texts to the parent's five
 * view fields. mapBindings returns a 5-slot array and the second constructor casts it in the
 * parent's order, then clears a tag, stores the binding on root and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class ImageTextItemBinding extends HeaderBarBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 4; with slot 0 for the root, the array size 5 below is the highest slot plus
        // one.
        viewIdMap.put(R.id.back_layout, 1);
        viewIdMap.put(R.id.iv_image, 2);
        viewIdMap.put(R.id.textView2, 3);
        viewIdMap.put(R.id.detailText, 4);
    }
    public long dirtyFlags = -1;

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeBindings, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                    dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after leaving the lock, so the rebind is scheduled while this object's monitor is
        // not held.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind: the parent receives a local field count of 0, so no observable
        // reports here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
                return false;
    }

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.actionLayout.setTag(null);
                setRootTag(root);
            invalidateAll();
    }
}
