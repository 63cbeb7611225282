/*
 * Binds a header layout with no variables. mapBindings places ten views into slots 1 to 10 by id
 * and one more into slot 0, and the constructor passes all eleven to the parent in the parent's
 * parameter order. dirtyFlags holds whether a rebind is pending: invalidateAll() sets it,
 * executeBindings() clears it, and hasPendingBindings() reads it under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;

import androidx.databinding.DataBindingComponent;
import io.rong.callkit.R;

public class ManagerProfileBinding extends UserCardBinding2 {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // textThree lands in slot 6, which the constructor casts to
        // GradientColorTextViewForManagerName. The other text ids are cast to plain TextView.
        viewsWithIds.put(R.id.iv_image, 1);
        viewsWithIds.put(R.id.price_text_4, 2);
        viewsWithIds.put(R.id.textView2, 3);
        viewsWithIds.put(R.id.body_layout_2, 4);
        viewsWithIds.put(R.id.descText, 5);
        viewsWithIds.put(R.id.textThree, 6);
        viewsWithIds.put(R.id.tv_four, 7);
        viewsWithIds.put(R.id.coin_text, 8);
        viewsWithIds.put(R.id.level_text_3, 9);
        viewsWithIds.put(R.id.tv_exchange, 10);
    }

    public ManagerProfileBinding(DataBindingComponent component, View view) {
        // Eleven slots are needed: index 0 plus ids 1 to 10.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, includes, viewsWithIds));
    }

    public ManagerProfileBinding(DataBindingComponent component, View view, Object[] objs) {
        // The argument order follows the parent, not the slots. Slot 1, the EaseImageView, and
        // slot 0 come first, and slot 2 is passed last.
        super(component, view, 0,
                (EaseImageView) objs[1],
                (LinearLayout) objs[0],
                (LinearLayout) objs[4],
                (TextView) objs[10],
                (TextView) objs[9],
                (TextView) objs[3],
                (TextView) objs[7],
                (TextView) objs[8],
                (TextView) objs[5],
                (GradientColorTextViewForManagerName) objs[6],
                (TextView) objs[2]
        );
        // Every bit stays set until invalidateAll() lowers the flags to 1.
        this.dirtyFlags = -1;
        // Clears the tag of the inherited headerLayout view after capture.
        this.headerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This binding has no variables, so clearing the flags is all executeBindings() does.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, means pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Lock-guarded so that hasPendingBindings() on another thread sees a consistent value. requestRebind() is called
            // after the lock is released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
