/*
 * Binds a layout with a LinearLayout root holding a TopBar and a WebView, which the superclass
 * exposes. mapBindings resolves three slots: the root in 0, the top bar in 1 and the web view in
 * 2. The array constructor casts them in that order. No expressions are bound; mDirtyFlags only
 * records whether a rebind requested by invalidateAll still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.callezo.framework.widget.TopBar;
import com.umeng.R;

public class WebViewBinding2 extends WebViewBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;

    /**
     * -1 counts as pending until executeBindings first stores 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 is the highest slot, 2 for webView, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TopBar) bindings[1]
                , (WebView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag now that it is resolved into slot 0.
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending; executeBindings resets it to 0 without
            // reading it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
