/*
 * Maps a layout with a banner, a refresh layout and a list onto the parent binding's view fields,
 * plus its own rootLayout. mapBindings fills a 12-slot array with the root at slot 0 and eleven
 * id-bearing views at slots 1 to 11, and the second constructor hands those views to the parent in
 * its own argument order. No variables or observables exist, so rebinding only moves dirtyFlags
 * between pending and clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.imkit.R;

public class BannerListBinding extends HomeBannerBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.banner, 1);
        viewIdMap.put(R.id.footer_layout_3, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.count_text_2, 4);
        viewIdMap.put(R.id.header_layout_6, 5);
        viewIdMap.put(R.id.message_icon, 6);
        viewIdMap.put(R.id.more_text, 7);
        viewIdMap.put(R.id.title_text_11, 8);
        viewIdMap.put(R.id.name_text_16, 9);
        viewIdMap.put(R.id.refresh_layout_3, 10);
        viewIdMap.put(R.id.list_view, 11);
    }
    /**
     * The root, taken from slot 0 and held here rather than in the parent.
     */
    public final RelativeLayout rootLayout;

    /**
     * Starts at -1, every bit set, so the binding reads as pending; the constructor's
     * invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;

    public BannerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includeBindings, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                    dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether the initial -1 or the 1 set by
            // invalidateAll; executeBindings is what returns it to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
                return false;
    }

    public BannerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
                // Slot 0 holds the root, so this cast needs the layout's root to be a
                // RelativeLayout.
                this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
                setRootTag(root);
            invalidateAll();
    }
}
