/*
 * Binds an eleven-view form layout that has no bound variables. The form holds a linear root, text
 * fields, a countdown button and row containers. mapBindings finds the root at index 0 and ten
 * id-mapped views at 1 to 10, which the constructor passes to the parent by index. Since nothing
 * is bound, the dirty flag only records whether the one required pass is still owed: invalidateAll
 * sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.CountDownButton;
import com.elvatro.user.app.R;

public class CountdownFormBinding extends LoginFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        // Indices 1 to 10 fill every slot except the root, so no view here depends on a binding
        // tag.
        sViewsWithIds.put(R.id.rowTwo, 1);
        sViewsWithIds.put(R.id.phoneEdit, 2);
        sViewsWithIds.put(R.id.list_container, 3);
        sViewsWithIds.put(R.id.code_edit, 4);
        sViewsWithIds.put(R.id.code_button, 5);
        sViewsWithIds.put(R.id.rowFour, 6);
        sViewsWithIds.put(R.id.codeEdit, 7);
        sViewsWithIds.put(R.id.confirm_layout, 8);
        sViewsWithIds.put(R.id.confirm_edit, 9);
        sViewsWithIds.put(R.id.text_title, 10);
    }

    public final LinearLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings true until the first pass; invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1;

    public CountdownFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the ten ids above plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // There are no views to update, so clearing the flag is the entire pass. Afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // A single bit meaning rebind everything. With nothing bound, it only marks a pass as
            // owed.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public CountdownFormBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not index order. For example,
        // bindings[10], the text_title view, goes first as a TextView, and bindings[5],
        // code_button, goes second as a CountDownButton. If a layout change alters a view's type,
        // that cast throws.
        super(bindingComponent, root, 0
                , (TextView) bindings[10], (CountDownButton) bindings[5], (EditText) bindings[2],
                (EditText) bindings[4], (EditText) bindings[7], (EditText) bindings[9],
                (LinearLayout) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[6],
                (LinearLayout) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carries a tag to clear, because every other view was found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }
}
