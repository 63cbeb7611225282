/*
 * Binds a five-view layout: a linear root, a top bar, an input field and two text views. It has no
 * bound variables. mapBindings finds the root at index 0 and the four ids at 1 to 4, and the
 * constructor gives these to the parent in its parameter order. The dirty flag only marks whether
 * the first pass has run: invalidateAll sets it to 1 and executeBindings clears it.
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

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.R;

public class EditTitleBinding extends SearchInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        // Every index except the root's 0 is id-mapped, so only the root relies on a tag.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.input_edit, 2);
        sViewsWithIds.put(R.id.title_text_13, 3);
        sViewsWithIds.put(R.id.submit_text_2, 4);
    }

    public final LinearLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings true until invalidateAll sets 1.
     */
    public long mDirtyFlags = -1;

    public EditTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; clearing the flag ends the pending state.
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
            // A single bit for a full rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public EditTitleBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives bindings[2] first as an EditText and bindings[1] second as a TopBar.
        // The casts must match the layout's view types.
        super(bindingComponent, root, 0
                , (EditText) bindings[2], (TopBar) bindings[1], (TextView) bindings[3],
                (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }
}
