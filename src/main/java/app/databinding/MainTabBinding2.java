package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;

/**
 * Binding for a main tab screen with seventeen id-mapped views and no expressions, so rebinding
 * only clears flags.
 */
public class MainTabBinding2 extends MainTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 17, with 0 for the root; the array size of 18 follows from this.
        sViewsWithIds.put(2131362035, 1);
        sViewsWithIds.put(2131361901, 2);
        sViewsWithIds.put(2131362624, 3);
        sViewsWithIds.put(2131362678, 4);
        sViewsWithIds.put(2131363720, 5);
        sViewsWithIds.put(2131363721, 6);
        sViewsWithIds.put(2131362730, 7);
        sViewsWithIds.put(2131362445, 8);
        sViewsWithIds.put(2131363798, 9);
        sViewsWithIds.put(2131363702, 10);
        sViewsWithIds.put(2131363480, 11);
        sViewsWithIds.put(2131362685, 12);
        sViewsWithIds.put(2131362442, 13);
        sViewsWithIds.put(2131362523, 14);
        sViewsWithIds.put(2131362508, 15);
        sViewsWithIds.put(2131363191, 16);
        // This id comes from a library R class, so the layout's view must use that same id or slot
        // 17 stays null and a later use fails.
        sViewsWithIds.put(io.rong.callkit.R.id.container, 17);
    }

    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public MainTabBinding2(DataBindingComponent bindingComponent, View root) {
        // Must be the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public MainTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; the pager at slot 17 is second and the
        // coordinator at slot 1 third. A wrong type fails the cast on construction.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2], (NoScrollViewPager) bindings[17], (CoordinatorLayout) bindings[1], (ImageView) bindings[13], (EaseImageView) bindings[8], (TextView) bindings[15], (TextView) bindings[14], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (RelativeLayout) bindings[12], (LinearLayout) bindings[7], (TabRecyclerView) bindings[16], (Toolbar) bindings[11], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and stands for a full rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
