/*
 * Concrete binding for a person info layout: it finds its views once, then copies a PersonBean's
 * mobile and nick name into two text views when the bean changes. setPerson stores the bean, sets
 * a dirty bit and requests a rebind; executeBindings later takes and clears the dirty bits under
 * the lock and writes the text only when a relevant bit is set. The constructor maps views from
 * the root, clears their tags and calls invalidateAll, so the first pass writes the texts.
 * dirtyFlags is the state shared between the setters and executeBindings, and each access to it in
 * this class is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.PersonBean;

public class PersonInfoBinding2 extends PersonListenerBinding  {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the view id R.id.imageView to slot 3 of the bindings array; slots 0 to 2 are filled by
     * mapBindings from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();


    static {
        viewIds.put(R.id.imageView, 3);
    }
    /**
     * The root RelativeLayout, taken from slot 0.
     */
    @NonNull
    public final RelativeLayout container;
    // 0x2L: person changed, 0x4L: rebind everything
    public long dirtyFlags = -1L;


    /**
     * Delegates to the array constructor after mapBindings walks root and collects views into an
     * array of 4 slots; 4 is the highest slot read, bindings[3], plus one.
     */
    public PersonInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    /**
     * Replaces any pending bits with the rebind-everything bit instead of OR-ing, which is enough
     * because that bit alone passes the 0x6 mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the initial -1 before invalidateAll replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and resets the field in one synchronized step, so a setPerson that
     * lands during binding sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String personMobile = null;
        String personNick_name = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // person is read once into a local so both getters use the same bean even if setPerson
        // runs meanwhile.
        PersonBean person = this.person;
        // 0x6 combines the person bit 0x2 and the full-rebind bit 0x4: after setPerson the flags
        // hold 0x2 and 0x2 & 0x6 = 0x2, after invalidateAll they hold 0x4 and 0x4 & 0x6 = 0x4;
        // either way the texts are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null person both strings stay null, and the two text views are then set to
            // null text, which clears them.
            if (person != null) {
                // read person.mobile
                personMobile = person.getMobile();
                // read person.nick_name
                personNick_name = person.getNick_name();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The mobile number goes to nameText and the nick name to titleText;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.nameText, personMobile);
            TextViewBindingAdapter.setText(this.titleText, personNick_name);
        }
    }

    /**
     * Stores the bean first, then marks bit 0x2 and schedules a rebind; notifyPropertyChanged(1)
     * informs property-change observers, with 1 being the id this class uses for person.
     */
    @Override
    public void setPerson(@Nullable PersonBean Person) {

        this.person = Person;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the listener in the inherited field without touching dirtyFlags, so no
     * executeBindings pass follows from this call.
     */
    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {

        this.listener = Listener;

    }
    /**
     * Passes 0 as localFieldCount because this binding tracks no observable fields; slot 3 becomes
     * the image view and slots 2 and 1 the two text views, in the order the superclass expects.
     */
    public PersonInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container = (RelativeLayout) bindings[0];
        // Clears the binding tags mapBindings used to find these views, so later tag lookups on
        // them don't see binding markers.
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // Forces a first pass that writes the texts even before any person is set.
        invalidateAll();
    }
}
