package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.callezo.framework.widget.BottomTabLayout;
import com.callezo.framework.widget.BottomTabView;
import com.elvatro.user.app.widget.NoScrollViewPager;

/**
 * Binding for layout/activity_main: slot 0 is the root, slots 1 to 7 the tagged views "binding_1".."binding_7" in the order of the BottomTabBarBinding constructor.
 */
public class BottomTabBindingImpl extends BottomTabBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public BottomTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public BottomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomTabView) bindings[1]
            , (BottomTabView) bindings[2]
            , (BottomTabView) bindings[3]
            , (BottomTabView) bindings[4]
            , (BottomTabView) bindings[5]
            , (NoScrollViewPager) bindings[6]
            , (BottomTabLayout) bindings[7]);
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
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized (this) {
            // the layout binds no expressions: the views keep what the screen sets
            mDirtyFlags = 0;
        }
    }
}
