/*
 * Concrete binding for a layout with a top bar, two text inputs, a title text and a list: the
 * constructor maps the inflated tree into a six-slot array, passes five of those views to the
 * superclass and keeps the linear root itself. No variables are bound, so the dirty flag only
 * tracks a rebind that invalidateAll requested and executeBindings has not yet cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.R;

public class EditTopBarBinding extends ActivitySearchBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids fill slots 1 to 5; slot 0 is the root layout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first pass runs.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.input_edit, 2);
        viewsWithIds.put(R.id.title_text_13, 3);
        viewsWithIds.put(R.id.remark_input, 4);
        viewsWithIds.put(R.id.list, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public EditTopBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public EditTopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, slots 2, 4, 5, 1, 3; both inputs are
        // EditText, so swapping them would still compile.
        super(bindingComponent, root, 0, (EditText) bindings[2], (EditText) bindings[4], (RecyclerView) bindings[5], (TopBar) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
