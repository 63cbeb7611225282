/*
 * Concrete binding for a guide screen with a FrameLayout root, a ViewPager, a LinearLayout and two
 * clickable text views, whose clicks go to a GuidenceActivity. Construction maps five view slots,
 * creates two PositionClickListeners on this binding with ids 1 and 2, and then invalidates. The
 * next executeBindings then attaches those listeners to titleText and subtitleText. onItemClick
 * reads the current activity at click time, so a later setActivity takes effect without
 * reattaching the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvatro.user.app.ui.activity.splash.GuidenceActivity;

import app.ui.click.PositionClickListener;
import io.rong.callkit.R;

public class GuidePageBindingImpl extends GuidePagerBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;


    public final FrameLayout rootLayout5;

    public long mDirtyFlags;

    public final View.OnClickListener firstClickListener;

    public final View.OnClickListener secondClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.viewpager fills slot 3 and R.id.root_layout fills slot 4. Slot 0 is the root, and
        // slots 1 and 2, which are absent from this table, are passed to the super call as
        // titleText and subtitleText.
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.root_layout, 4);
    }

    public GuidePageBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    public GuidePageBindingImpl(DataBindingComponent component, View view, Object[] os) {
        super(component, view, 0, (LinearLayout) os[4], (TextView) os[1], (TextView) os[2], (ViewPager) os[3]);
        mDirtyFlags = -1L;
        rootLayout5 = (FrameLayout) os[0];
        rootLayout5.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);

        setRootTag(view);
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 2, which invalidateAll sets, attaches the listeners; setActivity sets bit 1.
        // After construction dirty is 2, so both listeners are attached. A setActivity after a
        // completed bind makes dirty 1, and this block is skipped.
        if ((dirty & 2L) != 0L) {
            titleText.setOnClickListener(firstClickListener);
            subtitleText.setOnClickListener(secondClickListener);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(GuidenceActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int routeType, View click) {

        // Cases 1 and 2 both forward the click to the activity's onClick. A null activity, or any
        // other routeType, drops the click without any effect.
        boolean enable = false;
        switch (routeType) {
            case 1:

                GuidenceActivity activity = this.activity;
                enable = activity != null;
                if (enable) {
                    activity.onClick(click);
                }
                break;

            case 2:

                GuidenceActivity activityCallback = this.activity;
                enable = activityCallback != null;
                if (enable) {
                    activityCallback.onClick(click);
                }
                break;
        }
    }
}
