/*
 * Binds a scrolling layout whose LinearLayout root holds a TopBar, a NestedScrollView, an
 * EaseImageView, a RecyclerView and sixteen TextViews, handing all twenty children to
 * ProfileDetailBinding9 and keeping the root. No data expression is bound, so executeBindings only
 * clears dirtyFlags. setListener just stores the listener, without marking anything dirty or
 * asking for a rebind. Each child is found through viewIdMap, so only the root's tag is cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.R;

import androidx.databinding.DataBindingComponent;

public class ProfileScrollBinding extends ProfileDetailBinding9 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Twenty ids map to slots 1 to 20; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap;
    public final LinearLayout rootLayout;
    /**
     * Set to -1 by the constructor and then to 2 by invalidateAll; only executeBindings clears it.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.topBar, 1);
        viewIdMap.put(io.rong.imkit.R.id.scrollView, 2);
        viewIdMap.put(R.id.message_icon, 3);
        viewIdMap.put(R.id.nickNameView, 4);
        viewIdMap.put(R.id.positionView, 5);
        viewIdMap.put(R.id.industryView, 6);
        viewIdMap.put(R.id.experienceView, 7);
        viewIdMap.put(R.id.ageView, 8);
        viewIdMap.put(R.id.sexView, 9);
        viewIdMap.put(R.id.eduView, 10);
        viewIdMap.put(R.id.incomeView, 11);
        viewIdMap.put(R.id.companyView, 12);
        viewIdMap.put(R.id.tv_resume, 13);
        viewIdMap.put(R.id.familyView, 14);
        viewIdMap.put(R.id.profile_field_15, 15);
        viewIdMap.put(R.id.profile_field_16, 16);
        viewIdMap.put(R.id.officeView, 17);
        viewIdMap.put(R.id.tv_lingdao, 18);
        viewIdMap.put(R.id.scaleView, 19);
        viewIdMap.put(R.id.tv_scale, 20);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending; executeBindings does not test which bit is set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        // Only stores the listener: no flag, notification or rebind follows, so no view changes
        // here.
        clickListener = listener;

    }

    public ProfileScrollBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root plus the twenty mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIdMap));
    }

    public ProfileScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slot numbers jump; for example,
        // the EaseImageView is slot 3 and comes first.
        super(bindingComponent, root, 0
                , (EaseImageView) bindings[3]
                , (RecyclerView) bindings[16]
                , (NestedScrollView) bindings[2]
                , (TopBar) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[17]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[8]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
