/*
 * Maps a layout's root and six tagged views, two ImageViews, a RecyclerView and three TextViews,
 * for ImageListBinding, and binds a click listener. setListener stores the listener, sets bit 0x1
 * and queues a rebind. executeBindings walks the tree from the root and sets the listener on each
 * view with an id. invalidateAll sets bit 0x2, so a full refresh also redoes the walk.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/image_list: slot 0 is the root, slots 1 to 6 the tagged views "binding_1".."binding_6" in the order of the ImageListBinding constructor.
 */
public class ImageListBindingImpl extends ImageListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ImageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings leaves any slot that no tagged view fills as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]);
        // A slot here may be null, so the check skips it instead of throwing NullPointerException.
        for (Object view : bindings) {
            // the tags "layout/..." and "binding_N" are only for mapBindings
            if (view != null) ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; after construction the flags are 0x2 and
            // hasPendingBindings is true.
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
            // The OR keeps other pending bits: a full rebind still pending plus a new listener
            // gives 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks added through addOnPropertyChangedCallback, with property id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 matches either a new listener or a full invalidation; when the flags read 0
        // the walk is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // the listener goes to the views of the layout that carry ids: those the screen tells apart
            bindClickListener(getRoot(), this.clickListener);
        }
    }

    private static void bindClickListener(View view, View.OnClickListener listener) {
        // Only views with an id get the listener; views without one are still searched for
        // children.
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(listener);
        }
        // Rows inside an AdapterView or RecyclerView are not visited, so they keep what their
        // adapters set. The recursion depth equals the depth of the view tree.
        if (view instanceof ViewGroup && !(view instanceof AdapterView) && !(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindClickListener(group.getChildAt(i), listener);
            }
        }
    }
}
