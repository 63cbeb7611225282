/*
 * Sets up a layout with an EaseImageView, two LinearLayouts, seven TextViews and a
 * GradientColorTextViewForManagerName, and binds no values to them. The root LinearLayout in slot
 * 0 goes to the base class, and slots 1–9 are found by id through sViewsWithIds. executeBindings
 * only resets the dirty flags. The constructor ends with invalidateAll, which schedules one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;

import io.rong.callkit.R;

public class ManagerProfileBinding3 extends UserInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots in total: the root at 0 plus these nine views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 1);
        sViewsWithIds.put(R.id.body_layout_2, 2);
        sViewsWithIds.put(R.id.descText, 3);
        sViewsWithIds.put(R.id.textThree, 4);
        sViewsWithIds.put(R.id.tv_four, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.iv_image, 7);
        sViewsWithIds.put(R.id.price_text_4, 8);
        sViewsWithIds.put(R.id.status_text_4, 9);
    }

    /**
     * Starts at -1, so hasPendingBindings returns true until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    public ManagerProfileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ManagerProfileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to GradientColorTextViewForManagerName. The view with id textThree must
        // be that type, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (EaseImageView) bindings[7]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (GradientColorTextViewForManagerName) bindings[4]
                , (TextView) bindings[8]
                );
        // Only leftLayout has its tag cleared. setRootTag then tags the root view with this
        // binding.
        this.leftLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
