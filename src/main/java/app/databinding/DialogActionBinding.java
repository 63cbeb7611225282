package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;
import androidx.databinding.DataBindingComponent;
import io.rong.callkit.R;

/**
 * Binding for a dialog with three option rows and a text; all four click targets forward to the
 * single clickListener held by the superclass.
 */
public class DialogActionBinding extends ThreeLinkBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener listener2;
    public final View.OnClickListener listener3;
    public final View.OnClickListener listener4;
    public final View.OnClickListener listener1;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // The integer is the slot in the bindings array; slots 5 and 6 are views found only by id,
        // so the constructor leaves their tags untouched.
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(io.rong.imkit.R.id.tv_title, 6);
    }

    public DialogActionBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 to 4 carry layout tags, 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        // Tags are cleared after lookup so a later scan of the hierarchy does not find binding
        // tags again.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        listener4 = new PositionClickListener(this, 4);
        listener2 = new PositionClickListener(this, 2);
        listener3 = new PositionClickListener(this, 3);
        listener1 = new PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // local fields
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change made during the rebind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 2 is set only by Q, so listeners are attached on the first full bind;
        // setClickListener sets bit 1 and needs no reattach because the listeners read
        // clickListener at click time.
        if ((dirtyFlags & 2L) != 0L) {
            this.firstLayout.setOnClickListener(listener3);
            this.secondLayout.setOnClickListener(listener4);
            this.thirdLayout.setOnClickListener(listener2);
            this.secondText.setOnClickListener(listener1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // requestRebind
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Every case does the same; a null clickListener makes the click do nothing.
        switch (position) {
            case 1:
                View.OnClickListener callback1 = this.clickListener;
                if ((callback1 != null)) {

                    callback1.onClick(view);
                }
                break;
            case 2:
                View.OnClickListener callback2 = this.clickListener;
                if ((callback2 != null)) {

                    callback2.onClick(view);
                }
                break;
            case 3:
                View.OnClickListener callback3 = this.clickListener;
                if ((callback3 != null)) {

                    callback3.onClick(view);
                }
                break;
            case 4:
                View.OnClickListener callback4 = this.clickListener;
                if ((callback4 != null)) {

                    callback4.onClick(view);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of the changed property before asking for a rebind.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
}
