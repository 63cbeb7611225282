/*
 * Shows three strings from a MyCollectionBean in a RelativeLayout item: the teacher level, the
 * teacher name, and the getUser_introduce value in priceView. bindCollection stores the bean, sets
 * dirty bit 1, notifies property id 1 and asks for a rebind, while invalidateAll sets bit 2.
 * executeBindings snapshots and clears the flags, reads the getters only when either bit is set,
 * and pushes the three strings to their TextViews. A null bean gives null for all three, which
 * leaves those views empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.MyCollectionBean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CollectionItemBinding7 extends CollectionItemBinding6 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;

    public final RelativeLayout rootLayout;
    public final TextView teacherLevelView;
    public final TextView teacherNameView;
    /**
     * Bit 1 means the bean was replaced and bit 2 means a full invalidate.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.avatarView, 4);
        viewIdMap.put(R.id.item_param_view, 5);
        viewIdMap.put(R.id.view11, 6);
        viewIdMap.put(R.id.view, 7);
        viewIdMap.put(R.id.tv_consult, 8);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the field once, so the same bean feeds all three values in this pass.
        MyCollectionBean collection = this.collection;

        // These stay null when the bean is null, so the views are emptied rather than keeping
        // earlier text.
        String stringVote = null;
        String teacherLevel = null;
        String teacherName = null;

        // Mask 3 matches either bit. For example, the flags are 1 after bindCollection, and 1 & 3
        // = 1, so the getters run.
        if ((dirtyFlags & 3L) != 0) {
            if (collection != null) {
                // read collection.teacherLevel
                teacherLevel = collection.getTeacher_level();
                // read collection.teacherName
                teacherName = collection.getTeacher_name();
                stringVote = collection.getUser_introduce();
            }
        }

        if ((dirtyFlags & 3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when its text is already
            // equal, so repeated rebinds with the same bean change nothing.
            TextViewBindingAdapter.setText(this.teacherLevelView, teacherLevel);
            TextViewBindingAdapter.setText(this.teacherNameView, teacherName);
            TextViewBindingAdapter.setText(this.priceView, stringVote);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void bindCollection(MyCollectionBean bean) {
        this.collection = bean;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Observers of property id 1 are told of the new bean before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public CollectionItemBinding7(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0, three TextViews at 1 to 3 found through their binding tags, and
        // the viewIdMap entries at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public CollectionItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EaseImageView) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[8]
                , (ImageView) bindings[6]
                , (TextView) bindings[3]);
        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Slots 1 and 2 are held in this class, not in the superclass; each tag is cleared after
        // mapBindings has placed the view.
        teacherLevelView = (TextView) bindings[1];
        teacherLevelView.setTag(null);
        teacherNameView = (TextView) bindings[2];
        teacherNameView.setTag(null);
        priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
