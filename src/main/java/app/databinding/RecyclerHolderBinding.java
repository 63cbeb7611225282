package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.m.e_2;

/**
 * Binds a header layout in slot 0, a list in slot 1 and a plain view in slot 2.
 */
public class RecyclerHolderBinding extends ListDividerBinding {

    public static final j_2 includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(2131363175, 1);
        viewsWithIds.put(2131364081, 2);
    }

    public RecyclerHolderBinding(e_2 component, View view) {
        // The count 3 covers the root plus two mapped ids.
        this(component, view, ViewDataBinding.T(component, view, 3, includes, viewsWithIds));
    }

    public RecyclerHolderBinding(e_2 component, View view, Object[] objs) {
        // Slot 2 is cast to View only, so its concrete type is not checked.
        super(component, view, 0,
                (LinearLayout) objs[0],
                (RecyclerView) objs[1],
                (View) objs[2]
        );
        // The flags stay at -1 until Q() runs.
        this.dirtyFlags = -1;
        // headerLayout is the slot-0 root passed to the superclass.
        this.headerLayout.setTag((Object) null);
        a0(view);
        Q();
    }

    @Override
    public void G() {
        synchronized (this) {
            // There are no variables, so nothing is written to the views.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void Q() {
        synchronized (this) {
            // The value 1 is the only bit. W() is called after the lock is released.
            this.dirtyFlags = 1L;
        }
        W();
    }
}
