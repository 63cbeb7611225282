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

public class SideBarLayoutBinding extends SideBarSearchBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362502, 1);
        sViewsWithIds.put(2131362670, 2);
        sViewsWithIds.put(2131362172, 3);
        sViewsWithIds.put(2131362423, 4);
        sViewsWithIds.put(2131362608, 5);
        sViewsWithIds.put(2131363568, 6);
        sViewsWithIds.put(2131363599, 7);
        sViewsWithIds.put(2131363878, 8);
        sViewsWithIds.put(2131363292, 9);
        sViewsWithIds.put(2131363226, 10);
        sViewsWithIds.put(2131363280, 11);
        sViewsWithIds.put(2131361919, 12);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public SideBarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public SideBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        this.mClickListener = Listener;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
