/*
 * Binds an item layout of a container, three text views and a divider, and sends clicks on the
 * three text views to one shared listener. Slot 4 comes from sViewsWithIds; slots 0 to 3 are found
 * by mapBindings through their binding tags. The constructor creates three PositionClickListener
 * objects numbered 1 to 3. executeBindings attaches them when flag value 2 is set, which
 * invalidateAll ensures. onItemClick switches on those numbers and forwards the clicked view to
 * clickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.click.PositionClickListener;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class ThreeButtonBinding extends ItemActionBinding implements PositionClickListener.ClickCallback {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The three listeners are given this binding and the numbers 3, 1 and 2. They are built once
     * and reused on every rebind.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    /**
     * Value 2 means the listeners must be attached, and value 1 is set by setListener; -1 starts
     * with both set.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id; slots 0 to 3 rely on binding tags in the layout, and an
        // untagged one leaves a null slot that the setTag calls below throw on.
        sViewsWithIds.put(R.id.divider_5, 4);
    }

    public ThreeButtonBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the highest slot, 4 for divider_5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ThreeButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 0, 1, 3, 2, 4, following the superclass parameters rather than slot
        // order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]);



        // The binding tags on these four views are cleared now that mapBindings has resolved them.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);

        setRootTag(root);
        // The number passed to each listener is the sourceId that onItemClick later switches on.
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 makes executeBindings attach the click listeners.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step, so a change made during binding is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // callback bindings
        if ((dirtyFlags & 2L) != 0L) {
            // titleText gets listener 1, subtitleText 3 and actionText 2. Each number only selects
            // a case in onItemClick, and all three cases act the same.
            this.titleText.setOnClickListener(this.mCallback1);
            this.subtitleText.setOnClickListener(this.mCallback3);
            this.actionText.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        boolean callbackArg_01 = false;
        switch (sourceId) {
            case 1: {
                // For each of sourceId 1, 2 and 3, the clicked view is handed to clickListener if
                // it is set; with no listener the click is dropped.
                callbackArg_01 = this.clickListener != null;
                if (callbackArg_01) {
                    this.clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                callbackArg_01 = this.clickListener != null;
                if (callbackArg_01) {
                    this.clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                callbackArg_01 = this.clickListener != null;
                if (callbackArg_01) {
                    this.clickListener.onClick(callbackArg_0);
                }
                break;
            }
            default: {
                // Any other sourceId is ignored.
                break;
            }
        }
    }
    @Override
    public void setListener(View.OnClickListener Listener) {
        // onItemClick reads this field at click time, so the new listener applies at once without
        // the click listeners being reattached.
        this.clickListener = Listener;
        synchronized (this) {
            // Sets value 1, which executeBindings does not test; only the pending state is
            // affected.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        // Requests a rebind so that the flag is cleared again and hasPendingBindings turns false.
        super.requestRebind();
    }
}
