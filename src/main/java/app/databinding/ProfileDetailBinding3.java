/*
 * Maps a layout with a LinearLayout root onto the parent binding's fourteen view fields.
 * mapBindings fills a 14-slot array, with the root at 0 and thirteen id views at 1 to 13, and the
 * second constructor casts each slot into the parent's argument order. No variables or observables
 * are declared, so the binding only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class ProfileDetailBinding3 extends ProfileBinding3 {

    public static final ViewDataBinding.IncludedLayouts includeBindings = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Thirteen ids give slots 1 to 13, so the 14 passed to mapBindings is 13 + 1.
        viewIdMap.put(R.id.iv_image, 1);
        viewIdMap.put(R.id.textView2, 2);
        viewIdMap.put(R.id.rule_text, 3);
        viewIdMap.put(R.id.fans_text, 4);
        viewIdMap.put(R.id.body_layout_2, 5);
        viewIdMap.put(R.id.descText, 6);
        viewIdMap.put(R.id.textThree, 7);
        viewIdMap.put(R.id.badge_icon, 8);
        viewIdMap.put(R.id.genderText, 9);
        viewIdMap.put(R.id.coin_text, 10);
        viewIdMap.put(R.id.tv_four, 11);
        viewIdMap.put(R.id.tv_number, 12);
        viewIdMap.put(R.id.status_text_4, 13);
    }
    public long dirtyFlags = -1;

    public ProfileDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includeBindings, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                    // Sets 0 unconditionally; in this class it is the only place the pending state
                    // clears, so hasPendingBindings turns false right after it runs.
                    dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Writes 1 whatever the current value, so repeated calls leave the same state and each
        // schedules a rebind again.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
                return false;
    }

    public ProfileDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is passed second as an ImageView and slot 0 third as the root LinearLayout; the
        // parent's parameter list, not slot order, decides which field gets which view.
        super(bindingComponent, root, 0
            , (com.callezo.framework.widget.EaseImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.infoLayout.setTag(null);
                        setRootTag(root);
            invalidateAll();
    }
}
