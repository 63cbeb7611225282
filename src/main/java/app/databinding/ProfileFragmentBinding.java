package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;
import com.elvatro.user.app.widget.LandLayoutVideo;
import com.elvatro.user.app.widget.NoScrollViewPager;

/**
 * Binding for a layout whose 39 slots are filled by mapBindings: slot 0 is the root RelativeLayout
 * and slots 1 to 38 are the views keyed in sViewsWithIds.
 */
public class ProfileFragmentBinding extends FragmentHomeBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Every slot number here must stay below
     * the count passed to mapBindings, or the view cannot be stored.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;

    /**
     * Starts as all bits set, so the binding counts as pending before the constructor runs
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362035, 1);
        sViewsWithIds.put(2131361901, 2);
        sViewsWithIds.put(2131363719, 3);
        sViewsWithIds.put(2131363786, 4);
        sViewsWithIds.put(2131362478, 5);
        sViewsWithIds.put(2131363857, 6);
        sViewsWithIds.put(2131363656, 7);
        sViewsWithIds.put(2131363923, 8);
        sViewsWithIds.put(2131363861, 9);
        sViewsWithIds.put(2131363659, 10);
        sViewsWithIds.put(2131362520, 11);
        sViewsWithIds.put(2131363950, 12);
        sViewsWithIds.put(2131364055, 13);
        sViewsWithIds.put(2131363949, 14);
        sViewsWithIds.put(2131362521, 15);
        sViewsWithIds.put(2131363947, 16);
        sViewsWithIds.put(2131362685, 17);
        sViewsWithIds.put(2131363267, 18);
        sViewsWithIds.put(2131364070, 19);
        sViewsWithIds.put(2131362357, 20);
        sViewsWithIds.put(2131363265, 21);
        sViewsWithIds.put(2131362507, 22);
        sViewsWithIds.put(2131363245, 23);
        sViewsWithIds.put(2131363744, 24);
        sViewsWithIds.put(2131362634, 25);
        sViewsWithIds.put(2131363738, 26);
        sViewsWithIds.put(2131363745, 27);
        sViewsWithIds.put(2131362442, 28);
        sViewsWithIds.put(2131362430, 29);
        sViewsWithIds.put(2131362515, 30);
        sViewsWithIds.put(2131363181, 31);
        // This id comes from a library's R class and not from a literal, but it still fills slot
        // 32, which is cast to NoScrollViewPager below.
        sViewsWithIds.put(io.rong.callkit.R.id.container, 32);
        sViewsWithIds.put(2131363228, 33);
        sViewsWithIds.put(2131362420, 34);
        sViewsWithIds.put(2131362145, 35);
        sViewsWithIds.put(2131363896, 36);
        sViewsWithIds.put(2131363216, 37);
        sViewsWithIds.put(2131363538, 38);
    }

    public ProfileFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 39 equals the highest slot (38) plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    public ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout. A slot holding another type throws
        // ClassCastException here, while the binding is being built.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (NoScrollViewPager) bindings[32]
                , (CoordinatorLayout) bindings[1]
                , (EditText) bindings[35]
                , (ImageView) bindings[20]
                , (EaseImageView) bindings[34]
                , (ImageView) bindings[29]
                , (ImageView) bindings[28]
                , (ImageView) bindings[5]
                , (ImageView) bindings[22]
                , (ImageView) bindings[30]
                , (EaseImageView) bindings[11]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[25]
                , (RelativeLayout) bindings[17]
                , (RecyclerView) bindings[31]
                , (LinearLayout) bindings[37]
                , (RelativeLayout) bindings[33]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[18]
                , (TextView) bindings[38]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[26]
                , (TextView) bindings[24]
                , (TextView) bindings[27]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[36]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (GradientColorTextViewForManagerName) bindings[14]
                , (TextView) bindings[12]
                , (View) bindings[13]
                , (LandLayoutVideo) bindings[19]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, so only setRootTag below leaves a tag on the root.
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Runs last, once every field is assigned, because requestRebind may lead to
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The layout has no bound expressions, so a rebind only clears the dirty state.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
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
