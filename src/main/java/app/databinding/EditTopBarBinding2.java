/*
 * An abstract data-binding base that keeps public final references to a TopBar, an EditText, an
 * ImageView, a RelativeLayout, a LinearLayout and nine TextViews. A subclass passes all of them
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

public abstract class EditTopBarBinding2 extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so callers can read the references
     * directly and they never change.
     */
    public final EditText mEditText;
    public final ImageView mImageView;

    public final RelativeLayout mContainer;

    public final LinearLayout mLayout;

    public final TopBar mTopBar;

    public final TextView mTextOne;
    public final TextView mTextTwo;
    public final TextView mTextThree;
    public final TextView mTextFour;
    public final TextView mTextFive;
    public final TextView mTextSix;
    public final TextView mTextSeven;
    public final TextView mTextEight;
    public final TextView mTextNine;

    /**
     * Parameter order is the contract with subclasses. Each view argument is stored unchanged in
     * the field of the same position, with no null check, so a subclass must pass the views in
     * exactly this order.
     */
    public EditTopBarBinding2(Object bindingComponent, View root, int localFieldCount
            , EditText editText
            , ImageView imageView
            , RelativeLayout container
            , LinearLayout layout
            , TopBar topBar
            , TextView textOne
            , TextView textTwo
            , TextView textThree
            , TextView textFour
            , TextView textFive
            , TextView textSix
            , TextView textSeven
            , TextView textEight
            , TextView textNine
            ) {
        // These three values go straight to ViewDataBinding, which uses localFieldCount to size
        // its set of observable-field listeners.
        super(bindingComponent, root, localFieldCount);
        this.mEditText = editText;
        this.mImageView = imageView;
        this.mContainer = container;
        this.mLayout = layout;
        this.mTopBar = topBar;
        this.mTextOne = textOne;
        this.mTextTwo = textTwo;
        this.mTextThree = textThree;
        this.mTextFour = textFour;
        this.mTextFive = textFive;
        this.mTextSix = textSix;
        this.mTextSeven = textSeven;
        this.mTextEight = textEight;
        this.mTextNine = textNine;
    }

}
