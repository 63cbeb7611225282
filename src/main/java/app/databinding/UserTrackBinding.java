/*
 * Concrete binding for a screen with many UserTrackView panels, one full-screen track view, a
 * container, a list and a bottom bar with an input and icons, all under a top bar. The
 * two-argument constructor maps eighteen slots from the inflated tree, and the three-argument one
 * passes seventeen of them to the superclass and keeps the RelativeLayout root here. No variables
 * are bound, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.qiniu.ui.UserTrackView;
import com.elvatro.user.app.qiniu.ui.UserTrackViewFullScreen;
import com.elvatro.user.app.R;

public class UserTrackBinding extends ActivityTrackBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Seventeen ids fill slots 1 to 17 in declaration order; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Every bit is set at creation, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    static {
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.full_screen_track_view, 2);
        viewsWithIds.put(R.id.camera_track_view, 3);
        viewsWithIds.put(R.id.screen_track_view, 4);
        viewsWithIds.put(R.id.mic_track_view, 5);
        viewsWithIds.put(R.id.speaker_track_view, 6);
        viewsWithIds.put(R.id.live_track_view, 7);
        viewsWithIds.put(R.id.guest_track_view, 8);
        viewsWithIds.put(R.id.left_track_view, 9);
        viewsWithIds.put(R.id.right_track_view, 10);
        viewsWithIds.put(R.id.bottom_track_view, 11);
        viewsWithIds.put(R.id.container, 12);
        viewsWithIds.put(R.id.list_view, 13);
        viewsWithIds.put(R.id.bottomBar, 14);
        viewsWithIds.put(R.id.input_text, 15);
        viewsWithIds.put(R.id.moreIcon, 16);
        viewsWithIds.put(R.id.back_icon_3, 17);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public UserTrackBinding(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: the root plus seventeen mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    public UserTrackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine slots are cast to UserTrackView, slots 3 to 8 and 9 to 11, on either side of the
        // full-screen view from slot 2, to match the superclass parameters; the compiler cannot
        // catch a swap among these same-typed arguments.
        super(bindingComponent, root, 0, (FrameLayout) bindings[12], (EditText) bindings[15], (ImageView) bindings[17], (ImageView) bindings[16], (LinearLayout) bindings[14], (RecyclerView) bindings[13], (TopBar) bindings[1], (UserTrackView) bindings[3], (UserTrackView) bindings[4], (UserTrackView) bindings[5], (UserTrackView) bindings[6], (UserTrackView) bindings[7], (UserTrackView) bindings[8], (UserTrackViewFullScreen) bindings[2], (UserTrackView) bindings[9], (UserTrackView) bindings[10], (UserTrackView) bindings[11]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
