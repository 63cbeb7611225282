/*
 * Fills the parent binding's nine view fields from a layout whose root is a LinearLayout:
 * mapBindings builds a 9-slot array, with the root at slot 0 and eight id views at 1 to 8, and the
 * second constructor casts them into the parent's order. The layout declares no variables and
 * observes nothing, so executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class ImageInfoBinding extends UserCardBinding3 {

    public static final ViewDataBinding.IncludedLayouts includeBindings = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_image, 1);
        viewIdMap.put(R.id.textView2, 2);
        viewIdMap.put(R.id.body_layout_2, 3);
        viewIdMap.put(R.id.sign_text, 4);
        viewIdMap.put(R.id.tv_four, 5);
        viewIdMap.put(R.id.coin_text, 6);
        viewIdMap.put(R.id.level_text_3, 7);
        viewIdMap.put(R.id.tv_exchange, 8);
    }
    public long dirtyFlags = -1;

    public ImageInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includeBindings, viewIdMap));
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
                // Returns false for every id: the layout declares no variables, so any value
                // passed in is dropped and the caller learns it was not accepted.
                return false;
    }

    public ImageInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, is the second view argument, and slot 8 comes before slot 7, so
        // parameter position, not slot number, decides the field.
        super(bindingComponent, root, 0
            , (com.callezo.framework.widget.EaseImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // infoLayout is an inherited field; its tag is cleared before the binding is stored on
        // root.
        this.infoLayout.setTag(null);
                        setRootTag(root);
            invalidateAll();
    }
}
