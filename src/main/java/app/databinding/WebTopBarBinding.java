/*
 * Binds a LinearLayout root that holds a TopBar, a WebView and five TextViews. The constructor
 * resolves eight view slots, passes seven of them to WebPageBinding4 and keeps the root. No values
 * are bound, so the dirty flag only records a pending rebind. invalidateAll sets it to 0x1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.R;

public class WebTopBarBinding extends WebPageBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 7. Slot 0 is the root and has no id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.text_three_2, 2);
        sViewsWithIds.put(R.id.text_one_5, 3);
        sViewsWithIds.put(R.id.text_two_4, 4);
        sViewsWithIds.put(R.id.labelOne, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.text_four, 7);
    }
    public final LinearLayout rootLayout;

    public WebTopBarBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 for the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WebTopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five of the arguments are TextViews taken out of slot order (5, 7, 3, 2, 4). The
        // compiler cannot tell them apart, so this order must match the superclass parameters
        // exactly.
        super(bindingComponent, root, 0
            , (TopBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (WebView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every dirty bit. This narrows them to 0x1 and
        // schedules the first, empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Uses the same lock as invalidateAll, so a flag set by another thread's invalidate is
        // either cleared here or survives for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
