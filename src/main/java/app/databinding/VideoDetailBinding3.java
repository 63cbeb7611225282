package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.LandLayoutVideo;
import com.elvatro.user.app.widget.NoScrollViewPager;

public class VideoDetailBinding3 extends VideoDetailBinding2 {

    public long dirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362035, 1);
        sViewsWithIds.put(2131361901, 2);
        sViewsWithIds.put(2131363659, 3);
        sViewsWithIds.put(2131363923, 4);
        sViewsWithIds.put(2131363658, 5);
        sViewsWithIds.put(2131362685, 6);
        sViewsWithIds.put(2131362064, 7);
        sViewsWithIds.put(2131362442, 8);
        sViewsWithIds.put(2131362430, 9);
        sViewsWithIds.put(2131362515, 10);
        sViewsWithIds.put(2131363181, 11);
        sViewsWithIds.put(io.rong.callkit.R.id.container, 12);
        sViewsWithIds.put(2131363222, 13);
        sViewsWithIds.put(2131363228, 14);
        sViewsWithIds.put(2131362420, 15);
        sViewsWithIds.put(2131362145, 16);
        sViewsWithIds.put(2131363896, 17);
    }
    public final RelativeLayout rootLayout;

    public VideoDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public VideoDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (NoScrollViewPager) bindings[12]
            , (CoordinatorLayout) bindings[1]
            , (LandLayoutVideo) bindings[7]
            , (EditText) bindings[16]
            , (EaseImageView) bindings[15]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[11]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
