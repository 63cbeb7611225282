/*
 * Holds view references for a form with thirteen EditTexts, thirteen LinearLayout rows, a
 * RecyclerView and three TextViews, and binds no values to them. The constructor asks mapBindings
 * for thirty-one slots: slot 0 is the root, and slots 1–30 are filled by layout id through
 * sViewsWithIds. It passes slots 1–30 to the base class in that class's parameter order and keeps
 * only the root here. executeBindings only clears the dirty flags, so invalidateAll and
 * requestRebind schedule a pass that writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elvatro.user.app.R;

public class EditFormBinding4 extends FormEditBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets its own slot from 1 to 30, and each slot is used exactly once in the
        // base-class call below. Adding a view needs a new entry here, a larger slot count, and a
        // matching argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_eight, 1);
        sViewsWithIds.put(R.id.eighth_edit, 2);
        sViewsWithIds.put(R.id.layout_three, 3);
        sViewsWithIds.put(R.id.third_edit, 4);
        sViewsWithIds.put(R.id.row_one, 5);
        sViewsWithIds.put(R.id.name_input, 6);
        sViewsWithIds.put(R.id.row_two, 7);
        sViewsWithIds.put(R.id.phone_input, 8);
        sViewsWithIds.put(R.id.label_four, 9);
        sViewsWithIds.put(R.id.submit_text, 10);
        sViewsWithIds.put(R.id.layout_six, 11);
        sViewsWithIds.put(R.id.sixth_edit, 12);
        sViewsWithIds.put(R.id.layout_thirteen, 13);
        sViewsWithIds.put(R.id.thirteenth_edit, 14);
        sViewsWithIds.put(R.id.layout_eleven, 15);
        sViewsWithIds.put(R.id.eleventh_edit, 16);
        sViewsWithIds.put(R.id.layout_ten, 17);
        sViewsWithIds.put(R.id.tenth_edit, 18);
        sViewsWithIds.put(R.id.layout_five, 19);
        sViewsWithIds.put(R.id.fifth_edit, 20);
        sViewsWithIds.put(R.id.layout_seven, 21);
        sViewsWithIds.put(R.id.seventh_edit, 22);
        sViewsWithIds.put(R.id.layout_twelve, 23);
        sViewsWithIds.put(R.id.twelfth_edit, 24);
        sViewsWithIds.put(R.id.layout_nine, 25);
        sViewsWithIds.put(R.id.ninth_edit, 26);
        sViewsWithIds.put(R.id.layout_four, 27);
        sViewsWithIds.put(R.id.fourth_edit, 28);
        sViewsWithIds.put(R.id.recycler_view_6, 29);
        sViewsWithIds.put(R.id.action_text_4, 30);
    }

    public final RelativeLayout mRoot;
    
    /**
     * Starts at -1 so the binding reads as dirty before the constructor has run invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public EditFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 covers slot 0 for the root plus slots 1–30 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only resets the flags. hasPendingBindings then returns false
        // until invalidateAll runs again.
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
            // Any non-zero value makes hasPendingBindings return true. Bit 0 is the only bit this
            // class sets.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public EditFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base-class parameter order, not slot order: the first EditText
        // is slot 6 and the first LinearLayout is slot 5. Swapping two slots of the same type
        // would compile but wire the wrong views.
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
        this.mRoot.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1, so hasPendingBindings returns true until the first scheduled pass
        // clears them.
        invalidateAll();
    }

}
