package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with one image view and one text view and no variables.
 */
public class IconLabelBinding2 extends IconLabelBinding {

    public static final ViewDataBinding.j_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two ids go to slots 1 and 2; the super call reads them as image then text.
        sViewsWithIds.put(2131362114, 1);
        sViewsWithIds.put(2131362115, 2);
    }

    public final RelativeLayout mRoot;
    
    public long mDirtyFlags = -1L;

    public IconLabelBinding2(c.m.e_2 bindingComponent, View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.T(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void G() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void Q() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        W();
    }

    public IconLabelBinding2(c.m.e_2 bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's view types, or construction throws.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        a0(root);
        Q();
    }

}
