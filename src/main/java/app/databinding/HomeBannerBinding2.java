/*
 * Concrete binding for a detail screen with a top bar, avatar, banner, texts, icons and a WebView;
 * its one behaviour is to show or hide countText based on the bound position. setPosition sets
 * dirty bit 1 and invalidateAll sets bit 2, and each then requests a rebind. executeBindings reads
 * and clears the flags under the lock, then applies visibility only when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.widget.TopBar;
import com.umeng.R;
import com.youth.banner.Banner;

public class HomeBannerBinding2 extends ActivityWebBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 to 14 come from ids and slot 0 is the root; slot 1 has no id entry, so mapBindings
     * fills it from that view's binding tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.top_bar, 2);
        viewsWithIds.put(R.id.avatar_image, 3);
        viewsWithIds.put(R.id.banner, 4);
        viewsWithIds.put(R.id.name_text_2, 5);
        viewsWithIds.put(R.id.priceText, 6);
        viewsWithIds.put(R.id.time_text_2, 7);
        viewsWithIds.put(R.id.status_text, 8);
        viewsWithIds.put(R.id.webView, 9);
        viewsWithIds.put(R.id.left_icon_3, 10);
        viewsWithIds.put(R.id.date_text_2, 11);
        viewsWithIds.put(R.id.rightIcon, 12);
        viewsWithIds.put(R.id.remark_text, 13);
        viewsWithIds.put(R.id.contentText, 14);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setPosition from another
            // thread during this pass is kept for the next pass instead of lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer num = this.position;
        long j2 = j & 3;
        if (j2 != 0) {
            // safeUnbox turns a null position into 0, so an unset position hides the view.
            i = ViewDataBinding.safeUnbox(num);
        } else {
            i = 0;
        }
        if (j2 != 0) {
            if ((i == 5 ? 1 : 0) != 0) {
                j |= 8;
            } else {
                j |= 4;
            }
        }
        // countText is only shown when position is 5
        if ((j & 3) != 0) {
            // Example: position 5 gives View.VISIBLE (0), while position 3 or null gives View.GONE
            // (8).
            this.countText.setVisibility((i == 5 ? 1 : 0) != 0 ? 0 : 8);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3 in executeBindings, so a full invalidate recomputes
            // visibility even if position never changed.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.databinding.ActivityWebBinding
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 1 marks position as changed; ORing it in keeps any pending bit 2.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public HomeBannerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public HomeBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Banner) bindings[4], (EaseImageView) bindings[3], (ImageView) bindings[10], (ImageView) bindings[12], (TopBar) bindings[2], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[13], (WebView) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag on countText, the only child view that executeBindings updates.
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
