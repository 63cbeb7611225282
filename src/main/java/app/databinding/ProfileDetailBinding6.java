/*
 * Binds a profile detail layout of twenty-one views: nameText, backImage, moreImage, an avatar
 * EaseImageView, vipImage, an info LinearLayout, eight field texts, a gradient name text, four
 * further texts, a plain divider View and a WebView. Every view sits in a final field set once by
 * the constructor. The class declares no variables or setters, so filling the views is left to
 * code that holds the binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;

public abstract class ProfileDetailBinding6 extends ViewDataBinding {

    /**
     * nameText and nameGradientText are separate views, so writing to one leaves the other
     * unchanged.
     */
    public final TextView nameText;
    public final ImageView backImage;
    public final ImageView moreImage;
    public final EaseImageView avatarImage;
    public final ImageView vipImage;
    public final LinearLayout infoLayout;
    public final TextView fieldOneText;
    public final TextView fieldTwoText;
    public final TextView fieldThreeText;
    public final TextView fieldFourText;
    public final TextView fieldFiveText;
    public final TextView fieldSixText;
    public final TextView fieldSevenText;
    public final TextView fieldEightText;
    public final GradientColorTextViewForManagerName nameGradientText;
    public final TextView textNine;
    public final TextView textTen;
    public final TextView textEleven;
    public final TextView textTwelve;
    /**
     * Typed as a plain View, so only View methods can be reached without a cast.
     */
    public final View dividerView;
    public final WebView webView;

    /**
     * Twenty-one view arguments follow the root and count in field order. fieldOneText through
     * fieldEightText and textNine through textTwelve are runs of the same type, so a swapped pair
     * compiles but binds the wrong view.
     */
    public ProfileDetailBinding6(Object object, View view, int localeCount, TextView nameText, ImageView backImage, ImageView moreImage, EaseImageView avatarImage, ImageView vipImage, LinearLayout infoLayout, TextView fieldOneText, TextView fieldTwoText, TextView fieldThreeText, TextView fieldFourText, TextView fieldFiveText, TextView fieldSixText, TextView fieldSevenText, TextView fieldEightText, GradientColorTextViewForManagerName nameGradientText, TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve, View dividerView, WebView webView) {

        super(object, view, localeCount);
        this.nameText = nameText;
        this.backImage = backImage;
        this.moreImage = moreImage;
        this.avatarImage = avatarImage;
        this.vipImage = vipImage;
        this.infoLayout = infoLayout;
        this.fieldOneText = fieldOneText;
        this.fieldTwoText = fieldTwoText;
        this.fieldThreeText = fieldThreeText;
        this.fieldFourText = fieldFourText;
        this.fieldFiveText = fieldFiveText;
        this.fieldSixText = fieldSixText;
        this.fieldSevenText = fieldSevenText;
        this.fieldEightText = fieldEightText;
        this.nameGradientText = nameGradientText;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.dividerView = dividerView;
        this.webView = webView;
    }
}
