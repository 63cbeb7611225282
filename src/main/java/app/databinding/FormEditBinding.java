/*
 * Holds the views of an edit form with no variables. mapBindings finds seven EditTexts, seven
 * LinearLayouts, a RecyclerView and three TextViews by id, and the constructor passes them to the
 * parent grouped by type rather than by slot. The RelativeLayout in slot 0 is kept here.
 * dirtyFlags only tracks whether a rebind is pending: invalidateAll() sets it, executeBindings()
 * clears it and hasPendingBindings() reports it.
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

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class FormEditBinding extends EditFormBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        // In slots 1 to 14, row ids and input ids alternate. Slots 15 to 18 take label_four,
        // submit_text, photoList and tip_text_3.
        viewsWithIds.put(R.id.row_five, 1);
        viewsWithIds.put(R.id.address_input, 2);
        viewsWithIds.put(R.id.row_six, 3);
        viewsWithIds.put(R.id.remarkInput, 4);
        viewsWithIds.put(R.id.row_four, 5);
        viewsWithIds.put(R.id.card_input, 6);
        viewsWithIds.put(R.id.row_seven, 7);
        viewsWithIds.put(R.id.code_input, 8);
        viewsWithIds.put(R.id.row_three, 9);
        viewsWithIds.put(R.id.emailInput, 10);
        viewsWithIds.put(R.id.row_one, 11);
        viewsWithIds.put(R.id.name_input, 12);
        viewsWithIds.put(R.id.row_two, 13);
        viewsWithIds.put(R.id.phone_input, 14);
        viewsWithIds.put(R.id.label_four, 15);
        viewsWithIds.put(R.id.submit_text, 16);
        viewsWithIds.put(R.id.photoList, 17);
        viewsWithIds.put(R.id.tip_text_3, 18);
    }

    public FormEditBinding(DataBindingComponent component, View view) {
        // 19 slots are needed: index 0 plus the 18 ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, includes, viewsWithIds));
    }

    public FormEditBinding(DataBindingComponent component, View view, Object[] objs) {
        // The parent expects the seven EditTexts first, then the seven LinearLayouts, then the
        // RecyclerView and three TextViews. So slot numbers jump: name_input in slot 12 is passed
        // first and address_input in slot 2 is passed fifth.
        super(component, view, 0,
                (EditText) objs[12],
                (EditText) objs[14],
                (EditText) objs[10],
                (EditText) objs[6],
                (EditText) objs[2],
                (EditText) objs[4],
                (EditText) objs[8],
                (LinearLayout) objs[11],
                (LinearLayout) objs[13],
                (LinearLayout) objs[9],
                (LinearLayout) objs[5],
                (LinearLayout) objs[1],
                (LinearLayout) objs[3],
                (LinearLayout) objs[7],
                (RecyclerView) objs[17],
                (TextView) objs[16],
                (TextView) objs[15],
                (TextView) objs[18]
        );
        // The flags start with every bit set until invalidateAll() runs below. hasPendingBindings() therefore reports pending
        // work from the very start of construction.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objs[0];
        // Slot 0 is the only view not found by id; its binding tag is cleared after capture.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This layout binds no variables, so executeBindings() only clears the flags and writes nothing to
            // the views.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is pending, including the all-bits-set value from
            // construction.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 is the only bit this binding uses. The requestRebind() call runs outside the lock.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
