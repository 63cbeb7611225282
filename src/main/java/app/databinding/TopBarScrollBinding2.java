package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;

public class TopBarScrollBinding2 extends TopBarScrollBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363497, 1);
        sViewsWithIds.put(io.rong.imkit.R.id.scrollView, 2);
        sViewsWithIds.put(2131363659, 3);
        sViewsWithIds.put(2131363830, 4);
        sViewsWithIds.put(2131363225, 5);
        sViewsWithIds.put(2131363561, 6);
        sViewsWithIds.put(2131364060, 7);
        sViewsWithIds.put(2131363933, 8);
        sViewsWithIds.put(2131362725, 9);
        sViewsWithIds.put(2131362726, 10);
        sViewsWithIds.put(2131363706, 11);
        sViewsWithIds.put(2131363992, 12);
        sViewsWithIds.put(2131363699, 13);
        sViewsWithIds.put(2131363234, 14);
        sViewsWithIds.put(2131362677, 15);
        sViewsWithIds.put(2131363295, 16);
        sViewsWithIds.put(2131362647, 17);
        sViewsWithIds.put(2131363289, 18);
        sViewsWithIds.put(2131362629, 19);
        sViewsWithIds.put(2131363287, 20);
        sViewsWithIds.put(2131362720, 21);
        sViewsWithIds.put(io.rong.callkit.R.id.tv_confirm, 22);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public TopBarScrollBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public TopBarScrollBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[14]
                , (RecyclerView) bindings[20]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[16]
                , (NestedScrollView) bindings[2]
                , (TopBar) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[22]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (View) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
