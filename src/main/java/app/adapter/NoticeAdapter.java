/*
 * Binds each notice to a row with its title, its creation time and a pin icon that is shown only
 * for notices marked as top.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.NoticeInfoBean;

import app.databinding.TitleImageBinding;

/**
 * 公告列表：标题与发布时间，置顶公告显示置顶标记
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeInfoBean, BaseViewHolder> {

    public NoticeAdapter() {
        super(R.layout.item_notice_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeInfoBean item) {
        TitleImageBinding binding = DataBindingUtil.bind(helper.itemView);
        // secondText takes the title and firstText takes the time.
        binding.secondText.setText(item.getTitle());
        binding.firstText.setText(item.getCreateTime());
        // Only isTop "1" shows the icon. Otherwise it is GONE, so a recycled row loses the icon of
        // an earlier pinned notice and frees its space.
        binding.iconImage.setVisibility("1".equals(item.getIsTop()) ? View.VISIBLE : View.GONE);
    }
}
