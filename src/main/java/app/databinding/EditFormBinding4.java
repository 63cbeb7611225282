package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout of 30 id-bearing views plus the root; it holds no variables, so it only
 * keeps the dirty flag that marks a pending first pass.
 */
public class EditFormBinding4 extends FormEditBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids, values are slots in the array passed to the three-argument
        // constructor; each slot must match the cast used there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362652, 1);
        sViewsWithIds.put(2131362161, 2);
        sViewsWithIds.put(2131362580, 3);
        sViewsWithIds.put(2131362134, 4);
        sViewsWithIds.put(2131362574, 5);
        sViewsWithIds.put(2131362130, 6);
        sViewsWithIds.put(2131362575, 7);
        sViewsWithIds.put(2131362131, 8);
        sViewsWithIds.put(2131363550, 9);
        sViewsWithIds.put(2131363547, 10);
        sViewsWithIds.put(2131362649, 11);
        sViewsWithIds.put(2131362158, 12);
        sViewsWithIds.put(2131362689, 13);
        sViewsWithIds.put(2131362184, 14);
        sViewsWithIds.put(2131362679, 15);
        sViewsWithIds.put(2131362176, 16);
        sViewsWithIds.put(2131362662, 17);
        sViewsWithIds.put(2131362166, 18);
        sViewsWithIds.put(2131362616, 19);
        sViewsWithIds.put(2131362143, 20);
        sViewsWithIds.put(2131362651, 21);
        sViewsWithIds.put(2131362160, 22);
        sViewsWithIds.put(2131362680, 23);
        sViewsWithIds.put(2131362177, 24);
        sViewsWithIds.put(2131362661, 25);
        sViewsWithIds.put(2131362165, 26);
        sViewsWithIds.put(2131362615, 27);
        sViewsWithIds.put(2131362142, 28);
        sViewsWithIds.put(2131363299, 29);
        sViewsWithIds.put(2131363931, 30);
    }

    public final RelativeLayout mRoot;
    
    /**
     * Starts at -1 so the binding reads as dirty before the constructor has run invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public EditFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 is the slot count: the root in slot 0 plus the 30 mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public EditFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super order is fixed by the parent constructor, not by slot number; changing a slot
        // here without changing the map above gives a wrong cast.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (EditText) bindings[8]
                , (EditText) bindings[4]
                , (EditText) bindings[28]
                , (EditText) bindings[20]
                , (EditText) bindings[12]
                , (EditText) bindings[22]
                , (EditText) bindings[2]
                , (EditText) bindings[26]
                , (EditText) bindings[18]
                , (EditText) bindings[16]
                , (EditText) bindings[24]
                , (EditText) bindings[14]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[13]
                , (RecyclerView) bindings[29]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[30]
                );
        this.mRoot = (RelativeLayout) bindings[0];
        // The tag is cleared so a leftover layout tag is not later taken for binding data.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
