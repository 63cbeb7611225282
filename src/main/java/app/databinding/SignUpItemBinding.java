/*
 * Holds the item layout and status text of a sign-up row, plus the OfflineCourseSignUpBean it
 * shows. setBean is abstract, so the subclass decides how the bean is stored and rebound.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.bean.OfflineCourseSignUpBean;

public abstract class SignUpItemBinding extends ViewDataBinding {

    public final RelativeLayout itemLayout;

    public final TextView statusText;

    public OfflineCourseSignUpBean mBean;

    public SignUpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout itemLayout, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.statusText = statusText;
    }

    public abstract void setBean(OfflineCourseSignUpBean bean);
}
