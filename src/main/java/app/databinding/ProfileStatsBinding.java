package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds a layout whose views are all looked up by id; nothing is bound from data, so a rebind only
 * clears the dirty flag.
 */
public class ProfileStatsBinding extends HomeRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mRootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so slots run 1
        // to 13 and the array size passed below must be 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363366, 1);
        sViewsWithIds.put(2131361901, 2);
        sViewsWithIds.put(2131362685, 3);
        sViewsWithIds.put(2131362412, 4);
        sViewsWithIds.put(2131363183, 5);
        sViewsWithIds.put(2131362683, 6);
        sViewsWithIds.put(2131363182, 7);
        sViewsWithIds.put(2131362718, 8);
        sViewsWithIds.put(2131363557, 9);
        sViewsWithIds.put(2131362719, 10);
        sViewsWithIds.put(2131363558, 11);
        sViewsWithIds.put(2131363559, 12);
        sViewsWithIds.put(2131363184, 13);
    }

    public ProfileStatsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ProfileStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor exactly; a swapped slot throws
        // ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (EaseImageView) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[10], (RecyclerView) bindings[7], (RecyclerView) bindings[5], (RecyclerView) bindings[13], (SmartRefreshLayout) bindings[1], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12]);
        // Start with every bit set so the first rebind counts as pending before invalidateAll
        // narrows it.
        this.mDirtyFlags = -1;
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing the tag on the root stops it being treated as a layout tag when bindings are
        // mapped again.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
