/*
 * Holds a RelativeLayout and a TextView of one row layout, together with a SponsorAudienceBean
 * field whose setter is left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.bean.SponsorAudienceBean;

public abstract class SponsorItemBinding extends ViewDataBinding {
    public final RelativeLayout itemLayout;
    public final TextView nameText;
    public SponsorAudienceBean sponsorAudience;

    public SponsorItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout itemLayout, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.nameText = nameText;
    }

    /**
     * The constructor never sets sponsorAudience, so it is null until an implementation of this
     * method, or other code, assigns it.
     */
    public abstract void setSponsorAudience(SponsorAudienceBean sponsorAudience);
}
