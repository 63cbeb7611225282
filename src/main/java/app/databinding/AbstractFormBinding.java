package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a data-binding class whose subclass fills every view field once in the constructor; the
 * fields are final, so they are never rebound afterwards. The listener is kept in mListener for
 * the subclass to apply.
 */
public abstract class AbstractFormBinding extends ViewDataBinding {
    public View.OnClickListener mListener;
    public final EditText etAddress;
    public final EditText etZh;
    public final EditText etZone;
    public final ImageView ivFace;
    public final LinearLayout llCard;
    public final LinearLayout llIdCard;
    public final LinearLayout llShopName;
    public final RecyclerView rvCardFiles;
    public final RecyclerView rvFiles;
    public final TextView tvAddress;
    public final TextView tvIdCardTip;
    public final TextView tvShopName;
    public final View vAddress;
    public AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etAddress, EditText etZh, EditText etZone, ImageView ivFace, LinearLayout llCard
        , LinearLayout llIdCard, LinearLayout llShopName, RecyclerView rvCardFiles
        , RecyclerView rvFiles, TextView tvAddress, TextView tvIdCardTip, TextView tvShopName
        , View vAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etZh = etZh;
        this.etZone = etZone;
        this.ivFace = ivFace;
        this.llCard = llCard;
        this.llIdCard = llIdCard;
        this.llShopName = llShopName;
        this.rvCardFiles = rvCardFiles;
        this.rvFiles = rvFiles;
        this.tvAddress = tvAddress;
        this.tvIdCardTip = tvIdCardTip;
        this.tvShopName = tvShopName;
        this.vAddress = vAddress;
    }
    /**
     * Implementations store the listener and schedule a rebind rather than attaching it at once.
     */
    public abstract void setListener(View.OnClickListener listener);

}
