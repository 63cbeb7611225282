/*
 * Binds a form layout of thirty views: thirteen EditText fields, thirteen LinearLayouts, a
 * RecyclerView and three text views, each kept in a final field set once by the constructor. The
 * class declares no variables, listeners or abstract methods. All reading and writing of input
 * therefore happens in code that holds the binding and uses these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormEditBinding4 extends ViewDataBinding {

    /**
     * The edit fields are numbered first through thirteenth in both declaration and constructor
     * order. That numbering is the only link between an edit field and the layout with the same
     * number; nothing in this class ties the two together.
     */
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final EditText thirdEdit;
    public final EditText fourthEdit;
    public final EditText fifthEdit;
    public final EditText sixthEdit;
    public final EditText seventhEdit;
    public final EditText eighthEdit;
    public final EditText ninthEdit;
    public final EditText tenthEdit;
    public final EditText eleventhEdit;
    public final EditText twelfthEdit;
    public final EditText thirteenthEdit;
    /**
     * Thirteen layouts, numbered one through thirteen, follow the edit fields in both the field
     * list and the argument list.
     */
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutFive;
    public final LinearLayout layoutSix;
    public final LinearLayout layoutSeven;
    public final LinearLayout layoutEight;
    public final LinearLayout layoutNine;
    public final LinearLayout layoutTen;
    public final LinearLayout layoutEleven;
    public final LinearLayout layoutTwelve;
    public final LinearLayout layoutThirteen;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView footerText;
    public final TextView actionText;

    /**
     * Arguments arrive in field order: thirteen EditTexts, thirteen LinearLayouts, the
     * RecyclerView, then titleText, footerText and actionText. Neighbouring arguments share a
     * type, so passing two edits or two layouts swapped still compiles but wires each field to the
     * other's view. For example, swapping the second and third EditText arguments makes secondEdit
     * return the text typed into the third box.
     */
    public FormEditBinding4(Object object, View view, int localeCount, EditText firstEdit, EditText secondEdit, EditText thirdEdit, EditText fourthEdit, EditText fifthEdit, EditText sixthEdit, EditText seventhEdit, EditText eighthEdit, EditText ninthEdit, EditText tenthEdit, EditText eleventhEdit, EditText twelfthEdit, EditText thirteenthEdit, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive, LinearLayout layoutSix, LinearLayout layoutSeven, LinearLayout layoutEight, LinearLayout layoutNine, LinearLayout layoutTen, LinearLayout layoutEleven, LinearLayout layoutTwelve, LinearLayout layoutThirteen, RecyclerView recyclerView, TextView titleText, TextView footerText, TextView actionText) {

        super(object, view, localeCount);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.fifthEdit = fifthEdit;
        this.sixthEdit = sixthEdit;
        this.seventhEdit = seventhEdit;
        this.eighthEdit = eighthEdit;
        this.ninthEdit = ninthEdit;
        this.tenthEdit = tenthEdit;
        this.eleventhEdit = eleventhEdit;
        this.twelfthEdit = twelfthEdit;
        this.thirteenthEdit = thirteenthEdit;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        this.layoutNine = layoutNine;
        this.layoutTen = layoutTen;
        this.layoutEleven = layoutEleven;
        this.layoutTwelve = layoutTwelve;
        this.layoutThirteen = layoutThirteen;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.footerText = footerText;
        this.actionText = actionText;
    }
}
