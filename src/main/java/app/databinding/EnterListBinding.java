/*
 * Base binding for an order view made of three EnterLayout rows, a nested ProfileDetailBinding2
 * for the course block, a participant list with its title, and pending-payment and submit texts.
 * The constructor forwards root and count to ViewDataBinding and then stores every reference.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.EnterLayout;

public abstract class EnterListBinding extends ViewDataBinding {
    public final EnterLayout orderNumberItem;
    public final EnterLayout createTimeItem;
    public final EnterLayout totalPriceItem;
    /**
     * Holds a whole child binding rather than a single view, so callers work with the course block
     * through that binding object.
     */
    public final ProfileDetailBinding2 courseLayout;
    public final RecyclerView participantList;
    public final TextView participantTitleText;
    public final TextView pendingPaymentText;
    public final TextView submitText;

    public EnterListBinding(Object bindingComponent, View rootView, int variableCount,
                            EnterLayout orderNumberItem, EnterLayout createTimeItem,
                            EnterLayout totalPriceItem, ProfileDetailBinding2 courseLayout,
                            RecyclerView participantList, TextView participantTitleText, TextView pendingPaymentText,
                            TextView submitText) {
        super(bindingComponent, rootView, variableCount);
        this.orderNumberItem = orderNumberItem;
        this.createTimeItem = createTimeItem;
        this.totalPriceItem = totalPriceItem;
        this.courseLayout = courseLayout;
        this.participantList = participantList;
        this.participantTitleText = participantTitleText;
        this.pendingPaymentText = pendingPaymentText;
        this.submitText = submitText;
    }

}
