/*
 * Binds a RelativeLayout root holding three text views: mapBindings returns a 4-slot array, and
 * the second constructor passes slots 3, 1 and 2 to the parent in that order and keeps slot 0 as
 * rootLayout. dirtyFlags is the only state, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class ThreeTextBinding2 extends TextTripleBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers decide array positions, not parameter positions; the view in slot 3 becomes
        // the first argument below.
        viewIdMap.put(R.id.subtitle_text, 1);
        viewIdMap.put(R.id.text_two, 2);
        viewIdMap.put(R.id.titleText, 3);
    }
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;

    public ThreeTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeBindings, viewIdMap));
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
                // Accepts no variable, so a caller's value is never stored.
                return false;
    }

    public ThreeTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
                // Assigned after super returns, since Java allows no use of this before the super
                // call.
                this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
                setRootTag(root);
            invalidateAll();
    }
}
