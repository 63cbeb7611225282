/*
 * Concrete binding for an item layout with an avatar, an icon, a list, an expandable text and
 * several labels, none of them bound to expressions. Eleven ids map to slots 1 to 11, and
 * mapBindings fills a twelve-slot array from the root. The array constructor passes the slots to
 * the superclass in its own parameter order. The dirty flag is set on invalidation and cleared by
 * executeBindings, which writes nothing to the views.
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

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.ExpandMoreTextView;

import io.rong.callkit.R;

public class ImageExpandBinding extends ArticleItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.title_layout_2, 2);
        sViewsWithIds.put(R.id.tag_text, 3);
        sViewsWithIds.put(R.id.detailText, 4);
        sViewsWithIds.put(R.id.first_text_6, 5);
        sViewsWithIds.put(R.id.icon_image_9, 6);
        sViewsWithIds.put(R.id.content_text, 7);
        sViewsWithIds.put(R.id.header_layout_5, 8);
        sViewsWithIds.put(R.id.item_list, 9);
        sViewsWithIds.put(R.id.name_text_7, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }

    public ImageExpandBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: slot 0 for the root plus the eleven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ImageExpandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass, not the slot order. For example, slot 10
        // (name_text_7) comes before slot 7, which is cast to ExpandMoreTextView, and slots 5, 4
        // and 3 are passed in descending order.
        super(bindingComponent, root, 0, (EaseImageView) bindings[1], (ImageView) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[0], (RecyclerView) bindings[9], (RelativeLayout) bindings[2], (TextView) bindings[10], (ExpandMoreTextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[11]);
        // A transient all-bits value that invalidateAll overwrites with 1 before the constructor
        // returns.
        this.mDirtyFlags = -1;
        // Clears the binding tag on the superclass's bodyLayout view once mapping is done.
        this.bodyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means invalidateAll has run since the last executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
