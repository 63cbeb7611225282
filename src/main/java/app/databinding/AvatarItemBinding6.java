/*
 * Binds a layout whose root LinearLayout holds two ImageViews and two TextViews, handing those
 * four views to AvatarPairBinding and keeping the root itself. No view property is bound from
 * data, so a rebind only clears the dirty flags. The constructor maps the views once, clears the
 * root's tag, stores this binding on the root and marks everything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.R;

import androidx.databinding.DataBindingComponent;

public class AvatarItemBinding6 extends AvatarPairBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives slots 1 to 4 to the child views; slot 0 is the root LinearLayout, which is read from
     * bindings[0] in the constructor.
     */
    public static final SparseIntArray viewIdMap;
    public final LinearLayout rootLayout;
    /**
     * Nonzero means a rebind is pending; the binding methods change it only inside synchronized
     * (this).
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.left_icon_2, 1);
        viewIdMap.put(R.id.right_icon_3, 2);
        viewIdMap.put(R.id.avatarTitle, 3);
        viewIdMap.put(R.id.avatarSubtitle, 4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    public AvatarItemBinding6(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into a 5-slot array: one slot for the root and
        // one for each entry of viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public AvatarItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title is slot 3 and the subtitle is slot 4, passed in the superclass order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // The -1 is replaced by 1 when invalidateAll runs at the end, so a new binding reports a
        // pending rebind until executeBindings clears it.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has used it; setRootTag then stores
        // this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
