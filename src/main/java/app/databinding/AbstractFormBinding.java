/*
 * Stores final references to the views of one form layout, along with a mutable click listener.
 * These are three EditTexts, an ImageView, three LinearLayouts, two RecyclerViews, three TextViews
 * and a View. The views are set once by the constructor from arguments a concrete subclass
 * supplies. setListener is abstract, so that subclass decides how the listener is applied.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFormBinding extends ViewDataBinding {
    /**
     * Public and non-final, and no code in this class writes it, so it remains null until it is
     * set elsewhere.
     */
    public View.OnClickListener mListener;
    public final EditText etCompany;
    public final EditText etName;
    public final EditText etPhone;
    public final ImageView ivFace;
    public final LinearLayout llAudience;
    public final LinearLayout llIdCard;
    public final LinearLayout llPersonInfo;
    public final RecyclerView rvSignUp;
    public final RecyclerView rvAudience;
    public final TextView tvPersonTitle;
    public final TextView tvIdCardTip;
    public final TextView tvShopName;
    public final View vAddress;
    /**
     * Takes thirteen positional view arguments, several of the same type (EditText, LinearLayout,
     * RecyclerView, TextView). The compiler cannot catch two views of one kind passed in the wrong
     * order, so call sites must follow this parameter list exactly.
     */
    public AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCompany, EditText etName, EditText etPhone, ImageView ivFace, LinearLayout llAudience
        , LinearLayout llIdCard, LinearLayout llPersonInfo, RecyclerView rvSignUp
        , RecyclerView rvAudience, TextView tvPersonTitle, TextView tvIdCardTip, TextView tvShopName
        , View vAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCompany = etCompany;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivFace = ivFace;
        this.llAudience = llAudience;
        this.llIdCard = llIdCard;
        this.llPersonInfo = llPersonInfo;
        this.rvSignUp = rvSignUp;
        this.rvAudience = rvAudience;
        this.tvPersonTitle = tvPersonTitle;
        this.tvIdCardTip = tvIdCardTip;
        this.tvShopName = tvShopName;
        this.vAddress = vAddress;
    }
    public abstract void setListener(View.OnClickListener listener);

}
