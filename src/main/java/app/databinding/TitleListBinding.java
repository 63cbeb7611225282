/*
 * Binds a nine-view layout with a linear root, a top bar, an inner linear layout and six text
 * views, and no bound variables. mapBindings finds the root at index 0 and eight views by id at 1
 * to 8, and the constructor gives them to the parent in its parameter order. The dirty flag only
 * records whether the first pass is owed: invalidateAll sets it to 1 and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.R;

public class TitleListBinding extends FormHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.footer_text, 2);
        sViewsWithIds.put(R.id.value_text, 3);
        sViewsWithIds.put(R.id.extra_text, 4);
        // The id named rootLayout sits at index 5 and is an inner view, not the layout root at
        // index 0.
        sViewsWithIds.put(R.id.rootLayout, 5);
        sViewsWithIds.put(R.id.hint_text, 6);
        sViewsWithIds.put(R.id.action_text, 7);
        sViewsWithIds.put(R.id.labelText, 8);
    }

    /**
     * Holds the true root at index 0. The inner view with id rootLayout goes to the parent
     * separately.
     */
    public final LinearLayout rootLayout2;
    public long mDirtyFlags = -1;

    public TitleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind; clearing the flag ends the pending state.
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
            // One bit meaning rebind everything.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public TitleListBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets bindings[5], the inner rootLayout view, first as a LinearLayout, then
        // bindings[1] as a TopBar, followed by the six text views in its parameter order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5], (TopBar) bindings[1], (TextView) bindings[8],
                (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[2],
                (TextView) bindings[4]);
        this.rootLayout2 = (LinearLayout) bindings[0];
        // Clears the tag only on the true root, the one view found by tag.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }
}
