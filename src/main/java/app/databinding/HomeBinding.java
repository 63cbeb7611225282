/*
 * Binds the home page layout, which embeds two included layouts alongside 24 directly mapped
 * views. The static tables tell mapBindings where each include's binding lands (slots 3 and 4) and
 * which of the 29 slots each id fills. The constructor hands most slots to the superclass,
 * registers both included bindings as children, and keeps the two include parents and the bottom
 * binding in its own fields. Invalidation, pending checks and rebinds are forwarded to the two
 * children, so the page and its includes refresh together, while the page itself binds no
 * expressions.
 */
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
import com.elvatro.user.app.R;

public class HomeBinding extends HomePageBinding {

    /**
     * Lists the included layouts by the slot of their parent view: slot 1 holds layout_bottom and
     * slot 2 holds news_early_bus.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mContainer;
    public final BaseViewBinding mLayoutBottom;
    public final RelativeLayout mTopLayout;
    public long mDirtyFlags;


    static {
        // 29 is the size of the slot array and matches the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The view at slot 1 includes layout_bottom, whose binding is stored at slot 4.
        sIncludes.setIncludes(1, new String[]{"layout_bottom"}, new int[]{4}, new int[]{R.layout.layout_bottom});
        // The view at slot 2 includes news_early_bus, whose binding is stored at slot 3.
        sIncludes.setIncludes(2, new String[]{"news_early_bus"}, new int[]{3}, new int[]{R.layout.news_early_bus});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout_3, 5);
        sViewsWithIds.put(R.id.firstText, 6);
        sViewsWithIds.put(R.id.bottom_layout_3, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.fourth_text, 9);
        sViewsWithIds.put(R.id.icon_image_10, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.pager, 12);
        sViewsWithIds.put(R.id.page_indicator, 13);
        sViewsWithIds.put(R.id.menu_list, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.top_layout, 16);
        sViewsWithIds.put(R.id.notice_flipper, 17);
        sViewsWithIds.put(R.id.tab_list_2, 18);
        sViewsWithIds.put(R.id.thirdText, 19);
        sViewsWithIds.put(R.id.fifth_text, 20);
        sViewsWithIds.put(R.id.third_list, 21);
        sViewsWithIds.put(R.id.second_text_2, 22);
        sViewsWithIds.put(R.id.sixth_text, 23);
        sViewsWithIds.put(R.id.first_list, 24);
        sViewsWithIds.put(R.id.eighth_text, 25);
        sViewsWithIds.put(R.id.seventh_text, 26);
        sViewsWithIds.put(R.id.fourth_list, 27);
        sViewsWithIds.put(R.id.second_list, 28);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the news_early_bus binding, cast to RecyclerBinding. localFieldCount is 1
        // here, while the other bindings pass 0.
        super(bindingComponent, root, 1, (Banner) bindings[11], (RecyclerView) bindings[14], (RecyclerBinding) bindings[3], (CirclePageIndicator) bindings[13], (ImageView) bindings[10], (RelativeLayout) bindings[8], (LinearLayout) bindings[16], (LinearLayout) bindings[7], (RecyclerView) bindings[24], (RecyclerView) bindings[28], (RecyclerView) bindings[21], (RecyclerView) bindings[27], (ViewFlipper) bindings[17], (RelativeLayout) bindings[0], (SeekBar) bindings[15], (SmartRefreshLayout) bindings[5], (TabRecyclerView) bindings[18], (TextView) bindings[6], (TextView) bindings[22], (TextView) bindings[19], (TextView) bindings[9], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[26], (TextView) bindings[25], (ViewPager) bindings[12]);
        this.mDirtyFlags = -1;
        // Registers header as a child of this binding. The superclass constructor has already run,
        // so the field is set by this point.
        setContainedBinding(this.header);
        // Slot 1 is the parent view of the layout_bottom include, and its binding tag is cleared
        // once it has been found.
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        // Slot 4 holds the binding of the layout_bottom include.
        this.mLayoutBottom = (BaseViewBinding) bindings[4];
        setContainedBinding(this.mLayoutBottom);
        // Slot 2 is the parent view of the news_early_bus include.
        this.mTopLayout = (RelativeLayout) bindings[2];
        this.mTopLayout.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The children are flushed after this binding's flags are cleared, so their own pending
        // changes are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.mLayoutBottom);

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks this binding dirty, and the children get their own invalidateAll calls
            // below before the rebind is requested.
            mDirtyFlags = 0x4;
        }
        header.invalidateAll();
        mLayoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the lock, while the children are asked
            // afterwards, outside it.
            if (mDirtyFlags != 0)
                return true;
        }
        // Returns true if either included layout still has work, even when this binding's own
        // flags are clear.
        if (header.hasPendingBindings())
            return true;
        if (mLayoutBottom.hasPendingBindings())
            return true;
        return false;
    }
}
