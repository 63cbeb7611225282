/*
 * Routes clicks on three TextViews of a LinearLayout to the single listener held in clickListener.
 * The constructor builds three PositionClickListener objects with this as callback and positions
 * 3, 2 and 1. executeBindings attaches them to leftView, titleView and subtitleView on a full
 * invalidate. onItemClick forwards any of those positions to whatever listener is set at the
 * moment of the click, so setListener only needs to store it and the views keep the same
 * callbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.R;

import app.ui.click.PositionClickListener;

import androidx.databinding.DataBindingComponent;

public class ConfirmDialogBinding3 extends ListenerFormBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;
    /**
     * Assigned once in the constructor and never replaced, so a later invalidate attaches the same
     * objects again.
     */
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback3;

    /**
     * Bit 1 means the listener changed and bit 2 means a full invalidate; only bit 2 makes
     * executeBindings touch the views.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_divider, 4);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        // Mask 2 ignores bit 1. A setListener alone gives flags 1, and 1 & 2 = 0, so nothing is
        // attached; the callbacks already read clickListener when clicked.
        if ((dirtyFlags & 2L) != 0) {
            leftView.setOnClickListener(callback1);
            titleView.setOnClickListener(callback2);
            subtitleView.setOnClickListener(callback3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Positions 1, 2 and 3 are the ones given to the callbacks. Each forwards to the same
        // listener with the clicked view, and any other position is ignored.
        switch (index) {
            case 1:
                // Read into a local once, so the null check and the call see the same listener.
                View.OnClickListener listener = clickListener;
                boolean androidViewViewOnClickListenerNull = listener != null;
                if (androidViewViewOnClickListenerNull) {
                    listener.onClick(view);
                }
                break;
            case 2:
                View.OnClickListener listener2 = clickListener;
                boolean androidViewViewOnClickListenerNull2 = listener2 != null;
                if (androidViewViewOnClickListenerNull2) {
                    listener2.onClick(view);
                }
                break;
            case 3:
                View.OnClickListener listener3 = clickListener;
                boolean androidViewViewOnClickListenerNull3 = listener3 != null;
                if (androidViewViewOnClickListenerNull3) {
                    listener3.onClick(view);
                }
                break;
        }
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Observers of property id 4 are notified; the rebind then finds only bit 1 and attaches
        // nothing, per the mask in executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root LinearLayout at 0, three TextViews at 1 to 3 found through their
        // binding tags, and the divider from viewIdMap at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[4]);
        dirtyFlags = -1L;
        container.setTag(null);
        leftView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so they exist when the first rebind attaches them; callback1
        // carries position 3 and goes to leftView.
        callback1 = new PositionClickListener(this, 3);
        callback2 = new PositionClickListener(this, 2);
        callback3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

}
