/*
 * Casts seven mapped views, an EaseImageView and six TextViews from slots 1 to 7, into
 * UserCard4Binding's parameter order, so slot 2 becomes textView1 and slot 7 becomes textView8.
 * Construction strips the mapping tags, registers the root and invalidates once. Since no
 * expressions are bound, every executeBindings pass just zeroes the 0x1 flag under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

/**
 * Binding for layout/user_card4: slot 0 is the root, slots 1 to 7 the tagged views "binding_1".."binding_7" in the order of the UserCard4Binding constructor.
 */
public class UserCard4BindingImpl extends UserCard4Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public UserCard4BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven card views. The next constructor casts indices 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public UserCard4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EaseImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]);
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
            // Overwrites the initial -1L, so after construction only bit 0x1 is pending.
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized (this) {
            // the layout binds no expressions: the views keep what the screen sets
            mDirtyFlags = 0;
        }
    }
}
