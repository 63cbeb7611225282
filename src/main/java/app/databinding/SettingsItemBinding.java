/*
 * Binds two LinearLayouts, four TextViews and a RelativeLayout, none of them tied to variables.
 * mapBindings places the first six in slots 1 to 6 by id and the RelativeLayout in slot 0, and the
 * constructor passes all seven to the parent. dirtyFlags only marks a pending rebind, which
 * invalidateAll() sets and executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class SettingsItemBinding extends RelativeInfoBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // left_layout_2 in slot 1 and rightLayout in slot 4 are cast to LinearLayout; the other
        // four ids are cast to TextView.
        viewsWithIds.put(R.id.left_layout_2, 1);
        viewsWithIds.put(R.id.first_text_2, 2);
        viewsWithIds.put(R.id.fourth_text_2, 3);
        viewsWithIds.put(R.id.rightLayout, 4);
        viewsWithIds.put(R.id.second_text_3, 5);
        viewsWithIds.put(R.id.third_text_2, 6);
    }

    public SettingsItemBinding(DataBindingComponent component, View view) {
        // Seven slots: index 0 plus the six ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewsWithIds));
    }

    public SettingsItemBinding(DataBindingComponent component, View view, Object[] objs) {
        // The parent's order puts both layouts first, then slot 0, then the texts from slots 2, 5,
        // 6 and 3.
        super(component, view, 0,
                (LinearLayout) objs[1],
                (LinearLayout) objs[4],
                (RelativeLayout) objs[0],
                (TextView) objs[2],
                (TextView) objs[5],
                (TextView) objs[6],
                (TextView) objs[3]
        );
        // Every bit stays set until invalidateAll() replaces the value with 1.
        this.dirtyFlags = -1;
        // Clears the tag of the inherited bottomLayout view after capture.
        this.bottomLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so clearing the flags completes executeBindings().
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, means a rebind is pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only flag. requestRebind() is called after the lock is released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
