/*
 * Binds an attendee row layout, showing an order attendee's name and phone text in two TextViews,
 * with an avatar ImageView handed to the base binding. Setting an attendee through bindAttendee
 * marks it dirty and asks for a rebind, and executeBindings later copies the attendee's name and
 * phones into the views. pendingFlags is the dirty bitmask, shared under the instance lock by the
 * setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvatro.user.app.bean.OrderAttendeeBean;
import com.elvatro.user.app.R;

public class AttendeeBinding2 extends AttendeeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the avatar view's id to slot 3 of the binding array; slots 0 to 2 are the views that
     * carry binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags = -1L;
    public final RelativeLayout rootLayout;
    public final TextView nameText;
    public final TextView phonesText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image_5, 3);
    }

    public AttendeeBinding2(DataBindingComponent component, View root) {
        // Four slots: root layout, name text, phones text and the avatar found by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public AttendeeBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared once the views are captured, so the layout tags are not seen again.
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.phonesText = (TextView) bindings[2];
        this.phonesText.setTag(null);
        setRootTag(root);
        // Replaces the field's initial -1 with the full-rebind bit 2, so the first executeBindings
        // fills both texts.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change flagged during the view
            // update leaves a nonzero value for the next pass.
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        OrderAttendeeBean attendee = this.attendee;
        String name = null;
        String phones = null;
        // bit 0: attendee changed, bit 1: full rebind
        if ((flags & 3L) != 0L && attendee != null) {
            name = attendee.getName();
            phones = attendee.getPhones();
        }
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.phonesText, phones);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void bindAttendee(OrderAttendeeBean value) {
        this.attendee = value;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        // Notifies listeners of property id 1 before scheduling the rebind that sets bit 0 in
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
