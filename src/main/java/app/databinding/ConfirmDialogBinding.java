/*
 * Binds a dialog layout with a LinearLayout root to six child views so that the superclass can
 * expose them as typed fields. mapBindings fills a seven-slot array, with the root in slot 0 and
 * each id from sViewsWithIds in its mapped slot. The array constructor then casts those slots and
 * hands them to the superclass. No expressions are bound, so mDirtyFlags only records whether a
 * rebind is still waiting: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import io.rong.imkit.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ConfirmDialogBinding extends HtmlDetailBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is left out because it
     * holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_4, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.content_text_4, 3);
        sViewsWithIds.put(io.rong.callkit.R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.divider_8, 5);
        sViewsWithIds.put(io.rong.callkit.R.id.tv_confirm, 6);
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the highest slot, 6 for tv_confirm, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (View) bindings[5]
                , (HtmlTextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is no longer needed once mapBindings has placed the root in slot
        // 0, so it is cleared.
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 the field starts with.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
