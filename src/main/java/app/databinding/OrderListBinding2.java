/*
 * Binds an order form that embeds one included layout as a child binding, alongside seven
 * id-mapped views. The parent observes the child as local field 0, and a whole-object change in
 * the child sets bit 0x1. invalidateAll sets bit 0x2 and also invalidates the child, and
 * hasPendingBindings checks both bindings. executeBindings clears the parent flags and then runs
 * the child's pending bindings, so the child is refreshed whenever the parent is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.EnterLayout;
import com.elvatro.user.app.R;

public class OrderListBinding2 extends EnterListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under the root (index 0), lands in slot 1 and uses the named item
        // layout. mapBindings inflates its binding there instead of a plain view.
        sIncludes.setIncludes(0, new String[]{"item_my_order_layout"}, new int[]{1}, new int[]{R.layout.item_my_order_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.note_text, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.name_layout, 4);
        sViewsWithIds.put(R.id.address_layout, 5);
        sViewsWithIds.put(R.id.phone_layout, 6);
        sViewsWithIds.put(R.id.subtitle_text_2, 7);
        sViewsWithIds.put(R.id.submitText, 8);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public OrderListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public OrderListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, which onFieldChange handles
        // as case 0: the included binding.
        super(bindingComponent, root, 1
                , (EnterLayout) bindings[4], (EnterLayout) bindings[6], (EnterLayout) bindings[5], (ProfileDetailBinding2) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[8]);

        // Registering the child ties its lifecycle and rebinds to this binding; it must follow
        // super, which assigns courseLayout.
        setContainedBinding(courseLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The child is invalidated as well, so both bindings rebuild together on a full refresh.
        courseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child pass counts as pending for the parent, even when the parent's own flags
        // are zero.
        if (courseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are not tested, so every parent pass also runs the child whatever bits were
        // set.
        ViewDataBinding.executeBindingsOn(courseLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePickerView((ProfileDetailBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangePickerView(ProfileDetailBinding2 PickerView, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true tells the framework the change affected this binding, so it
                // schedules a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
