/*
 * Binds a profile item whose root is a RelativeLayout. Three views found by id are passed to
 * ImageTextBinding6, and like the other bindings it tracks only a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class ProfileItemBinding2 extends ImageTextBinding6 {

    public long dirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.price_text_4, 2);
        sViewsWithIds.put(R.id.labelSix, 3);
    }
    public final RelativeLayout rootLayout;

    public ProfileItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus iconImage, price_text_4 and labelSix at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProfileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ImageTextBinding6: the image (1), then labelSix (3) before price_text_4
        // (2).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding marks itself dirty with 0x2 instead of 0x1. The checks below only
                // test for nonzero, so the result is the same: true from construction until
                // executeBindings writes 0.
                dirtyFlags = 0x2L;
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
