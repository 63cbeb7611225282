/*
 * Holds typed references to seven views of one layout (ivJump, userImage, llData, tvLevel, tvName,
 * tvScript, vSeparate) so callers can reach them directly. A concrete subclass locates the views
 * and passes them to the constructor, and the class declares no binding variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

public abstract class AbstractAvatarTextBinding extends ViewDataBinding {
    public final ImageView ivJump;
    public final EaseImageView userImage;
    public final LinearLayout llData;
    public final TextView tvLevel;
    public final TextView tvName;
    public final TextView tvScript;
    public final View vSeparate;
    public AbstractAvatarTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivJump, EaseImageView userImage, LinearLayout llData, TextView tvLevel
        , TextView tvName, TextView tvScript, View vSeparate) {
        // Java requires the superclass to be initialised first, so the final view fields are
        // assigned only after it returns and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivJump = ivJump;
        this.userImage = userImage;
        this.llData = llData;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvScript = tvScript;
        this.vSeparate = vSeparate;
    }
}
