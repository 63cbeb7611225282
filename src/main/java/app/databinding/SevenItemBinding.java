/*
 * Maps a layout with a RelativeLayout root and seven id views onto the parent binding's eight view
 * fields, using an 8-slot array from mapBindings. The second constructor casts the slots in the
 * parent's order, clears a tag, stores this binding on root and marks it dirty; the other methods
 * only manage dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class SevenItemBinding extends InfoPanelBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.left_layout_2, 1);
        viewIdMap.put(R.id.first_text_2, 2);
        viewIdMap.put(R.id.hint_text_2, 3);
        viewIdMap.put(R.id.rightLayout, 4);
        viewIdMap.put(R.id.second_text_3, 5);
        viewIdMap.put(R.id.title_text_5, 6);
        viewIdMap.put(R.id.name_text_14, 7);
    }
    /**
     * Starts at -1 and is overwritten with 1 by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1;

    public SevenItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includeBindings, viewIdMap));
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
        // Returns false: with a local field count of 0 no observable is registered, so there is
        // never a change to rebind for.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
                return false;
    }

    public SevenItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag of the inherited bottomLayout view before setRootTag stores this binding
        // on root.
        this.bottomLayout.setTag(null);
                        setRootTag(root);
            invalidateAll();
    }
}
