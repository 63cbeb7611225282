/*
 * Abstract binding base for a layout that shows a PackageBean, with a root layout and title and
 * subtitle texts; each concrete binding must implement setPackage.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.bean.PackageBean;

public abstract class BasePackageBinding extends ViewDataBinding {
    /**
     * Mutable bound variable, null by default; the view fields below are fixed at construction.
     */
    public PackageBean packageBean;
    public final LinearLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    public abstract void setPackage(PackageBean packageBean2);

    public BasePackageBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.root = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
