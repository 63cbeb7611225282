/*
 * Binds the person_name layout to a PersonBean. The constructor maps one TextView from binding_1,
 * clears the tags and schedules a full rebind with bit 0x2. setPerson stores the bean, adds bit
 * 0x1, tells property callbacks about field 1 and requests a rebind. The rebind pass only resets
 * the flags, so the TextView is not written by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.bean.PersonBean;

/**
 * Binding for layout/person_name: slot 0 is the root, slots 1 to 1 the tagged views "binding_1".."binding_1" in the order of the PersonNameBinding constructor.
 */
public class PersonNameBindingImpl extends PersonNameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 marks a new person and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public PersonNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PersonNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]);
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
    public void setPerson(PersonBean person) {
        // Any value, null or the same bean, sets bit 0x1, so the flags become 0x1, or 0x3 if the
        // first full rebind has not run yet.
        this.person = person;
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
