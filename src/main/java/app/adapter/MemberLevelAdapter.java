/*
 * Renders membership packages as stats_card rows showing level name, approved head count, service
 * term with its unit text, and price. The row's selected state is taken from the bean's flag.
 */
package app.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.MemberPackageBean;

import app.databinding.StatsCardBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MemberLevelAdapter extends BaseQuickAdapter<MemberPackageBean, BaseViewHolder> {
    public final Context context;

    public MemberLevelAdapter(Context context) {
        super(R.layout.stats_card);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, MemberPackageBean bean) {
        StatsCardBinding binding = DataBindingUtil.bind(holder.itemView);
        LinearLayout rootLayout = binding.rootLayout;
        // Selection is driven by the bean rather than by view state, so it survives recycling, and
        // moving it only needs a data change plus a refresh.
        rootLayout.setSelected(bean.isSelected());

        binding.titleText.setText(bean.getMember_level());
        binding.firstText.setText("核定人数 " + bean.getBag_count() + " 人");
        binding.thirdText.setText("服务期限 " + bean.getBag_time() + " " + bean.getBag_time_type_string());
        binding.secondText.setText("￥ " + bean.getBag_price());

    }
}
