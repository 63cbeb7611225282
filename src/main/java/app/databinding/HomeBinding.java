package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvatro.user.app.widget.TabRecyclerView;
import com.elvatro.user.app.widget.pageView.indicator.CirclePageIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Home screen binding holding two included layouts, "header" and "mLayoutBottom", whose bindings
 * it must drive along with its own.
 */
public class HomeBinding extends HomePageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mContainer;
    public final BaseViewBinding mLayoutBottom;
    public final RelativeLayout mTopLayout;
    public long mDirtyFlags;


    static {
        // The 29 slots must match the size given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 1 holds the "layout_bottom" include, bound into slot 4.
        sIncludes.setIncludes(1, new String[]{"layout_bottom"}, new int[]{4}, new int[]{2131558800});
        // Slot 2 holds the "news_early_bus" include, bound into slot 3; that slot is passed to the
        // superclass as the header binding.
        sIncludes.setIncludes(2, new String[]{"news_early_bus"}, new int[]{3}, new int[]{2131558840});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363367, 5);
        sViewsWithIds.put(2131363608, 6);
        sViewsWithIds.put(2131362732, 7);
        sViewsWithIds.put(2131362640, 8);
        sViewsWithIds.put(2131363775, 9);
        sViewsWithIds.put(2131362527, 10);
        sViewsWithIds.put(2131361918, 11);
        sViewsWithIds.put(2131364087, 12);
        sViewsWithIds.put(2131362367, 13);
        sViewsWithIds.put(2131362326, 14);
        sViewsWithIds.put(2131363305, 15);
        sViewsWithIds.put(2131362686, 16);
        sViewsWithIds.put(2131362754, 17);
        sViewsWithIds.put(2131363433, 18);
        sViewsWithIds.put(2131363743, 19);
        sViewsWithIds.put(2131363783, 20);
        sViewsWithIds.put(2131362742, 21);
        sViewsWithIds.put(2131363691, 22);
        sViewsWithIds.put(2131363784, 23);
        sViewsWithIds.put(2131362739, 24);
        sViewsWithIds.put(2131363867, 25);
        sViewsWithIds.put(2131363788, 26);
        sViewsWithIds.put(2131362747, 27);
        sViewsWithIds.put(2131362741, 28);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; every slot cast here must match the superclass parameter
        // order.
        super(bindingComponent, root, 1, (Banner) bindings[11], (RecyclerView) bindings[14], (RecyclerBinding) bindings[3], (CirclePageIndicator) bindings[13], (ImageView) bindings[10], (RelativeLayout) bindings[8], (LinearLayout) bindings[16], (LinearLayout) bindings[7], (RecyclerView) bindings[24], (RecyclerView) bindings[28], (RecyclerView) bindings[21], (RecyclerView) bindings[27], (ViewFlipper) bindings[17], (RelativeLayout) bindings[0], (SeekBar) bindings[15], (SmartRefreshLayout) bindings[5], (TabRecyclerView) bindings[18], (TextView) bindings[6], (TextView) bindings[22], (TextView) bindings[19], (TextView) bindings[9], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[26], (TextView) bindings[25], (ViewPager) bindings[12]);
        this.mDirtyFlags = -1;
        // Registers the included header binding so it follows this binding's lifecycle; "header"
        // is set by the superclass constructor just above, so this must come after it.
        setContainedBinding(this.header);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.mLayoutBottom = (BaseViewBinding) bindings[4];
        // The bottom include is registered the same way, after it is read from slot 4.
        setContainedBinding(this.mLayoutBottom);
        this.mTopLayout = (RelativeLayout) bindings[2];
        this.mTopLayout.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        // Stores the listener only; nothing is marked dirty, so views read it on the next rebind,
        // not at once.
        this.clickListener = listener;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Included bindings are not rebound by this class's own flag, so each is executed
        // explicitly.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.mLayoutBottom);

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        // Invalidation spreads to both includes so the whole tree rebinds together.
        header.invalidateAll();
        mLayoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        // Pending work in either include counts as pending for the whole screen even when the
        // local flags are clear.
        if (header.hasPendingBindings())
            return true;
        if (mLayoutBottom.hasPendingBindings())
            return true;
        return false;
    }
}
