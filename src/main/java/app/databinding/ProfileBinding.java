/*
 * Binds a fifteen-view profile layout with no bound variables. It holds a linear root, a top bar,
 * an avatar image, four row layouts with their text views, dividers and title and submit texts.
 * mapBindings finds the root at index 0 and fourteen views by id at 1 to 14, and the constructor
 * gives them to the parent in its parameter order. The dirty flag only marks whether the first
 * pass is still owed: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.widget.TopBar;

import io.rong.imkit.R;

public class ProfileBinding extends ProfileEditBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        // Ids are read from io.rong.imkit.R, as imported above. Indices 1 to 14 cover every slot
        // except the root.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.avatar_image_3, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.submit_text_4, 4);
        sViewsWithIds.put(R.id.phoneLayout, 5);
        sViewsWithIds.put(R.id.phone_text, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.nameLayout, 8);
        sViewsWithIds.put(R.id.name_text_10, 9);
        sViewsWithIds.put(R.id.email_layout, 10);
        sViewsWithIds.put(R.id.email_text, 11);
        sViewsWithIds.put(R.id.bottom_divider, 12);
        sViewsWithIds.put(R.id.addressLayout, 13);
        sViewsWithIds.put(R.id.address_text, 14);
    }

    public final LinearLayout rootLayout;
    /**
     * -1 reports bindings as pending until the constructor's invalidateAll sets 1.
     */
    public long mDirtyFlags = -1;

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // No views are updated; clearing the flag ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // A single bit that means rebind everything.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent grouped by type rather than by index. For example, bindings[2] is
        // first as an EaseImageView, the four row layouts 8, 5, 10 and 13 follow, and the two
        // dividers 7 and 12 come last as plain Views. A changed view type in the layout makes the
        // matching cast throw.
        super(bindingComponent, root, 0
                , (EaseImageView) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[5],
                (LinearLayout) bindings[10], (LinearLayout) bindings[13], (TopBar) bindings[1],
                (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[14],
                (TextView) bindings[3], (TextView) bindings[4], (View) bindings[7], (View) bindings[12]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag; all other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }
}
