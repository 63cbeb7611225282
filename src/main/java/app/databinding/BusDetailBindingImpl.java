/*
 * Binds a bus item layout. The constructor collects five views, and setBus stores a bean and marks
 * bit 0x1 dirty. A later executeBindings pass copies the bean's new_content and new_name values
 * into textA and textC. Every write to the shared mDirtyFlags happens under the object lock.
 * requestRebind defers the copy to a later executeBindings call rather than running it inline.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class BusDetailBindingImpl extends BusItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 3 and 4 of the bindings array are filled from these view IDs. Slots 0 to 2 are
     * not listed, so mapBindings fills them from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textB, 3);
        sViewsWithIds.put(R.id.divider_5, 4);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public BusDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 handed to mapBindings is the array length, one more than the highest slot used
        // (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BusDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the three views matched by tag have their tags cleared; textB and the divider,
        // found by ID, are left as they are.
        this.rootLayout.setTag(null);
        this.textA.setTag(null);
        this.textC.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first bind pass sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because 0x2 alone still passes the 0x3 mask in executeBindings.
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
    public void setBus(com.elvatro.user.app.bean.BusBean Bus) {
        this.busBean = Bus;
        synchronized(this) {
            // OR keeps any bit already pending; for example 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock. A setBus call after this point sets
            // its bit again and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvatro.user.app.bean.BusBean bus = busBean;
        java.lang.String newContent = null;
        java.lang.String newName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean both strings stay null, and null is handed to both TextViews.
            if (bus != null) {
                // read bus.newContent
                newContent = bus.getNew_content();
                // read bus.newName
                newName = bus.getNew_name();
            }
        }
        // Uses the same mask as the read above, so both texts are pushed whenever the bean bit or
        // the full-rebind bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textA, newContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textC, newName);
        }
    }
    // dirty flag: 0x1L bus, 0x2L all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
