/*
 * Keeps an ImageView and three TextViews that carry no variables, storing each one both in the
 * parent and in this class's own fields. The mapping constructor gets the views from mapBindings,
 * tags the root and raises the single dirty flag, and executeBindings() only clears that flag. The
 * other constructor takes the views directly and leaves rootLayout null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

/**
 * Binds an icon with three text views. Slot 0 is the root held in this class.
 *
 * Base holding an icon with three text views.
 */
public class IconTextBinding extends ImageTextBinding3 {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    static {
        // The icon id is registered at slot 2, between the title at 1 and the subtitle at 3. The
        // constructor therefore casts slot 2 to ImageView and slots 1, 3 and 4 to TextView.
        viewsWithIds.put(R.id.title_text_19, 1);
        viewsWithIds.put(R.id.right_icon_3, 2);
        viewsWithIds.put(R.id.subtitle_text_11, 3);
        viewsWithIds.put(R.id.action_text_3, 4);
    }

    public IconTextBinding(DataBindingComponent component, View view) {
        // Five slots are needed: index 0 plus the four ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewsWithIds));
    }

    public IconTextBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0,
                (ImageView) objs[2],
                (TextView) objs[1],
                (TextView) objs[3],
                (TextView) objs[4]
        );
        // The flags stay at -1 until invalidateAll() sets them to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        // These fields refer to the same view objects already passed to the parent constructor
        // above.
        this.iconView = (ImageView) objs[2];
        this.titleView = (TextView) objs[1];
        this.subtitleView = (TextView) objs[3];
        this.valueView = (TextView) objs[4];
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, such as the initial -1, counts as pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the sole flag. requestRebind() runs outside the lock.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Builds the binding from views already in hand instead of from mapBindings. It sets
     * rootLayout to null, and this constructor itself neither touches dirtyFlags, calls
     * setRootTag() nor requests a rebind.
     */
    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageView iconView, TextView titleView, TextView subtitleView,
                           TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount, iconView, titleView, subtitleView, valueView);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.rootLayout = null;
    }
}
