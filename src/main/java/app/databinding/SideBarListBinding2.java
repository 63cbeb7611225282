/*
 * Binds a thirteen-view city list layout and forwards one click listener to five inherited views.
 * Those views are cityText, hintText, tipText, countText and divider. mapBindings fills the root
 * at index 0, tag-located views at 1 to 5 and id-mapped views at 6 to 12, and the constructor
 * passes them to the parent. setListener sets dirty bit 0 and invalidateAll sets bit 1.
 * executeBindings snapshots and clears the bits under the lock, then applies the listener to all
 * five views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenliu.sidebar.SideBar;

import io.rong.imkit.R;

public class SideBarListBinding2 extends CitySelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        // The table starts at 6, so indices 1 to 5 have no id entry and are found through their
        // binding tags.
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.emptyText, 8);
        sViewsWithIds.put(R.id.titleLayout, 9);
        sViewsWithIds.put(R.id.letter_list, 10);
        sViewsWithIds.put(R.id.city_list, 11);
        sViewsWithIds.put(R.id.side_bar, 12);
    }

    public final LinearLayout rootLayout;
    /**
     * -1 marks every bit dirty until invalidateAll narrows it to bit 1.
     */
    public long mDirtyFlags = -1;

    public SideBarListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 covers the root, the five tag-located views and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and then clearing under the lock lets a setListener call during the pass set bit
        // 0 again and trigger another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null listener is applied to every view as is, replacing earlier handlers.
        View.OnClickListener listener = this.listener;
        // bit 0: listener changed, bit 1: full rebind
        if ((dirtyFlags & 3) != 0) {
            // Example: after construction the flags are 2, and 2 & 3 = 2, so all five views get
            // the listener. A later setListener makes them 1, and 1 & 3 = 1, which updates all
            // five again.
            this.cityText.setOnClickListener(listener);
            this.hintText.setOnClickListener(listener);
            this.tipText.setOnClickListener(listener);
            this.countText.setOnClickListener(listener);
            this.divider.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 0, but bit 1 runs the same five updates.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public SideBarListBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives bindings[12] first as a SideBar and bindings[1] last as a plain
        // View. The tag-located indices 1 to 5 are mixed in with the id-mapped ones. Each cast
        // must match the layout's view type.
        super(bindingComponent, root, 0
                , (SideBar) bindings[12], (LinearLayout) bindings[7], (LinearLayout) bindings[6],
                (RecyclerView) bindings[11], (RecyclerView) bindings[10], (RelativeLayout) bindings[9],
                (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[8], (TextView) bindings[3], (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags on the root and on the five views located by tag, now that
        // lookup is done.
        this.rootLayout.setTag(null);
        this.cityText.setTag(null);
        this.hintText.setTag(null);
        this.tipText.setTag(null);
        this.countText.setTag(null);
        this.divider.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Schedules the first pass so the current listener, null until set, reaches all five
        // views.
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies property-change callbacks for id 4 before asking for the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
