/*
 * Holds the views of a user info form as final fields set once in the constructor. These are a
 * title, a CountDownButton, a check box, two EditTexts, a frame layout, six icons, five rows, an
 * arrow image, two ShadowContainers and eight labels. mUserInfo can hold a UserInfoBean, but
 * nothing here reads or writes it, and no setter is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.CountDownButton;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.widget.ShadowContainer;

public abstract class UserInfoFormBinding extends ViewDataBinding {
    public final TextView textTitle;
    public final CountDownButton countDownButton;
    public final CheckBox checkBox;
    public final EditText textName;
    public final EditText codeEdit;
    public final FrameLayout frameLayout;
    public final ImageView iconAddress;
    public final ImageView iconAge;
    public final ImageView iconJob;
    public final ImageView iconMoney;
    public final ImageView iconSex;
    public final ImageView iconYear;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final ImageView arrowImage;
    public final ShadowContainer shadowTop;
    public final ShadowContainer shadowBottom;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    /**
     * Not assigned by the constructor, so it is null until a subclass or caller sets it.
     */
    public UserInfoBean mUserInfo;

    /**
     * After the three ViewDataBinding arguments, twenty-eight views follow in the same order as
     * the fields. Swapping two of the same type, such as two ImageViews or two labels, still
     * compiles but stores the wrong view.
     */
    public UserInfoFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textTitle, CountDownButton countDownButton, CheckBox checkBox, EditText textName
        , EditText codeEdit, FrameLayout frameLayout, ImageView iconAddress, ImageView iconAge
        , ImageView iconJob, ImageView iconMoney, ImageView iconSex, ImageView iconYear
        , LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour
        , LinearLayout rowFive, ImageView arrowImage, ShadowContainer shadowTop
        , ShadowContainer shadowBottom, TextView labelOne, TextView labelTwo, TextView labelThree
        , TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven
        , TextView labelEight) {
        // Must run before the fields are assigned; the local field count goes to ViewDataBinding
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.countDownButton = countDownButton;
        this.checkBox = checkBox;
        this.textName = textName;
        this.codeEdit = codeEdit;
        this.frameLayout = frameLayout;
        // The six icon parameters are all ImageViews, so their positions alone decide which field
        // each one lands in.
        this.iconAddress = iconAddress;
        this.iconAge = iconAge;
        this.iconJob = iconJob;
        this.iconMoney = iconMoney;
        this.iconSex = iconSex;
        this.iconYear = iconYear;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.arrowImage = arrowImage;
        this.shadowTop = shadowTop;
        this.shadowBottom = shadowBottom;
        // The eight labels are all TextViews and are matched to fields by position only.
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
    }

}
