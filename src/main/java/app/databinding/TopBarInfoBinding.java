/*
 * Binds a fixed layout with no data variables: a root LinearLayout holding a TopBar, a
 * RecyclerView and seven TextViews. A static table gives ViewDataBinding.mapBindings the slot for
 * each of nine ids, and the constructor reorders those slots into the superclass parameters. The
 * dirty-flag methods only say whether a rebind is pending, and executeBindings clears that without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.R;

public class TopBarInfoBinding extends RecyclerTopBarBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.m_text_seven, 2);
        sViewsWithIds.put(R.id.m_text_three, 3);
        sViewsWithIds.put(R.id.m_text_six, 4);
        sViewsWithIds.put(R.id.mTextTwo, 5);
        sViewsWithIds.put(R.id.m_text_five, 6);
        sViewsWithIds.put(R.id.m_text_four, 7);
        sViewsWithIds.put(R.id.m_recycler_view, 8);
        sViewsWithIds.put(R.id.m_text_one, 9);
    }

    public TopBarInfoBinding(androidx.databinding.DataBindingComponent dbc, View root) {
        // Ten slots: slot 0 for the root LinearLayout plus the nine ids in the table.
        this(dbc, root, ViewDataBinding.mapBindings(dbc, root, 10, sIncludes, sViewsWithIds));
    }

    public TopBarInfoBinding(androidx.databinding.DataBindingComponent dbc, View root, Object[] bindings) {
        // The TextView casts read slots 9, 5, 3, 7, 6, 4, 2, so the superclass receives them in
        // m_text_one to m_text_seven order. The RecyclerView from slot 8 and the TopBar from slot
        // 1 go first.
        super(dbc, root, 0, (RecyclerView) bindings[8], (TopBar) bindings[1], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2]);
        // All bits set here are replaced by 1 in invalidateAll a few lines later.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain view tag that mapBindings read. setRootTag then attaches this binding
        // to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves one pending bit, then requestRebind() requests the update.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
