/*
 * Shows each recharge record in a triple_text row: the payment method label, the amount with a
 * yuan suffix, and the creation time formatted by DateUtils.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.RechargeHistoryBean;

import app.databinding.TripleTextBinding;

import app.ui.helper.DateUtils;

public class RechargeHistoryAdapter extends BaseQuickAdapter<RechargeHistoryBean, BaseViewHolder> {

    public RechargeHistoryAdapter() {
        super(R.layout.triple_text);
    }

    @Override
    public void convert(BaseViewHolder helper, RechargeHistoryBean item) {
        TripleTextBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.executePendingBindings();
        // Pay types 1, 2 and 3 each get their own label. Any other value, such as 0, leaves the
        // method text empty.
        String payType = "";
        if (1 == item.getPay_type()){
            payType = "微信";
        } else if (2 == item.getPay_type()){
            payType = "支付宝";
        } else if (3 == item.getPay_type()){
            payType = "线下支付";
        }
        binding.textC.setText(payType);
        // The bill price is joined to the yuan suffix as it is, with no rounding or formatting.
        binding.textA.setText(item.getBill_price() + "元");
        binding.textB.setText(DateUtils.formatChineseDateTimeString(item.getCreate_time()));
    }
}
