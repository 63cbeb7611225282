/*
 * Concrete form binding that maps thirty-one view slots and sets one shared click listener on
 * eight of them. The id map covers slots 9 to 30, and the constructor passes all thirty-one views
 * to FormBinding in that class's parameter order, including the RelativeLayout root in slot 0. In
 * dirtyFlags, bit 0x1 marks a new listener and bit 0x2 a full invalidation. setListener raises the
 * first bit and requests a rebind; executeBindings applies the current listener whenever either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.R;

public class ProfileEditBinding extends FormBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 9 to 30 have id entries; slots 0 to 8 have none, so mapBindings finds them
        // through the tags the layout gives to bound views, which is why tags are cleared after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 9);
        sViewsWithIds.put(io.rong.imkit.R.id.scrollView, 10);
        sViewsWithIds.put(R.id.id_edit, 11);
        sViewsWithIds.put(R.id.address_edit, 12);
        sViewsWithIds.put(R.id.email_edit, 13);
        sViewsWithIds.put(R.id.error_text, 14);
        sViewsWithIds.put(R.id.front_image, 15);
        sViewsWithIds.put(R.id.bank_edit, 16);
        sViewsWithIds.put(R.id.name_edit, 17);
        sViewsWithIds.put(R.id.industry_text, 18);
        sViewsWithIds.put(R.id.tip_text_2, 19);
        sViewsWithIds.put(R.id.photo_image, 20);
        sViewsWithIds.put(R.id.amount_edit, 21);
        sViewsWithIds.put(R.id.areaText, 22);
        sViewsWithIds.put(R.id.back_image_2, 23);
        sViewsWithIds.put(R.id.code_edit_2, 24);
        sViewsWithIds.put(R.id.card_edit, 25);
        sViewsWithIds.put(R.id.image_list, 26);
        sViewsWithIds.put(R.id.remark_edit, 27);
        sViewsWithIds.put(R.id.remark_input, 28);
        sViewsWithIds.put(R.id.company_edit, 29);
        sViewsWithIds.put(R.id.phone_edit, 30);
    }

    public long dirtyFlags = -1;

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        // 31 is slot 0 plus slots 1 to 30, and 30 is the highest slot in the id map; changing
        // either side alone breaks the array indexing below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, so slot numbers jump around. For example,
        // slot 17 comes first as an EditText, and the root, slot 0, is the twenty-second argument
        // as the RelativeLayout.
        super(bindingComponent, root, 0
                , (EditText) bindings[17]
                , (EditText) bindings[30]
                , (EditText) bindings[13]
                , (EditText) bindings[12]
                , (EditText) bindings[29]
                , (EditText) bindings[28]
                , (EditText) bindings[11]
                , (EditText) bindings[24]
                , (EditText) bindings[21]
                , (EditText) bindings[27]
                , (EditText) bindings[16]
                , (EditText) bindings[25]
                , (ImageView) bindings[20]
                , (ImageView) bindings[15]
                , (ImageView) bindings[23]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[26]
                , (RelativeLayout) bindings[0]
                , (NestedScrollView) bindings[10]
                , (TopBar) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[22]
                , (TextView) bindings[18]
                , (TextView) bindings[2]
                , (TextView) bindings[19]
                , (TextView) bindings[14]);
        // These nine views are reached through FormBinding fields that the super call filled, so
        // this step must come after it. submitLayout has its tag cleared but gets no listener in
        // executeBindings. setRootTag and invalidateAll run last so that the first pass sees a
        // complete binding.
        this.licenseImage.setTag(null);
        this.dateLayout.setTag(null);
        this.typeLayout.setTag(null);
        this.industryLayout.setTag(null);
        this.areaLayout.setTag(null);
        this.submitLayout.setTag(null);
        this.hintText.setTag(null);
        this.typeText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh and is kept separate from the listener bit 0x1 set in
            // setListener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setListener(View.OnClickListener Listener) {
        // The listener is stored before the flag is raised, so any pass that sees the 0x1 bit also
        // reads this value.
        this.mClickListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 4 is the id of the listener variable
        notifyPropertyChanged(4);
        // requestRebind schedules executeBindings instead of running it, so several setListener
        // calls before the next pass lead to one update that uses the latest listener.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long Dirty_Flags;
        synchronized (this) {
            // Copying the flags and clearing them inside one lock means a setListener that arrives
            // during this pass sets a fresh bit and gets a pass of its own.
            Dirty_Flags = dirtyFlags;
            dirtyFlags = 0;
        }
        View.OnClickListener Listener = this.mClickListener;
        // The mask 0x3 accepts either bit. After construction the flags are 0x2, and a setListener
        // call makes them 0x3; either value passes the test. With 0 nothing is rewired.
        if ((Dirty_Flags & 0x3L) != 0) {
            // mClickListener stays null until setListener runs, so a pass started only by
            // invalidateAll sets a null listener on each of these views.
            this.licenseImage.setOnClickListener(Listener);
            this.dateLayout.setOnClickListener(Listener);
            this.typeLayout.setOnClickListener(Listener);
            this.industryLayout.setOnClickListener(Listener);
            this.areaLayout.setOnClickListener(Listener);
            this.hintText.setOnClickListener(Listener);
            this.typeText.setOnClickListener(Listener);
            this.dateText.setOnClickListener(Listener);
        }
    }

}
