package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding that resolves twenty-five views of the mine detail layout.
 */
public class MineDetailBinding extends ProfileDetailBinding7 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(2131363258, 1);
        sViewsWithIds.put(2131362442, 2);
        sViewsWithIds.put(2131362583, 3);
        sViewsWithIds.put(io.rong.imkit.R.id.tv_title, 4);
        sViewsWithIds.put(2131363950, 5);
        sViewsWithIds.put(2131363672, 6);
        sViewsWithIds.put(2131362497, 7);
        sViewsWithIds.put(2131362698, 8);
        sViewsWithIds.put(2131363811, 9);
        sViewsWithIds.put(2131362703, 10);
        sViewsWithIds.put(2131363814, 11);
        sViewsWithIds.put(2131362696, 12);
        sViewsWithIds.put(2131363800, 13);
        sViewsWithIds.put(2131362699, 14);
        sViewsWithIds.put(2131363812, 15);
        sViewsWithIds.put(2131363798, 16);
        sViewsWithIds.put(2131363779, 17);
        sViewsWithIds.put(2131362702, 18);
        sViewsWithIds.put(2131363898, 19);
        sViewsWithIds.put(2131363541, 20);
        sViewsWithIds.put(2131364000, 21);
        sViewsWithIds.put(2131364002, 22);
        sViewsWithIds.put(2131364001, 23);
        sViewsWithIds.put(2131363864, 24);
    }

    public MineDetailBinding(androidx.databinding.DataBindingComponent dbc, View root) {
        // Slot count 25 covers the root plus the 24 mapped ids, and must match the highest index
        // plus one.
        this(dbc, root, ViewDataBinding.mapBindings(dbc, root, 25, sIncludes, sViewsWithIds));
    }

    public MineDetailBinding(androidx.databinding.DataBindingComponent dbc, View root, Object[] bindings) {
        // The array indexes do not follow the parent parameter order. Each cast must line up with
        // the type the parent constructor expects at that position, or construction throws
        // ClassCastException. Slot 0 is passed as a RelativeLayout, and rootLayout is presumably
        // that same view as stored by the parent.
        super(dbc, root, 0, (ImageView) bindings[2], (ImageView) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[12], (LinearLayout) bindings[8], (LinearLayout) bindings[14], (LinearLayout) bindings[18], (LinearLayout) bindings[10], (RelativeLayout) bindings[0], (RelativeLayout) bindings[1], (TextView) bindings[20], (TextView) bindings[6], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[24], (TextView) bindings[19], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[22]);
        // Starting with every bit set forces the first check to report dirty.
        this.mDirtyFlags = -1;
        rootLayout.setTag(null);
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
            // Returns true while any change is unapplied.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all pending changes.
            this.mDirtyFlags = 0;
        }
    }
}
