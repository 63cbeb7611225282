/*
 * Binds a refresh page whose RelativeLayout root holds a SmartRefreshLayout, a LinearLayout, a
 * RecyclerView and three text views. All are handed to RefreshSimpleBinding except the root, which
 * is kept here. No values are bound: invalidateAll raises bit 1, requestRebind schedules
 * executeBindings, and that pass only clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;
import io.rong.imkit.R;

public class RefreshPageBinding extends RefreshSimpleBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 all come from IDs, so only the root in slot 0 is found without one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final RelativeLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.refresh_layout_2, 1);
        sViewsWithIds.put(R.id.container_5, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.action_text_6, 4);
        sViewsWithIds.put(R.id.title_text_9, 5);
        sViewsWithIds.put(R.id.listView, 6);
    }

    public RefreshPageBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ID views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RefreshPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RefreshSimpleBinding's parameter order. The TextViews at slots 5, 3 and
        // 4 share a type, so a misordered pair would still run.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, the pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only state tracked, which is enough for hasPendingBindings.
            this.mDirtyFlags = 1L;
        }
        // requestRebind
        this.requestRebind();
    }
}
