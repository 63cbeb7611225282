/*
 * Binds gift beans into icon-and-title cells: the gift picture loads through ImageLoader, the coin
 * cost goes in the subtitle and the gift name in the title.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.GiftBean;

import app.databinding.IconTitleBinding;
import app.util.ImageLoader;

public class GiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {
    public GiftAdapter() {
        super(R.layout.icon_title);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftBean item) {
        IconTitleBinding binding = DataBindingUtil.bind(helper.itemView);
        ImageLoader.loadImage(binding.icon, item.getGiftPic());
        binding.subtitleText.setText(item.getGiftCoin());
        binding.titleText.setText(item.getGiftName());
    }
}
