/*
 * Concrete search-list binding. Twelve ids map to slots 1 to 12 and the LinearLayout root takes
 * slot 0, and the views go to SideBarSearchBinding in that class's parameter order. setListener
 * only stores the listener in mClickListener: it sets no dirty bit and requests no rebind, and
 * executeBindings applies nothing to the views. Any use of that listener therefore happens outside
 * this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenliu.sidebar.SideBar;
import com.elvatro.user.app.R;

public class SideBarLayoutBinding extends SideBarSearchBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number must match the cast in the three-argument constructor; for example,
        // slot 12 is cast to SideBar and slot 3 to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_image_3, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.searchInput, 3);
        sViewsWithIds.put(R.id.clear_image, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.title_text_8, 6);
        sViewsWithIds.put(R.id.subtitle_text_3, 7);
        sViewsWithIds.put(R.id.confirm_text, 8);
        sViewsWithIds.put(R.id.tag_list_view, 9);
        sViewsWithIds.put(R.id.titleLayout, 10);
        sViewsWithIds.put(R.id.list_view_3, 11);
        sViewsWithIds.put(R.id.side_bar, 12);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public SideBarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: slot 0 for the root plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public SideBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The SideBar from slot 12 comes first and the search EditText from slot 3 second; the two
        // RecyclerViews are passed list slot 11 before tag slot 9, so swapping them compiles but
        // binds the wrong lists.
        super(bindingComponent, root, 0
                , (SideBar) bindings[12]
                , (EditText) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root layout's tag is cleared after mapping, then this binding is recorded on root
        // and a first pass is scheduled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true, and 0x2 is the only bit this class
            // ever sets.
            dirtyFlags = 0x2L;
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
    public void setListener(View.OnClickListener Listener) {
        // Because no flag is set and no rebind is requested, hasPendingBindings is unchanged by
        // this call.
        this.mClickListener = Listener;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is touched during the pass.
            dirtyFlags = 0;
        }
    }
}
