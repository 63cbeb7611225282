/*
 * Binds a list screen that has a loading view, a refresh layout and a RecyclerView, and puts one
 * click listener on two icons and two texts. setListener stores the listener and sets bit 0x1.
 * executeBindings copies the listener to iconB, iconC, textA and textB whenever bit 0x1 or the
 * full-rebind bit 0x2 is set. The lists, refresh layout and loading view are exposed but never
 * written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.imkit.R;

public class LoadingRefreshBindingImpl extends LoadingListBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 9 come from these IDs. Slots 0 to 4 come from binding tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.layout_2, 5);
        sViewsWithIds.put(R.id.icon_a, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.recycler_view_3, 9);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public LoadingRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array length of 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LoadingRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order does not follow the slots: slot 6 goes first and slots 1
        // and 2 go last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (ezy.ui.layout.LoadingLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.elvatro.user.app.widget.MySmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconB.setTag(null);
        this.iconC.setTag(null);
        // The root is a field of this subclass, so it can only be assigned after super returns.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textA.setTag(null);
        this.textB.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so the first pass hands clickListener, as it stands at that moment, to
        // all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires callbacks for field id 4, the same id the header binding sends for its listener.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a listener set after this line sets
            // its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = clickListener;

        // For example, flags of 0x2 give 0x2 & 0x3 = 0x2, which is nonzero, so the block runs;
        // flags of 0 skip it. A null listener clears the handler on all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconB.setOnClickListener(listener);
            this.iconC.setOnClickListener(listener);
            this.textA.setOnClickListener(listener);
            this.textB.setOnClickListener(listener);
        }
    }
    // dirty flag: 0x1L listener, 0x2L all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
