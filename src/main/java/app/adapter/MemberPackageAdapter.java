/*
 * Renders purchasable packages as two-text rows: the price on top and, below it, either the time
 * length or a usage count depending on package type. The row's selected state is taken from the
 * bean.
 */
package app.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.MemberPackageBean;

import app.databinding.LinearTwoTextBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MemberPackageAdapter extends BaseQuickAdapter<MemberPackageBean, BaseViewHolder> {

    public MemberPackageAdapter() {
        super(R.layout.linear_two_text);
    }

    @Override
    public void convert(BaseViewHolder holder, MemberPackageBean bean) {
        LinearTwoTextBinding binding = DataBindingUtil.bind(holder.itemView);

        LinearLayout linearLayout = binding.leftLayout;
        linearLayout.setSelected(bean.isSelected());

        TextView textA = binding.titleText;
        TextView textB = binding.contentText;
        textA.setText(bean.getBag_price());

        // Type "1" shows the time and its unit text joined without a space. Any other type shows
        // the count, so 5 becomes 5次. getBag_type must not be null here.
        if (bean.getBag_type().equals("1")) {
            textB.setText(bean.getBag_time() + bean.getBag_time_type_string());
        } else {
            textB.setText(bean.getBag_count() + "次");
        }
    }

}
