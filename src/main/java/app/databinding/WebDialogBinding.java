/*
 * Binds a layout with a LinearLayout root to a TopBar, a WebView and two text views for the
 * superclass to expose. mapBindings resolves five slots, with the root in slot 0 and the ids from
 * sViewsWithIds in slots 1 to 4. The array constructor casts them in the superclass's parameter
 * order. No expressions are bound; mDirtyFlags only tracks whether a rebind is pending, and
 * setListener just stores the listener in the inherited field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.callezo.framework.widget.TopBar;

import io.rong.imkit.R;

public class WebDialogBinding extends WebPageBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;

    /**
     * Any nonzero value, including the starting -1, makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(io.rong.callkit.R.id.tv_content, 4);
    }

    public WebDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the highest slot, 4 for tv_content, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public WebDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass as 1, 4, 3, 2: the top bar, then tv_content, tv_title and
        // finally the WebView.
        super(bindingComponent, root, 0
                , (TopBar) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (WebView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has placed it in slot 0.
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void setListener(View.OnClickListener Listener) {
        // Keeps the listener in the inherited field without touching mDirtyFlags or requesting a
        // rebind.
        this.clickListener = Listener;

    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; executeBindings clears it
            // unconditionally.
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
