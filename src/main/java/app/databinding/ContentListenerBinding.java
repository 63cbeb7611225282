/*
 * Binds the privacy policy dialog layout to ListenerTextBinding and pushes one click listener onto
 * its views. setListener stores the listener and raises 0x1, invalidateAll sets 0x2, and
 * executeBindings, which the framework runs after requestRebind, reads and clears the flags under
 * the lock. When either bit is set it walks the tree from the root with bindClickListener,
 * attaching the listener to each view with an id. The constructor casts four tagged TextViews into
 * the base fields first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/dialog_privacy_policy: slot 0 is the root, slots 1 to 4 the tagged views "binding_1".."binding_4" in the order of the ListenerTextBinding constructor.
 */
public class ContentListenerBinding extends ListenerTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set initially, so the first bind passes the 0x3 test regardless.
     */
    private long mDirtyFlags = -1L;

    public ContentListenerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and binding_1..binding_4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ContentListenerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
        for (Object view : bindings) {
            // the tags "layout/..." and "binding_N" are only for mapBindings
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Schedules the first walk, which uses whatever listener is set by then, possibly null.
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
        // Stored before the locked flag update so the bind that sees 0x1 also sees this listener.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared together; a listener set after this point raises 0x1 again and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit counts: 0x1 from setListener, 0x2 from invalidateAll; both before a bind give
        // 0x3 and a single walk.
        if ((dirtyFlags & 0x3L) != 0) {
            // the listener goes to the views of the layout that carry ids: those the screen tells apart
            bindClickListener(getRoot(), this.listener);
        }
    }

    /**
     * Recursive, depth-first. Every view with an id gets the listener, a null one included,
     * replacing the previous one. Children are visited for ViewGroups other than AdapterView and
     * RecyclerView, whose item views belong to their adapters and are recycled.
     */
    private static void bindClickListener(View view, View.OnClickListener listener) {
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(listener);
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView) && !(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindClickListener(group.getChildAt(i), listener);
            }
        }
    }
}
