/*
 * Concrete screen binding with a top bar, a scroll view, three lists and several layouts and text
 * views. Twenty-two ids map to slots 1 to 22, two of them read from R classes other than the app's
 * own, and the LinearLayout root takes slot 0. The constructor passes the twenty-two views to
 * TopBarScrollBinding in that class's parameter order, then records itself on the root. No
 * variables are bound, so invalidateAll marks one pending pass and executeBindings only clears it.
 */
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
import com.elvatro.user.app.R;

public class TopBarScrollBinding2 extends TopBarScrollBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number must agree with the cast applied to it below; for example, slot 5 is
        // cast to RelativeLayout and slot 7 to a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(io.rong.imkit.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.countText, 3);
        sViewsWithIds.put(R.id.statusText, 4);
        sViewsWithIds.put(R.id.header_layout_8, 5);
        sViewsWithIds.put(R.id.title_text_5, 6);
        sViewsWithIds.put(R.id.divider_3, 7);
        sViewsWithIds.put(R.id.detail_text, 8);
        sViewsWithIds.put(R.id.right_layout_2, 9);
        sViewsWithIds.put(R.id.bottom_layout_2, 10);
        sViewsWithIds.put(R.id.name_text_14, 11);
        sViewsWithIds.put(R.id.remarkText, 12);
        sViewsWithIds.put(R.id.date_text, 13);
        sViewsWithIds.put(R.id.empty_layout, 14);
        sViewsWithIds.put(R.id.bodyLayout, 15);
        sViewsWithIds.put(R.id.thirdList, 16);
        sViewsWithIds.put(R.id.footer_layout, 17);
        sViewsWithIds.put(R.id.second_list_3, 18);
        sViewsWithIds.put(R.id.header_layout_2, 19);
        sViewsWithIds.put(R.id.first_list_3, 20);
        sViewsWithIds.put(R.id.leftLayout, 21);
        sViewsWithIds.put(io.rong.callkit.R.id.tv_confirm, 22);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public TopBarScrollBinding2(DataBindingComponent bindingComponent, View root) {
        // Twenty-three slots: the root at 0 plus the twenty-two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public TopBarScrollBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's. Slot 19 comes first as a LinearLayout, the RelativeLayout
        // from slot 5 is seventh, the lists go in slot order 20, 18, 16, and the plain View from
        // slot 7 is last. Several arguments share a type, so a swap compiles without error.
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
        // The root is slot 0 and is not passed to the superclass; it is kept here, its tag is
        // cleared, and setRootTag and invalidateAll finish construction.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; any nonzero value counts as a pending pass.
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
            // Only the flag is reset, so no view changes during the pass.
            dirtyFlags = 0;
        }
    }
}
