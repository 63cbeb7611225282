/*
 * Renders the continuing-education course catalogue: title, allocation name with term, price,
 * year, a selection icon and a divider. The icon shows only for courses whose is_buy is "2", and
 * its image follows each item's isSelect flag. The divider is hidden under the last row only. Taps
 * on the icon go to the adapter's item-child listener.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ChoosingCourseesBean;

import app.databinding.CardItemBinding;

/**
 * 继续教育选课列表；is_buy 为 2 的课程可勾选，其余显示已购买
 */
public class ChoosingCourseAdapter extends BaseQuickAdapter<ChoosingCourseesBean.CourseRes.Data, BaseViewHolder> {

    public ChoosingCourseAdapter() {
        super(R.layout.item_education_course_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoosingCourseesBean.CourseRes.Data item) {
        CardItemBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.firstText.setText(item.getCourseTitle());
        binding.secondText.setText(item.getAllocationName() + " " + item.getTerm());
        binding.thirdText.setText("￥" + item.getCoursePrice());
        binding.fourthText.setText(item.getYear());
        // "2".equals keeps a null is_buy on the branch that hides the icon.
        if ("2".equals(item.getIs_buy())) {
            binding.iconImage.setVisibility(View.VISIBLE);
            binding.iconImage.setImageResource(item.isSelect() ? R.drawable.icon_check_green : R.drawable.icon_check_transparent);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the row. An invisible icon also
            // takes no taps.
            binding.iconImage.setVisibility(View.INVISIBLE);
        }
        // With 5 items the last row has position 4, which equals 5 - 1, so only that row gets GONE
        // and every other row shows the divider.
        binding.divider.setVisibility(helper.getAdapterPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
        // The child-click key is the icon's view id, so only taps on the icon reach the item-child
        // callback.
        helper.addOnClickListener(binding.iconImage.getId());
    }
}
