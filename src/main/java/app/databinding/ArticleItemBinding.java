/*
 * Holds final references to the views of an article-style list item so callers reach them without
 * view lookups: an avatar, an icon, header, body and title containers, a nested RecyclerView, name
 * and expandable content text, three more text views and a divider. It declares no bindable
 * variable and no setter, so the binding's owner writes every value onto these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.ExpandMoreTextView;

/**
 * Abstract, so instances come from a concrete subclass that supplies the binding logic; this class
 * only stores the views.
 */
public abstract class ArticleItemBinding extends ViewDataBinding {

    @NonNull
    public final EaseImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ExpandMoreTextView contentText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final View divider;

    /**
     * The view arguments map one-to-one, in parameter order, onto the fields; swapping two
     * arguments of the same type, such as the three trailing TextViews, would compile yet wire the
     * wrong views.
     */
    public ArticleItemBinding(Object bindingComponent, View root, int localFieldCount, EaseImageView avatarImage, ImageView iconImage, LinearLayout headerLayout, LinearLayout bodyLayout, RecyclerView itemList, RelativeLayout titleLayout, TextView nameText, ExpandMoreTextView contentText, TextView firstText, TextView secondText, TextView thirdText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.itemList = itemList;
        this.titleLayout = titleLayout;
        this.nameText = nameText;
        this.contentText = contentText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.divider = divider;
    }

}
