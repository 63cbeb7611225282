/*
 * Renders each BusBean as one row of the bus_item layout inside a BaseQuickAdapter list. For every
 * row, convert binds the bean to the row's data binding, registers taps on two child views, sets
 * the label view textB from the bean's industry type and hides the divider on the final row. The
 * label texts and their order match AppConstants.industryTypeNames, with type 1 at index 0.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.BusBean;

import app.databinding.BusItemBinding;

public class BusAdapter extends BaseQuickAdapter<BusBean, BaseViewHolder> {

    /**
     * The layout id passed to the super constructor is inflated for every row, so its root must
     * carry a data binding that converts to BusItemBinding.
     */
    public BusAdapter() {
        super(R.layout.bus_item);
    }

    @Override
    public void convert(BaseViewHolder helper, BusBean item) {
        // Reuses the binding already attached to the recycled row view or creates one; setBus then
        // lets the layout's expressions read the bean.
        BusItemBinding itemBinding = DataBindingUtil.bind(helper.itemView);
        itemBinding.setBus(item);
        // Registers both views for the adapter's item child click handling, so a tap on either
        // reaches the child click listener set on this adapter rather than the item click
        // listener.
        helper.addOnClickListener(R.id.iv_image, R.id.tv_content);

        // Types 1, 2 and 3 each set the text, text colour and background of textB together; any
        // other value falls out of the switch and leaves textB as it already is.
        switch (item.getIndustry_type()) {
            case 1: {
                itemBinding.textB.setText("财税");
                itemBinding.textB.setTextColor(mContext.getResources().getColor(R.color.yellow));
                itemBinding.textB.setBackgroundResource(R.drawable.icon_label_c_B5AF85);
                break;
            }

            case 2: {
                itemBinding.textB.setText("审计");
                itemBinding.textB.setTextColor(mContext.getResources().getColor(R.color.blue));
                itemBinding.textB.setBackgroundResource(R.drawable.icon_label_sj);
                break;
            }

            case 3: {
                itemBinding.textB.setText("人资");
                itemBinding.textB.setTextColor(mContext.getResources().getColor(R.color.purple));
                itemBinding.textB.setBackgroundResource(R.drawable.icon_label_rz1);
                break;
            }

        }
        // the last item shows no divider
        if ((1 == getData().size()) || (helper.getAdapterPosition() == getData().size() - 1)) {
            // Example: with 4 items only the row at adapter position 3 reaches this line; a
            // one-item list hides it on its single row.
            itemBinding.divider.setVisibility(View.GONE);
        }
    }
}
