/*
 * Base binding for an order detail screen with three row layouts, a TopBar, twenty-four numbered
 * label texts, and texts for amount, price and total. The constructor forwards root and count to
 * ViewDataBinding and then stores all thirty-one views in final fields. The labels are named only
 * by position, so what each one shows depends on the layout and on the code that sets its text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

public abstract class OrderDetailBinding extends ViewDataBinding {
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final TopBar topBar;

    /**
     * The labels are numbered one through twenty-four. The number gives each label's place among
     * the constructor parameters and nothing else in this class.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    public final TextView labelTen;
    public final TextView labelEleven;
    public final TextView labelTwelve;
    public final TextView labelThirteen;
    public final TextView labelFourteen;
    public final TextView labelFifteen;
    public final TextView labelSixteen;
    public final TextView labelSeventeen;
    public final TextView labelEighteen;
    public final TextView labelNineteen;
    public final TextView labelTwenty;
    public final TextView labelTwentyOne;
    public final TextView labelTwentyTwo;
    public final TextView labelTwentyThree;
    public final TextView labelTwentyFour;

    /**
     * These three texts are the last three constructor parameters, after all the labels.
     */
    public final TextView amountText;
    public final TextView priceText;
    public final TextView totalText;

    /**
     * Thirty-one views follow the base arguments, and twenty-seven of them are TextView in one
     * unbroken run. Swapping any two of them compiles, e.g. passing the fifth label's view fourth
     * and the fourth label's view fifth leaves labelFour pointing at the view meant for labelFive.
     */
    public OrderDetailBinding(Object bindingComponent, View rootView, int variableCount,
                              LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
                              TopBar topBar, TextView labelOne, TextView labelTwo, TextView labelThree,
                              TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
                              TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven,
                              TextView labelTwelve, TextView labelThirteen, TextView labelFourteen,
                              TextView labelFifteen, TextView labelSixteen, TextView labelSeventeen,
                              TextView labelEighteen, TextView labelNineteen, TextView labelTwenty,
                              TextView labelTwentyOne, TextView labelTwentyTwo, TextView labelTwentyThree,
                              TextView labelTwentyFour, TextView amountText, TextView priceText,
                              TextView totalText) {
        super(bindingComponent, rootView, variableCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.topBar = topBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.labelEighteen = labelEighteen;
        this.labelNineteen = labelNineteen;
        this.labelTwenty = labelTwenty;
        this.labelTwentyOne = labelTwentyOne;
        this.labelTwentyTwo = labelTwentyTwo;
        this.labelTwentyThree = labelTwentyThree;
        this.labelTwentyFour = labelTwentyFour;
        this.amountText = amountText;
        this.priceText = priceText;
        this.totalText = totalText;
    }

}
