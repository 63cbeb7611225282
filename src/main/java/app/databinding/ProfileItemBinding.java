/*
 * Binds item_msg_notify_list. The constructor maps thirteen tagged views into
 * ProfileDetailBinding: an EaseImageView, three RelativeLayouts, seven TextViews and two plain
 * Views. It then clears the tags and schedules one rebind. setListener only stores the click
 * listener in clickListener: it sets no dirty bit, requests no rebind and notifies no callbacks,
 * and executeBindings does not read it. The rebind pass just clears the one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

/**
 * Binding for layout/item_msg_notify_list (NotificationAdapter): slot 0 is the root, slots 1 to 13 the views of
 * ProfileDetailBinding in the order of its constructor.
 */
public class ProfileItemBinding extends ProfileDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots are the root and binding_1 to binding_13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12 and 13 are cast only to View, so any view type may carry those two tags.
        super(bindingComponent, root, 0, (EaseImageView) bindings[1], (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[3], (RelativeLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[11], (View) bindings[12], (View) bindings[13]);
        for (Object view : bindings) {
            // the tags "layout/..." and "binding_N" are only for mapBindings
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        // hasPendingBindings returns the same value after this call as before it.
        this.clickListener = listener;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
