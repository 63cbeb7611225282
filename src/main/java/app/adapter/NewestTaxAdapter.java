/*
 * Binds a knowledge-column entry to a grid row: title, subtitle, a relative publish time, and
 * comment, like and read counts. The time is parsed from a fixed pattern and shown only when
 * parsing succeeds.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.bean.LearnIndexBean;

import app.databinding.InfoGridBinding;
import app.ui.helper.DateUtils;

import java.util.Date;
import com.elvatro.user.app.R;

/**
 * 知识栏目
 * create_time  发布时间
 *     title 标题
 *     comment 副标题
 *     comment_count 评论数量
 *     like_count 点赞数量
 *     read_count 阅读数量
 */
public class NewestTaxAdapter extends BaseQuickAdapter<LearnIndexBean.NewestTax, BaseViewHolder> {

    public NewestTaxAdapter() {
        super(R.layout.item_learning_center_list);
    }

    @Override
    public void convert(BaseViewHolder holder, LearnIndexBean.NewestTax model) {
        InfoGridBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.text5.setText(model.getTitle()); // 标题
        binding.text2.setText(model.getComment()); // 副标题
        // Cleared first, so a recycled row never keeps the previous item's time when this item's
        // date can't be used.
        binding.text6.setText("");
        // The string must match "yyyy-MM-dd HH:mm:ss". The null check below treats anything that
        // yields no date as having no time to show.
        Date date=DateUtils.parseDate(model.getCreate_time(),"yyyy-MM-dd HH:mm:ss");
        if (date!=null){
            binding.text6.setText(DateUtils.formatRelativeTime(date)); // 时间
        }
        // Appending "" makes a String, so setText never takes the count as a string-resource id.
        // The same holds for the like and read counts below.
        binding.text1.setText(model.getComment_count() + "");  // 评论
        binding.text4.setText(model.getLike_count() + "");  // 点赞
        binding.text3.setText(model.getRead_count() + "");  // 阅读
    }
}
