/*
 * Maps a layout onto the parent binding's sixteen view fields and a local rootLayout. mapBindings
 * walks the root's tree and fills a 17-slot array, and the second constructor casts the slots in
 * the parent's argument order, which differs from slot order. With no variables or observables,
 * the only state is dirtyFlags, moved between pending and clear by invalidateAll and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.imkit.R;

public class DetailHeaderBinding extends ProfileDetailBinding2 {

    public static final ViewDataBinding.IncludedLayouts includeBindings = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The slots run from 1 to 16, so mapBindings needs an array of 17.
        viewIdMap.put(R.id.avatar_image_5, 1);
        viewIdMap.put(R.id.action_layout, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.submit_text_4, 4);
        viewIdMap.put(R.id.name_text_17, 5);
        viewIdMap.put(R.id.time_text_6, 6);
        viewIdMap.put(R.id.stat_layout, 7);
        viewIdMap.put(R.id.tv_four, 8);
        viewIdMap.put(R.id.layout_one, 9);
        viewIdMap.put(R.id.levelText, 10);
        viewIdMap.put(R.id.name_text_3, 11);
        viewIdMap.put(R.id.headerLayout, 12);
        viewIdMap.put(R.id.ageText, 13);
        viewIdMap.put(R.id.price_text_3, 14);
        viewIdMap.put(R.id.gender_text, 15);
        viewIdMap.put(R.id.comment_text, 16);
    }
    public final RelativeLayout rootLayout;

    /**
     * Every read and write in the methods below sits in synchronized (this), so updates from
     * invalidateAll and executeBindings never interleave.
     */
    public long dirtyFlags = -1;

    public DetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot (16) plus one; keep it in step with viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includeBindings, viewIdMap));
    }

    @Override
    public void executeBindings() {
        // Only clears the flag: there are no expressions, so no view is updated and a rebind costs
        // one lock.
        synchronized (this) {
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

    public DetailHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 is the second argument and slot 9 the third, both LinearLayout, so swapping them
        // would compile yet wire the wrong views.
        super(bindingComponent, root, 0
            , (com.callezo.framework.widget.EaseImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
                // The root arrives in slot 0 and is kept here, outside the parent's argument list.
                this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
                setRootTag(root);
            // Leaves dirtyFlags at 1 and schedules the first executeBindings, so
            // hasPendingBindings is true until it runs.
            invalidateAll();
    }
}
