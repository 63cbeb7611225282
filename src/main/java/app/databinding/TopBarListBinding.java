/*
 * Abstract holder for a layout with a top bar, left and right icons, two rows, a list and five
 * text views, each stored once in a public final field. A subclass maps the layout and passes the
 * views in, and ViewDataBinding's constructor runs first with the component, root and observable
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;

public abstract class TopBarListBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final RecyclerView listView;
    public final TopBar topBar;
    public final TextView tvOne;
    public final TextView tvTwo;
    public final TextView tvThree;
    public final TextView tvFour;
    public final TextView tvFive;

    public TopBarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon, ImageView rightIcon, LinearLayout layoutOne, LinearLayout layoutTwo, RecyclerView listView, TopBar topBar, TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour, TextView tvFive) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored as given, null included; being final, no field can be repointed
        // after construction.
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.listView = listView;
        this.topBar = topBar;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
    }
}
