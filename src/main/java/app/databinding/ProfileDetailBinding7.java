/*
 * An abstract data-binding base that holds final references to two ImageViews, six LinearLayouts,
 * two RelativeLayouts and fifteen TextViews. A subclass supplies these views through the
 * constructor. The constructor forwards the first three arguments to ViewDataBinding and stores
 * each view in the field that matches its position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileDetailBinding7 extends ViewDataBinding {

    /**
     * All fields are public and final. Callers read the views directly, and each reference is
     * fixed once the constructor returns.
     */
    public final ImageView mImageOne;
    public final ImageView mImageTwo;

    public final LinearLayout mLayoutOne;

    public final LinearLayout mLayoutTwo;

    public final LinearLayout mLayoutThree;

    public final LinearLayout mLayoutFour;

    public final LinearLayout mLayoutFive;

    public final LinearLayout mLayoutSix;

    public final RelativeLayout mRelativeOne;

    public final RelativeLayout mRelativeTwo;

    /**
     * The text views are told apart only by the constructor position they were passed in.
     */
    public final TextView mTextOne;
    public final TextView mTextTwo;
    public final TextView mTextThree;
    public final TextView mTextFour;
    public final TextView mTextFive;
    public final TextView mTextSix;
    public final TextView mTextSeven;
    public final TextView mTextEight;
    public final TextView mTextNine;
    public final TextView mTextTen;
    public final TextView mTextEleven;
    public final TextView mTextTwelve;
    public final TextView mTextThirteen;
    public final TextView mTextFourteen;
    public final TextView mTextFifteen;

    /**
     * There are twenty-five view parameters after localFieldCount, and each is stored in the field
     * with the same ordinal. A subclass that swaps two views of the same type still compiles but
     * exposes the wrong views.
     */
    public ProfileDetailBinding7(Object bindingComponent, View root, int localFieldCount
            , ImageView imageOne
            , ImageView imageTwo
            , LinearLayout layoutOne
            , LinearLayout layoutTwo
            , LinearLayout layoutThree
            , LinearLayout layoutFour
            , LinearLayout layoutFive
            , LinearLayout layoutSix
            , RelativeLayout relativeOne
            , RelativeLayout relativeTwo
            , TextView textOne
            , TextView textTwo
            , TextView textThree
            , TextView textFour
            , TextView textFive
            , TextView textSix
            , TextView textSeven
            , TextView textEight
            , TextView textNine
            , TextView textTen
            , TextView textEleven
            , TextView textTwelve
            , TextView textThirteen
            , TextView textFourteen
            , TextView textFifteen
            ) {
        // ViewDataBinding uses localFieldCount to size its set of observable-field listeners. The
        // view arguments after it are stored without a null check.
        super(bindingComponent, root, localFieldCount);
        this.mImageOne = imageOne;
        this.mImageTwo = imageTwo;
        this.mLayoutOne = layoutOne;
        this.mLayoutTwo = layoutTwo;
        this.mLayoutThree = layoutThree;
        this.mLayoutFour = layoutFour;
        this.mLayoutFive = layoutFive;
        this.mLayoutSix = layoutSix;
        this.mRelativeOne = relativeOne;
        this.mRelativeTwo = relativeTwo;
        this.mTextOne = textOne;
        this.mTextTwo = textTwo;
        this.mTextThree = textThree;
        this.mTextFour = textFour;
        this.mTextFive = textFive;
        this.mTextSix = textSix;
        this.mTextSeven = textSeven;
        this.mTextEight = textEight;
        this.mTextNine = textNine;
        this.mTextTen = textTen;
        this.mTextEleven = textEleven;
        this.mTextTwelve = textTwelve;
        this.mTextThirteen = textThirteen;
        this.mTextFourteen = textFourteen;
        this.mTextFifteen = textFifteen;
    }

}
