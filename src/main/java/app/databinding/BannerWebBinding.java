/*
 * Binds a banner-and-web layout whose root is a LinearLayout. It finds five views by id with
 * mapBindings and passes them to WebDetailBinding2. Like the other bindings, it keeps a dirty
 * flag, requests a rebind, and has an executeBindings that does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;
import com.umeng.R;
import com.youth.banner.Banner;

public class BannerWebBinding extends WebDetailBinding2 {

    public long dirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.container_layout, 4);
        sViewsWithIds.put(R.id.title_text_7, 5);
    }
    public final LinearLayout rootLayout;

    public BannerWebBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 for the root plus the ids mapped to 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BannerWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow WebDetailBinding2's parameter order, so banner (2) and container_layout
        // (4) come before topBar (1).
        super(bindingComponent, root, 0
            , (Banner) bindings[2]
            , (LinearLayout) bindings[4]
            , (TopBar) bindings[1]
            , (TextView) bindings[5]
            , (WebView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, then the binding is attached to the root
        // and marked dirty.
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
            // Returns true whenever dirtyFlags is nonzero, which holds from construction until the
            // first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind; no view is updated.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
