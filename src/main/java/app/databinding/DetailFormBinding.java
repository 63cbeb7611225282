package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.callezo.framework.widget.TopBar;

/**
 * Binding for layout/activity_publish_recruit: slot 0 is the root, slots 1 to 28 the tagged views "binding_1".."binding_28" in the order of the ScrollFormBinding2 constructor.
 */
public class DetailFormBinding extends ScrollFormBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public DetailFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public DetailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (final EditText) bindings[1]
            , (final EditText) bindings[2]
            , (final EditText) bindings[3]
            , (final EditText) bindings[4]
            , (final EditText) bindings[5]
            , (final EditText) bindings[6]
            , (final EditText) bindings[7]
            , (final EditText) bindings[8]
            , (final EditText) bindings[9]
            , (final EditText) bindings[10]
            , (final EditText) bindings[11]
            , (final ImageView) bindings[12]
            , (final ImageView) bindings[13]
            , (final ImageView) bindings[14]
            , (final ImageView) bindings[15]
            , (final LinearLayout) bindings[16]
            , (final LinearLayout) bindings[17]
            , (final LinearLayout) bindings[18]
            , (final LinearLayout) bindings[19]
            , (final LinearLayout) bindings[20]
            , (final RelativeLayout) bindings[21]
            , (final RecyclerView) bindings[22]
            , (final NestedScrollView) bindings[23]
            , (TopBar) bindings[24]
            , (final TextView) bindings[25]
            , (final TextView) bindings[26]
            , (final TextView) bindings[27]
            , (final TextView) bindings[28]);
        for (Object view : bindings) {
            // the tags "layout/..." and "binding_N" are only for mapBindings
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // the layout binds no expressions: the views keep what the screen sets
            mDirtyFlags = 0;
        }
    }
}
