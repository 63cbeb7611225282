/*
 * Binds a panel whose root is a RelativeLayout. The panel holds two image views, two
 * LinearLayouts, a RecyclerView, an inner RelativeLayout and a text view, which are mapped by id
 * and passed to ListSectionBinding. No data is bound, so the dirty flag only records whether a
 * rebind request is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elvatro.user.app.R;

public class RecyclerPanelBinding extends ListSectionBinding {

    public long dirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 7. Slot 0 is kept for the root, which is why mapBindings is given 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageTwo, 1);
        sViewsWithIds.put(R.id.text_view, 2);
        sViewsWithIds.put(R.id.layoutTwo, 3);
        sViewsWithIds.put(R.id.layoutOne, 4);
        sViewsWithIds.put(R.id.list_view, 5);
        sViewsWithIds.put(R.id.m_relative_two, 6);
        sViewsWithIds.put(R.id.back_image_3, 7);
    }
    public final RelativeLayout rootLayout;

    public RecyclerPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RecyclerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ListSectionBinding: back_image_3 (7) before imageTwo (1), and layoutOne
        // (4) before layoutTwo (3). Each pair shares a type, so swapping them here would not fail
        // at runtime.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            );
        // The root is a RelativeLayout here; a layout whose root is another type throws
        // ClassCastException at this cast.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
