/*
 * Binds a form layout with a RelativeLayout root to fourteen child views: image views, a TopBar,
 * text views and three EditText inputs. The two-argument constructor asks mapBindings to resolve a
 * fifteen-slot array. The array constructor casts each slot and passes it in the superclass's
 * parameter order, which differs from slot order. No data expressions are bound; mDirtyFlags, read
 * and written only under the binding's own lock, just tracks whether a rebind request is
 * outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.callezo.framework.widget.TopBar;

import io.rong.callkit.R;

public class EditProfileBinding extends FormBinding2  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so the binding reports pending work from construction until
     * executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.unit_text, 2);
        sViewsWithIds.put(R.id.input_phone, 3);
        sViewsWithIds.put(R.id.submit_text_3, 4);
        sViewsWithIds.put(R.id.input_code, 5);
        sViewsWithIds.put(R.id.header_layout_8, 6);
        sViewsWithIds.put(R.id.hint_text_3, 7);
        sViewsWithIds.put(R.id.cancelText, 8);
        sViewsWithIds.put(R.id.back_icon, 9);
        sViewsWithIds.put(R.id.tip_text_4, 10);
        sViewsWithIds.put(R.id.input_name, 11);
        sViewsWithIds.put(R.id.subtitle_text_5, 12);
        sViewsWithIds.put(R.id.close_icon, 13);
        sViewsWithIds.put(R.id.tv_confirm, 14);
    }

    public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the highest slot, 14 for tv_confirm, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters, not slot numbers. For example, the first
        // ImageView is slot 9, which sViewsWithIds ties to back_icon. Moving an id to another slot
        // without updating its cast here either fails the cast or hands the superclass the wrong
        // view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (ImageView) bindings[13]
                , (RelativeLayout) bindings[6]
                , (TopBar) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (EditText) bindings[11]
                , (EditText) bindings[3]
                , (EditText) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Sets the flag and calls requestRebind, so executeBindings runs on a later pass rather
        // than inside the constructor.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
}
