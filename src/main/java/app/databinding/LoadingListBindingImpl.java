/*
 * Binds the loading_list layout. The constructor fills LoadingListBinding with eight tagged views:
 * three images, a relative layout, a loading layout, a list, a refresh layout and a text. It then
 * clears the tags and schedules a first rebind with bit 0x2. setListener stores a click listener,
 * sets bit 0x1 and schedules another pass. executeBindings snapshots and clears the bits and, when
 * any is set, gives the listener to each view with an id, walking from the root. Callers on any
 * thread meet only through mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.user.app.widget.MySmartRefreshLayout;
import ezy.ui.layout.LoadingLayout;

/**
 * Binding for layout/loading_list: slot 0 is the root, slots 1 to 8 the tagged views "binding_1".."binding_8" in the order of the LoadingListBinding constructor.
 */
public class LoadingListBindingImpl extends LoadingListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public LoadingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots are the root plus binding_1 to binding_8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public LoadingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (LoadingLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (MySmartRefreshLayout) bindings[7]
            , (TextView) bindings[8]);
        for (Object view : bindings) {
            // the tags "layout/..." and "binding_N" are only for mapBindings
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear of the change at once, while the views get the listener only
        // when the scheduled pass runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing in one locked block means a setListener call that lands after the
        // snapshot sets bit 0x1 again and gets a pass of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the listener goes to the views of the layout that carry ids: those the screen tells apart
            bindClickListener(getRoot(), this.clickListener);
        }
    }

    private static void bindClickListener(View view, View.OnClickListener listener) {
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(listener);
        }
        // Groups other than adapter views and RecyclerViews are walked depth first, from child
        // index 0 upward; the children of those two are never visited.
        if (view instanceof ViewGroup && !(view instanceof AdapterView) && !(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindClickListener(group.getChildAt(i), listener);
            }
        }
    }
}
