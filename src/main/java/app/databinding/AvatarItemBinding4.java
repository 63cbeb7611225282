/*
 * Binds an inflated layout to the parent binding's view fields: mapBindings collects the root and
 * six id-bearing views into a seven-slot array, and the three-argument constructor casts each slot
 * into the parent's constructor order. The layout declares no variables or observables, so the
 * only binding state is dirtyFlags: invalidateAll marks it dirty and schedules a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class AvatarItemBinding4 extends AvatarItemBinding3 {

    public static final ViewDataBinding.IncludedLayouts includeBindings = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each value is the array slot for that id; slot 0 is left for the root, so the size
        // passed to mapBindings must be the largest slot plus one, here 6 + 1 = 7.
        viewIdMap.put(R.id.iv_image, 1);
        viewIdMap.put(R.id.icon_view, 2);
        viewIdMap.put(R.id.name_text_12, 3);
        viewIdMap.put(R.id.time_text_5, 4);
        viewIdMap.put(R.id.content_text_2, 5);
        viewIdMap.put(R.id.divider, 6);
    }
    public long dirtyFlags = -1;

    public AvatarItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includeBindings, viewIdMap));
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
                return false;
    }

    public AvatarItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's constructor, not slot order: slot 2 goes first and
        // slot 1 second, so a slip between same-typed slots would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.callezo.framework.widget.EaseImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.infoLayout.setTag(null);
                        setRootTag(root);
            invalidateAll();
    }
}
