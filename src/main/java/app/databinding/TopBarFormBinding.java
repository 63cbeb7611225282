package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

/**
 * Binding for a form of thirty-one id-mapped views with no expressions; changing the layout means
 * keeping the map, the array size and the constructor casts in step.
 *
 * Form layout base: a container, a top bar and three text views.
 */
public class TopBarFormBinding extends OrderDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run 1 to 31 without gaps; slot 0 is kept for the root.
        sViewsWithIds.put(2131363497, 1);
        sViewsWithIds.put(2131363613, 2);
        sViewsWithIds.put(2131363988, 3);
        sViewsWithIds.put(2131362636, 4);
        sViewsWithIds.put(2131363741, 5);
        sViewsWithIds.put(2131363824, 6);
        sViewsWithIds.put(2131363964, 7);
        sViewsWithIds.put(2131363635, 8);
        sViewsWithIds.put(2131363544, 9);
        sViewsWithIds.put(2131363549, 10);
        sViewsWithIds.put(2131363550, 11);
        sViewsWithIds.put(2131363548, 12);
        sViewsWithIds.put(2131363850, 13);
        sViewsWithIds.put(2131362659, 14);
        sViewsWithIds.put(2131363808, 15);
        sViewsWithIds.put(2131363849, 16);
        sViewsWithIds.put(2131363684, 17);
        sViewsWithIds.put(2131362688, 18);
        sViewsWithIds.put(2131363803, 19);
        sViewsWithIds.put(2131363998, 20);
        sViewsWithIds.put(2131363953, 21);
        sViewsWithIds.put(2131363847, 22);
        sViewsWithIds.put(2131363682, 23);
        sViewsWithIds.put(2131363807, 24);
        sViewsWithIds.put(2131363954, 25);
        sViewsWithIds.put(2131363848, 26);
        sViewsWithIds.put(2131363683, 27);
        sViewsWithIds.put(2131363860, 28);
        sViewsWithIds.put(2131363655, 29);
        sViewsWithIds.put(2131363836, 30);
        sViewsWithIds.put(2131363838, 31);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;

    public TopBarFormBinding(DataBindingComponent bindingComponent, View root) {
        // Size 32 is 31 mapped slots plus the root; a smaller value would overflow when mapping
        // the last id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public TopBarFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is the superclass's: the three LinearLayouts (slots 4, 14, 18) and the
        // TopBar (slot 1) come before the TextViews, which follow no slot order. Swapping two
        // TextView slots compiles and runs but binds the wrong views.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4], (LinearLayout) bindings[14], (LinearLayout) bindings[18], (TopBar) bindings[1], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[29], (TextView) bindings[23], (TextView) bindings[27], (TextView) bindings[17], (TextView) bindings[5], (TextView) bindings[19], (TextView) bindings[24], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[22], (TextView) bindings[26], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[28], (TextView) bindings[21], (TextView) bindings[25], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[20]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
        this.container = null;
        this.titleView = null;
        this.subtitleView = null;
        this.actionView = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the sole "all" flag; nothing finer is tracked.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * The three TextView parameters share one type, so their order is the only thing linking each
     * to its field.
     */
    public TopBarFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout container, TopBar topBar, TextView titleView,
                             TextView subtitleView, TextView actionView) {
        // the order-detail views of the superclass are not in this form's layouts
        super(_bindingComponent, _root, _localFieldCount, null, null, null, topBar, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.rootLayout = null;
    }
}
