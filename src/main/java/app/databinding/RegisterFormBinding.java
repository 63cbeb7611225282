/*
 * Binds a form whose root is a FrameLayout. textName, an EditText, shows the mobile value of
 * mUserInfo and writes edits back to it. The constructor resolves 28 view slots and passes them to
 * UserInfoFormBinding. executeBindings, guided by the dirty flags, copies user.getMobile() into
 * textName and, on a full rebind, installs mobileListener as the change callback of the text
 * watcher. After that, each edit runs mobileListener.onChange, which reads the text of textName
 * and calls setMobile on the current bean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.R;

public class RegisterFormBinding extends UserInfoFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 to 27. Slot 0 is the FrameLayout root and slot 1 is textName, the two
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_image_3, 2);
        sViewsWithIds.put(R.id.labelSix, 3);
        sViewsWithIds.put(io.rong.imkit.R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rowFive, 5);
        sViewsWithIds.put(R.id.labelFive, 6);
        sViewsWithIds.put(R.id.shadow_top, 7);
        sViewsWithIds.put(R.id.rowTwo, 8);
        sViewsWithIds.put(R.id.icon_address, 9);
        sViewsWithIds.put(R.id.rowThree, 10);
        sViewsWithIds.put(R.id.action_text_5, 11);
        sViewsWithIds.put(R.id.shadow_bottom, 12);
        sViewsWithIds.put(R.id.rowFour, 13);
        sViewsWithIds.put(R.id.arrow_image, 14);
        sViewsWithIds.put(R.id.codeEdit, 15);
        sViewsWithIds.put(R.id.icon_year, 16);
        sViewsWithIds.put(R.id.countDownButton, 17);
        sViewsWithIds.put(R.id.rowOne, 18);
        sViewsWithIds.put(R.id.label_one_2, 19);
        sViewsWithIds.put(R.id.labelTwo, 20);
        sViewsWithIds.put(R.id.text_title, 21);
        sViewsWithIds.put(R.id.labelFour, 22);
        sViewsWithIds.put(R.id.check_box, 23);
        sViewsWithIds.put(R.id.labelThree, 24);
        sViewsWithIds.put(R.id.icon_age, 25);
        sViewsWithIds.put(R.id.icon_job, 26);
        sViewsWithIds.put(R.id.icon_money, 27);
    }
    /**
     * Created once per binding and reused each time the watcher is installed. It always reads
     * textName, and it uses whichever mUserInfo is current when the edit happens.
     */
    public InverseBindingListener mobileListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.mobile.get(): writes the edited text back through user.setMobile
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textName);
            // Read at each change rather than captured, so a bean set later still receives the
            // edits.
            UserInfoBean user = mUserInfo;

            boolean userJavaLangObjectNull = false;
            // user != null
            userJavaLangObjectNull = (user) != (null);
            // With no bean set, the edit is dropped and is not stored anywhere for later.
            if (userJavaLangObjectNull) {
                user.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public RegisterFormBinding(DataBindingComponent bindingComponent, View root) {
        // 28 slots, indices 0 to 27, matching the highest slot in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list, not slot order. Slot 1 holds the
        // EditText textName and slot 0 the FrameLayout root, and a type mismatch at any slot
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (com.callezo.framework.widget.CountDownButton) bindings[17]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (com.elvatro.user.app.widget.ShadowContainer) bindings[7]
            , (com.elvatro.user.app.widget.ShadowContainer) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
        );
        this.textName.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every dirty bit. This call narrows them to
        // 0x2, so the first pass both sets the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that installs the text watcher, and it also satisfies the
                // 0x3 mask for the text, so one full pass refreshes both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a bit set while this pass
            // runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userMobile = null;
        // Read once so that the null check and the getMobile call see the same bean.
        UserInfoBean user = mUserInfo;

        // Either bit refreshes the text. With a null bean, userMobile stays null and null is
        // passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    userMobile = user.getMobile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, userMobile);
        }
        // After invalidateAll, 0x2 & 0x2 is nonzero, so the watcher goes on. A pass with only bit
        // 0 set gives 0x1 & 0x2 = 0, so the text is refreshed without re-adding the watcher.
        if ((dirtyFlags & 0x2L) != 0) {
            // The before, on and after callbacks are all null, so mobileListener is the only hook
            // attached to textName's changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileListener);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
