/*
 * Abstract binding base for a profile header: an avatar image, a root and an info layout, six
 * numbered text labels and a name view, all fixed once the concrete binding calls the constructor.
 * It declares no bound variable, so it only gives typed access to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;

public abstract class BaseProfileHeaderBinding extends ViewDataBinding {
    public final EaseImageView avatar;
    public final LinearLayout infoLayout;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final GradientColorTextViewForManagerName nameView;
    public final LinearLayout root;

    /**
     * Order matters here: avatar, root layout, info layout, label1 to label6, then the name view
     * last; the two layouts and the six labels share types, so a misordered call would still
     * compile.
     */
    public BaseProfileHeaderBinding(Object obj, View view, int i, EaseImageView easeImageView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, GradientColorTextViewForManagerName gradientColorTextViewForManagerName) {
        super(obj, view, i);
        this.avatar = easeImageView;
        this.root = linearLayout;
        this.infoLayout = linearLayout2;
        this.label1 = textView;
        this.label2 = textView2;
        this.label3 = textView3;
        this.label4 = textView4;
        this.label5 = textView5;
        this.label6 = textView6;
        this.nameView = gradientColorTextViewForManagerName;
    }
}
