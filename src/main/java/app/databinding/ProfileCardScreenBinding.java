/*
 * Concrete binding for the card layout: it builds a nine-slot view array from the layout root,
 * hands slots 1 to 8 to the base-class fields and keeps slot 0 as the root container. It binds no
 * expressions, so its dirty flag only records that a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.imkit.R;

public class ProfileCardScreenBinding extends ProfileCardBinding {
    public static final IncludedLayouts includes = null;
    /**
     * Maps view ids to array slots for mapBindings; slot 0 is reserved for the root, which is why
     * the numbering starts at 1.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.avatar_image_5, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.price_text_4, 3);
        viewsWithIds.put(R.id.title_view, 4);
        viewsWithIds.put(R.id.status_view, 5);
        viewsWithIds.put(R.id.thumb_view, 6);
        viewsWithIds.put(R.id.subtitle_view, 7);
        viewsWithIds.put(R.id.price_view, 8);
    }

    public final LinearLayout container;

    public long dirtyFlags = -1L;

    public ProfileCardScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root in slot 0 plus the eight ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public ProfileCardScreenBinding(DataBindingComponent bindingComponent, View root,
                                    final Object[] bindings) {
        // Slot order and parameter order differ: for example, the view in slot 3 becomes countView
        // and the one in slot 2 becomes timeView, so editing the id map means updating these casts
        // too.
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
