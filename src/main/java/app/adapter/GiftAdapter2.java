/*
 * Fills each image_row item from a UserGiftBean: the head image and the gift image are loaded
 * through ImageLoader, and three text views show the count after an "X " prefix, the name, and the
 * gift text after a fixed prefix.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.UserGiftBean;

import app.databinding.ImageRowBinding;
import app.util.ImageLoader;

public class GiftAdapter2 extends BaseQuickAdapter<UserGiftBean, BaseViewHolder> {

    public GiftAdapter2() {
        super(R.layout.image_row);
    }

    @Override
    public void convert(BaseViewHolder helper, UserGiftBean item) {
        ImageRowBinding binding = DataBindingUtil.bind(helper.itemView);
        ImageLoader.loadImage(binding.imageView2, item.getIvhead());
        ImageLoader.loadImage(binding.imageView1, item.getIvgift());
        // Plain concatenation, so a num of 3 shows as "X 3".
        binding.textView3.setText("X " + item.getNum());
        binding.textView2.setText(item.getName());
        binding.textView1.setText("送来了" + item.getGift());
    }
}
