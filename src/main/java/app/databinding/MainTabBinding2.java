/*
 * Binds a tabbed main screen of seventeen id-mapped views under a root relative layout, covering a
 * coordinator, app bar, toolbar, header, tab list, bottom area and pager. No view carries an
 * expression, so the views are only mapped once. The constructor casts each slot into the
 * superclass, tags the root and calls invalidateAll, which sets one dirty bit. executeBindings
 * clears that bit and does nothing else.
 */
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
import com.elvatro.user.app.R;

public class MainTabBinding2 extends MainTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(R.id.rule_text, 5);
        sViewsWithIds.put(R.id.tipText, 6);
        sViewsWithIds.put(R.id.foot_layout, 7);
        sViewsWithIds.put(R.id.avatar_image_4, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.header_text, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.head_layout, 12);
        sViewsWithIds.put(R.id.clear_button, 13);
        sViewsWithIds.put(R.id.id_text, 14);
        sViewsWithIds.put(R.id.nameText, 15);
        sViewsWithIds.put(R.id.tabList, 16);
        // This id comes from a different resource class than the other sixteen. Slot 17 is the
        // pager passed to the superclass.
        sViewsWithIds.put(io.rong.callkit.R.id.container, 17);
    }

    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public MainTabBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 18 holds the root at slot 0 and ids in slots 1 to 17, so adding an id past 17 needs
        // a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public MainTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, not slot order, so each cast
        // names its slot. For example, the first argument is slot 2 (the app bar) and the second
        // is slot 17 (the pager).
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2], (NoScrollViewPager) bindings[17], (CoordinatorLayout) bindings[1], (ImageView) bindings[13], (EaseImageView) bindings[8], (TextView) bindings[15], (TextView) bindings[14], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (RelativeLayout) bindings[12], (LinearLayout) bindings[7], (TabRecyclerView) bindings[16], (Toolbar) bindings[11], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is the only view here that could carry a binding tag, so only its tag is
        // cleared.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // hasPendingBindings reports true from this point until executeBindings runs.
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
