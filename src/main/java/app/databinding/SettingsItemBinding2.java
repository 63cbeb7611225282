/*
 * Binds a menu grid layout whose six menu text views send their clicks to one shared listener.
 * Slots 7 to 11 come from ids in sViewsWithIds; slots 0 to 6 are absent from that table, so
 * mapBindings finds them by their binding tags. The constructor builds six PositionClickListener
 * objects, each numbered 1 to 6. executeBindings attaches them when flag value 2 is set, which
 * invalidateAll ensures. onItemClick switches on those same numbers and forwards the clicked view
 * to clickListener, which setListener can replace at any time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.click.PositionClickListener;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class SettingsItemBinding2 extends MenuGridBinding implements PositionClickListener.ClickCallback {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each of the six listeners is given this binding and one number from 1 to 6. They are built
     * once in the constructor and reused on every rebind.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;

    /**
     * Value 2 means the click listeners must be attached, and value 1 is set by setListener; the
     * starting -1 has both bits set.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 7 to 11 are found by id. If a view meant for slots 0 to 6 lacks its binding
        // tag, its slot stays null and the setTag and setOnClickListener calls below throw.
        sViewsWithIds.put(R.id.menu_text4, 7);
        sViewsWithIds.put(R.id.menu_text5, 8);
        sViewsWithIds.put(R.id.top_row, 9);
        sViewsWithIds.put(R.id.middle_row, 10);
        sViewsWithIds.put(R.id.bottom_row, 11);
    }

    public SettingsItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 12 is the highest slot, 11 for bottom_row, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SettingsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three row layouts in slots 9 to 11 go first, then slot 0, then text views in the
        // order 1, 3, 5, 7, 8, 2, 4, 6, as the superclass parameters expect.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]);



        // These views were found by their binding tags, which are no longer needed after mapping,
        // so the tags are cleared.
        this.footerRow.setTag(null);
        this.menuText1.setTag(null);
        this.menuText3.setTag(null);
        this.menuText5.setTag(null);
        this.menuText2.setTag(null);
        this.menuText4.setTag(null);
        this.menuText6.setTag(null);

        setRootTag(root);
        // Each number is the sourceId that onItemClick switches on. The listeners are final and
        // created before invalidateAll, so they exist by the time the first executeBindings
        // attaches them.
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback6 = new PositionClickListener(this, 6);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the flag that makes executeBindings attach the six click listeners.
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
        // Copies and clears the flags under the lock, so a change that arrives while binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // callback bindings
        if ((dirtyFlags & 2L) != 0L) {
            // This runs only when value 2 is set, that is after invalidateAll. setListener alone
            // sets value 1 and skips it, which needs no rewiring because onItemClick reads
            // clickListener at click time.
            this.menuText1.setOnClickListener(this.mCallback1);
            this.menuText3.setOnClickListener(this.mCallback3);
            this.menuText5.setOnClickListener(this.mCallback5);
            this.menuText2.setOnClickListener(this.mCallback2);
            this.menuText4.setOnClickListener(this.mCallback4);
            this.menuText6.setOnClickListener(this.mCallback6);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        boolean callbackArg_01 = false;
        // Every sourceId from 1 to 6 takes the same path: the clicked view goes to clickListener
        // if one is set, and the click is dropped when it is null.
        switch (sourceId) {
            case 1: {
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
            case 4: {
                callbackArg_01 = this.clickListener != null;
                if (callbackArg_01) {
                    this.clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                callbackArg_01 = this.clickListener != null;
                if (callbackArg_01) {
                    this.clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                callbackArg_01 = this.clickListener != null;
                if (callbackArg_01) {
                    this.clickListener.onClick(callbackArg_0);
                }
                break;
            }
            default: {
                // Any sourceId outside 1 to 6 is ignored.
                break;
            }
        }
    }
    @Override
    public void setListener(View.OnClickListener Listener) {
        // The field is written first, so a click that arrives after this call reaches the new
        // listener even before any rebind has run.
        this.clickListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property-change observers with field id 4.
        notifyPropertyChanged(4);
        // Requests a rebind so that the value-1 flag is consumed and hasPendingBindings turns
        // false again afterwards.
        super.requestRebind();
    }
}
