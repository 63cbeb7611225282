/*
 * Concrete binding for a layout with a LinearLayout root, a TopBar, left and right LinearLayouts
 * with their ImageViews and TextViews, a SmartRefreshLayout, a RecyclerView and one more text
 * view. mapBindings fills eleven slots from the id table, and the constructor passes ten of them
 * to BaseRefreshBinding in that class's parameter order. The dirty flag only records whether a
 * rebind is pending, since no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elvatro.user.app.R;

public class HomeRefreshBindingImpl extends BaseRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    public long mDirtyFlags;

    static {
        sIncludes = null;
        // These slot numbers decide the casts in the constructor. For example, R.id.leftImage
        // fills slot 3, so os[3] becomes the first ImageView argument; slot 0 is not listed here
        // and holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.llLeft, 2);
        sViewsWithIds.put(R.id.leftImage, 3);
        sViewsWithIds.put(R.id.leftText, 4);
        sViewsWithIds.put(R.id.llRight, 5);
        sViewsWithIds.put(R.id.rightImage, 6);
        sViewsWithIds.put(R.id.rightText, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rv_buy_times, 9);
        sViewsWithIds.put(R.id.btnPayNow, 10);
    }

    public HomeRefreshBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    public HomeRefreshBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // Arguments follow BaseRefreshBinding's parameter order, not slot order: images 3 and 6,
        // layouts 2 and 5, the RecyclerView in slot 9, the refresh layout in slot 8, the TopBar in
        // slot 1, then the texts in slots 4, 7 and 10.
        super(component, view, 0, (ImageView) os[3], (ImageView) os[6], (LinearLayout) os[2], (LinearLayout) os[5], (RecyclerView) os[9], (SmartRefreshLayout) os[8], (TopBar) os[1], (TextView) os[4], (TextView) os[7], (TextView) os[10]);
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout) os[0];
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
