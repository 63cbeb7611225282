/*
 * Binds a date picker with year, month and day wheels plus title, cancel and confirm texts, and
 * routes taps on the title and confirm views to one settable click listener. The constructor makes
 * two position listeners once, and they call back into onItemClick with ids 1 and 2. onItemClick
 * forwards to whatever listener is stored at tap time. executeBindings therefore attaches those
 * fixed callbacks only on a full rebind (bit 0x2), and the bit 0x1 that setListener sets changes
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;

import com.callezo.framework.widget.WheelView;
import com.elvatro.user.app.R;

public class WheelPickerBinding2 extends WheelPickerBinding implements PositionClickListener.ClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are missing here because they, like the root, are found by binding tag.
        // That is why the constructor clears three tags.
        sViewsWithIds.put(R.id.cancel_text, 3);
        sViewsWithIds.put(R.id.year_wheel, 4);
        sViewsWithIds.put(R.id.month_wheel, 5);
        sViewsWithIds.put(R.id.day_wheel, 6);
    }

    public final View.OnClickListener mCallback1;

    public final View.OnClickListener mCallback2;

    public long mDirtyFlags = -1L;

    public WheelPickerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public WheelPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, slot 1 the title, slot 2 the confirm text and slot 3 the
        // cancel text. The wheels follow in slots 4 to 6.
        super(bindingComponent, root, 0
                , (TextView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]
                , (WheelView) bindings[4], (WheelView) bindings[5], (WheelView) bindings[6]);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.confirmText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit matters. After construction the flags are 2, and 2 & 2 = 2, so
        // the callbacks are attached. After setListener they are 1, and 1 & 2 = 0, so nothing is
        // redone, since the callbacks read the listener when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(mCallback1);
            this.confirmText.setOnClickListener(mCallback2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // Listener Callback
    @Override
    public final void onItemClick(int flag, android.view.View view) {
        switch (flag) {
            case 1: {
                // The listener is read at click time, so one set after binding is used without a
                // rebind. A null listener makes the tap do nothing.
                android.view.View.OnClickListener model = clickListener;
                if (model != null) {
                    model.onClick(view);
                }
                break;
            }
            // This case forwards the same way as case 1, and the view argument tells the listener
            // which text was tapped.
            case 2: {
                android.view.View.OnClickListener model = clickListener;
                if (model != null) {
                    model.onClick(view);
                }
                break;
            }
        }
    }
}
