/*
 * Concrete binding for a room settings layout. A static table maps each view id to a slot, and the
 * two-argument constructor has mapBindings collect the views into a twenty-two-slot array. The
 * other constructor casts each slot and hands it to BaseHomeBinding, and the view in slot 0
 * becomes rootLayout3. A single dirtyFlags word tracks rebinding: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.widget.TopBar;
import io.rong.callkit.R;

public class RoomSettingsBinding extends BaseHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    // maps view ids to their slot in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because the constructor reads slot 0 as the root layout. For example,
        // R.id.topbar goes to slot 1, which is then cast to TopBar.
        viewsWithIds.put(R.id.topbar, 1);
        viewsWithIds.put(R.id.addColorImage, 2);
        viewsWithIds.put(R.id.black_list, 3);
        viewsWithIds.put(R.id.image_layout, 4);
        viewsWithIds.put(R.id.clear_image, 5);
        viewsWithIds.put(R.id.desc_layout, 6);
        viewsWithIds.put(R.id.desc_me, 7);
        viewsWithIds.put(R.id.friendRequest, 8);
        viewsWithIds.put(R.id.host_name, 9);
        viewsWithIds.put(R.id.hostRequest, 10);
        viewsWithIds.put(R.id.iv_image, 11);
        viewsWithIds.put(R.id.layout, 12);
        viewsWithIds.put(R.id.newDeviceMessageNotice, 13);
        viewsWithIds.put(R.id.room_des, 14);
        viewsWithIds.put(R.id.room_name, 15);
        viewsWithIds.put(R.id.roomName_me, 16);
        viewsWithIds.put(R.id.showMyGroup, 17);
        viewsWithIds.put(R.id.textView850, 18);
        viewsWithIds.put(R.id.update_infos, 19);
        viewsWithIds.put(R.id.uploadGruopIds, 20);
        viewsWithIds.put(R.id.tv_confirm, 21);
    }
    public final RelativeLayout rootLayout3;

    public RoomSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: index 0 for the root through 21, the highest value in
        // viewsWithIds. A slot above 21 would fall outside the array unless this number is raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    public RoomSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow BaseHomeBinding's parameter order, not slot order: slot 10 comes first
        // as an ImageView, and slot 1 comes ninth as the TopBar. A wrong index or cast type throws
        // ClassCastException when the binding is built. The 0 means this binding watches no
        // observable fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (EaseImageView) bindings[11]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[4]
            , (TopBar) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            );
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer has already set dirtyFlags to all ones by this point; this call
        // replaces it with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this, like the other two flag methods, so a write here and the clear in
        // executeBindings cannot interleave.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs outside the lock and asks ViewDataBinding for a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, e.g. 1 after invalidateAll or the all-ones start
            // value. Only 0, after executeBindings, reports none.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; with no bound variables, a rebind pass writes nothing to the
            // views.
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
