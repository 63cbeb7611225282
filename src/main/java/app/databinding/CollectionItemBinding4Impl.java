/*
 * Binds layout collection_item4 to CollectionItemBinding4: mapBindings fills a six-slot array from
 * the root's tagged views, the array constructor casts slots 1 to 5 into the base fields and
 * schedules the first bind. setBean, invalidateAll and executeBindings share mDirtyFlags under the
 * object's lock: setBean raises 0x1, invalidateAll sets 0x2, and executeBindings, which the
 * framework runs after requestRebind, clears it. hasPendingBindings is true exactly while any bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.MyCollectionBean;

/**
 * Binding for layout/collection_item4: slot 0 is the root, slots 1 to 5 the tagged views "binding_1".."binding_5" in the order of the CollectionItemBinding4 constructor.
 */
public class CollectionItemBinding4Impl extends CollectionItemBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set at construction, so a pending bind is reported until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public CollectionItemBinding4Impl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at index 0 and binding_1..binding_5 after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CollectionItemBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to RelativeLayout; any change to a tagged view's type must be mirrored
        // here and in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (EaseImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]);
        for (Object view : bindings) {
            // the tags "layout/..." and "binding_N" are only for mapBindings
            ((View) view).setTag(null);
        }
        // Runs after the loop because the loop nulls the root's tag too, slot 0 being the root
        // itself.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: a full invalidate covers the variable bit as well, so 0x1
            // need not be kept.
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
    public void setBean(MyCollectionBean bean) {
        // The field is written before the flag is raised under the lock, so a bind that sees the
        // flag also sees the new bean.
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // the layout binds no expressions: the views keep what the screen sets
            mDirtyFlags = 0;
        }
    }
}
