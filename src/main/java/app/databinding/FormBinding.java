/*
 * Abstract data binding for a long form screen: twelve edit fields, four image slots, four row
 * layouts with same-named text views, an image list, a submit area, a scroll container and a top
 * bar. The constructor runs the ViewDataBinding base setup first and then stores each view in a
 * final field, so the references cannot change after construction. Click handling is split between
 * the public mClickListener field and the abstract setListener, whose behaviour belongs to the
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;

public abstract class FormBinding extends ViewDataBinding {
    /**
     * Text inputs from name down to card; the binding holds no form model, so their contents are
     * read straight from these EditText references.
     */
    public final EditText nameEdit;
    public final EditText phoneEdit;
    public final EditText emailEdit;
    public final EditText addressEdit;
    public final EditText companyEdit;
    public final EditText positionEdit;
    public final EditText idEdit;
    public final EditText codeEdit;
    public final EditText amountEdit;
    public final EditText remarkEdit;
    public final EditText bankEdit;
    public final EditText cardEdit;
    /**
     * Four image slots; whatever image fills them is set from outside this class.
     */
    public final ImageView photoImage;
    public final ImageView frontImage;
    public final ImageView backImage;
    public final ImageView licenseImage;
    /**
     * Row layouts for date, type, area and industry, each named like one of the TextViews below,
     * such as dateLayout and dateText.
     */
    public final LinearLayout dateLayout;
    public final LinearLayout typeLayout;
    public final LinearLayout areaLayout;
    public final LinearLayout industryLayout;
    public final RecyclerView imageList;
    public final RelativeLayout submitLayout;
    public final NestedScrollView formScroll;
    public final TopBar topBar;
    public final TextView dateText;
    public final TextView typeText;
    public final TextView areaText;
    public final TextView industryText;
    public final TextView hintText;
    public final TextView tipText;
    public final TextView errorText;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public View.OnClickListener mClickListener;

    /**
     * Thirty-one views follow the three base arguments in a fixed order; swapping two arguments of
     * the same type would still compile but bind the wrong views to the fields.
     */
    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText nameEdit, EditText phoneEdit, EditText emailEdit, EditText addressEdit, EditText companyEdit, EditText positionEdit, EditText idEdit, EditText codeEdit, EditText amountEdit, EditText remarkEdit, EditText bankEdit, EditText cardEdit, ImageView photoImage, ImageView frontImage, ImageView backImage, ImageView licenseImage, LinearLayout dateLayout, LinearLayout typeLayout, LinearLayout areaLayout, LinearLayout industryLayout, RecyclerView imageList, RelativeLayout submitLayout, NestedScrollView formScroll, TopBar topBar, TextView dateText, TextView typeText, TextView areaText, TextView industryText, TextView hintText, TextView tipText, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.emailEdit = emailEdit;
        this.addressEdit = addressEdit;
        this.companyEdit = companyEdit;
        this.positionEdit = positionEdit;
        this.idEdit = idEdit;
        this.codeEdit = codeEdit;
        this.amountEdit = amountEdit;
        this.remarkEdit = remarkEdit;
        this.bankEdit = bankEdit;
        this.cardEdit = cardEdit;
        this.photoImage = photoImage;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.licenseImage = licenseImage;
        this.dateLayout = dateLayout;
        this.typeLayout = typeLayout;
        this.areaLayout = areaLayout;
        this.industryLayout = industryLayout;
        this.imageList = imageList;
        this.submitLayout = submitLayout;
        this.formScroll = formScroll;
        this.topBar = topBar;
        this.dateText = dateText;
        this.typeText = typeText;
        this.areaText = areaText;
        this.industryText = industryText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.errorText = errorText;
    }

    /**
     * Abstract, so each concrete binding decides how the listener reaches the views; this base
     * class stores nothing for it.
     */
    public abstract void setListener(View.OnClickListener listener);
}
