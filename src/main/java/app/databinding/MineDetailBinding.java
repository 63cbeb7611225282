/*
 * Binds a fixed layout of 25 views with no data variables. A static table maps 24 view ids to
 * slots in the array that ViewDataBinding.mapBindings fills, and the second constructor casts
 * those slots into the superclass's fields. The dirty-flag methods only record whether a rebind is
 * pending, and executeBindings clears that record without setting any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class MineDetailBinding extends ProfileDetailBinding7 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.m_relative_two, 1);
        sViewsWithIds.put(R.id.clear_button, 2);
        sViewsWithIds.put(R.id.m_layout_one, 3);
        // This slot is looked up with an id from io.rong.imkit's R class rather than the app's R
        // class. mapBindings still matches it only against a view inside this layout that carries
        // that id.
        sViewsWithIds.put(io.rong.imkit.R.id.tv_title, 4);
        sViewsWithIds.put(R.id.name_text_17, 5);
        sViewsWithIds.put(R.id.m_text_two, 6);
        sViewsWithIds.put(R.id.m_image_two, 7);
        sViewsWithIds.put(R.id.m_layout_three, 8);
        sViewsWithIds.put(R.id.mTextSix, 9);
        sViewsWithIds.put(R.id.m_layout_six, 10);
        sViewsWithIds.put(R.id.m_text_eight, 11);
        sViewsWithIds.put(R.id.m_layout_two, 12);
        sViewsWithIds.put(R.id.mTextFive, 13);
        sViewsWithIds.put(R.id.m_layout_four, 14);
        sViewsWithIds.put(R.id.mTextSeven, 15);
        sViewsWithIds.put(R.id.textView2, 16);
        sViewsWithIds.put(R.id.mTextThree, 17);
        sViewsWithIds.put(R.id.m_layout_five, 18);
        sViewsWithIds.put(R.id.m_text_ten, 19);
        sViewsWithIds.put(R.id.title_text_4, 20);
        sViewsWithIds.put(R.id.m_text_thirteen, 21);
        sViewsWithIds.put(R.id.m_text_fifteen, 22);
        sViewsWithIds.put(R.id.m_text_fourteen, 23);
        sViewsWithIds.put(R.id.m_text_nine, 24);
    }

    public MineDetailBinding(androidx.databinding.DataBindingComponent dbc, View root) {
        // 25 is the 24 table entries plus slot 0. This class reads slot 0 as a RelativeLayout and
        // passes it as the ninth superclass argument.
        this(dbc, root, ViewDataBinding.mapBindings(dbc, root, 25, sIncludes, sViewsWithIds));
    }

    public MineDetailBinding(androidx.databinding.DataBindingComponent dbc, View root, Object[] bindings) {
        // The casts do not follow slot order. For example, the six LinearLayouts go in as slots 3,
        // 12, 8, 14, 18, 10, and the TextViews start with slot 20. Any change to the id table must
        // be mirrored here, or the result is a ClassCastException or a wrong view.
        super(dbc, root, 0, (ImageView) bindings[2], (ImageView) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[12], (LinearLayout) bindings[8], (LinearLayout) bindings[14], (LinearLayout) bindings[18], (LinearLayout) bindings[10], (RelativeLayout) bindings[0], (RelativeLayout) bindings[1], (TextView) bindings[20], (TextView) bindings[6], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[24], (TextView) bindings[19], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[22]);
        this.mDirtyFlags = -1;
        // Clears the plain tag on the inherited mRelativeOne view before setRootTag records this
        // binding on root.
        mRelativeOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves one pending bit, then requestRebind() requests the update.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
