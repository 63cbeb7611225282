/*
 * Binds a detail panel made of images, texts, layouts and two plain views, with no bound
 * variables. The constructor maps thirteen views into the superclass fields and schedules a single
 * bind pass. That pass only clears mDirtyFlags, so no view is written after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.imkit.R;

public class DetailPanelBindingImpl extends DetailPanelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Twelve IDs fill slots 1 to 12. Slot 0, the LinearLayout passed fourth to the superclass,
        // is not listed and comes from its binding tag.
        sViewsWithIds.put(R.id.view_b, 1);
        sViewsWithIds.put(R.id.relative_layout, 2);
        sViewsWithIds.put(R.id.iconA, 3);
        sViewsWithIds.put(R.id.icon_b, 4);
        sViewsWithIds.put(R.id.view_a, 5);
        sViewsWithIds.put(R.id.price_text_4, 6);
        sViewsWithIds.put(R.id.text_a_3, 7);
        sViewsWithIds.put(R.id.layoutA, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.body_layout_2, 10);
        sViewsWithIds.put(R.id.descText, 11);
        sViewsWithIds.put(R.id.textThree, 12);
    }

    public DetailPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array length of 13 covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DetailPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the slot numbers; for example,
        // slot 8 is passed before slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Only layoutB has its tag cleared; the twelve views found by ID keep theirs.
        this.layoutB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses. It keeps hasPendingBindings true until
                // the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flags finishes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
