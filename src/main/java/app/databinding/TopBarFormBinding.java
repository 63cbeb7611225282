/*
 * Maps an order-detail layout's views into the superclass through a fixed id map, and each pass
 * does nothing beyond clearing one dirty bit. There are two ways to construct it. The mapping
 * constructor fills the superclass from the view array and sets the four extra view fields to
 * null. The other constructor gives the superclass only a top bar, stores the four extra views and
 * leaves the root field null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.R;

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
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.label_five, 2);
        sViewsWithIds.put(R.id.price_text_5, 3);
        sViewsWithIds.put(R.id.first_row, 4);
        sViewsWithIds.put(R.id.label_eleven, 5);
        sViewsWithIds.put(R.id.label_fifteen, 6);
        sViewsWithIds.put(R.id.amount_text, 7);
        sViewsWithIds.put(R.id.label_six, 8);
        sViewsWithIds.put(R.id.label_one, 9);
        sViewsWithIds.put(R.id.label_three, 10);
        sViewsWithIds.put(R.id.label_four, 11);
        sViewsWithIds.put(R.id.label_two, 12);
        sViewsWithIds.put(R.id.label_twenty_one, 13);
        sViewsWithIds.put(R.id.second_row, 14);
        sViewsWithIds.put(R.id.label_fourteen, 15);
        sViewsWithIds.put(R.id.label_twenty, 16);
        sViewsWithIds.put(R.id.label_ten, 17);
        sViewsWithIds.put(R.id.third_row, 18);
        sViewsWithIds.put(R.id.label_twelve, 19);
        sViewsWithIds.put(R.id.total_text, 20);
        sViewsWithIds.put(R.id.label_twenty_three, 21);
        sViewsWithIds.put(R.id.label_eighteen, 22);
        sViewsWithIds.put(R.id.label_eight, 23);
        sViewsWithIds.put(R.id.label_thirteen, 24);
        sViewsWithIds.put(R.id.label_twenty_four, 25);
        sViewsWithIds.put(R.id.label_nineteen, 26);
        sViewsWithIds.put(R.id.label_nine, 27);
        sViewsWithIds.put(R.id.label_twenty_two, 28);
        sViewsWithIds.put(R.id.label_seven, 29);
        sViewsWithIds.put(R.id.label_sixteen, 30);
        sViewsWithIds.put(R.id.label_seventeen, 31);
    }

    /**
     * Only the mapping constructor sets this; the other constructor leaves it null.
     */
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;
    /**
     * These four are assigned only by the constructor that takes them as parameters. The mapping
     * constructor sets them to null.
     */
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;

    public TopBarFormBinding(DataBindingComponent bindingComponent, View root) {
        // Size 32 holds the root at slot 0 plus ids in slots 1 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public TopBarFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: three row layouts (slots 4, 14, 18),
        // then the top bar (slot 1), then twenty-seven text views in an order that is not slot
        // order. Moving any id means changing its index here too.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4], (LinearLayout) bindings[14], (LinearLayout) bindings[18], (TopBar) bindings[1], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[29], (TextView) bindings[23], (TextView) bindings[27], (TextView) bindings[17], (TextView) bindings[5], (TextView) bindings[19], (TextView) bindings[24], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[22], (TextView) bindings[26], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[28], (TextView) bindings[21], (TextView) bindings[25], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[20]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
        // Final fields must be assigned on every constructor path, so this path gives the four
        // extra views null.
        this.container = null;
        this.titleView = null;
        this.subtitleView = null;
        this.actionView = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
     * Takes the binding component as a plain Object and forwards it, with a field count chosen by
     * the caller, to a superclass constructor. It calls neither setRootTag nor invalidateAll, so
     * mDirtyFlags keeps its initial -1 and hasPendingBindings reports true until executeBindings
     * runs.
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
        // The root is not mapped on this path, so the field stays null.
        this.rootLayout = null;
    }
}
