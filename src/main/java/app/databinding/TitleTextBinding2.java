/*
 * Binds two TextViews of the tab_layout resource and offers static inflate helpers that build the
 * binding through ViewDataBinding.inflateInternal. A String title field is paired with an abstract
 * setter that subclasses implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public abstract class TitleTextBinding2 extends ViewDataBinding {
    public final TextView subtitleText;
    /**
     * Not set by the constructor, so it stays null until it is assigned.
     */
    public String title;
    public final TextView titleText;

    @Deprecated
    public static TitleTextBinding2 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to this class, so if the binding created for tab_layout is of another
        // type, the cast throws ClassCastException.
        return (TitleTextBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.tab_layout, root, attachToRoot, component);
    }

    public static TitleTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the binding component returned by androidx.databinding.DataBindingUtil.getDefaultComponent() as the default.
        return TitleTextBinding2.inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public TitleTextBinding2(Object bindingComponent, View root, int localFieldCount, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setTitle(String title);
}
