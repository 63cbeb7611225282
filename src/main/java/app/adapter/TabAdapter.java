/*
 * Renders a row of tabs that share the screen width equally. Each bind sizes the tab from the
 * screen width and the number of tabs. It then styles the tab as selected, with a filled
 * background, white title and the selected icon, or as unselected, with a transparent background,
 * gray title and the normal icon.
 */
package app.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.TabBean;

import app.databinding.ImageLinearBinding2;
import app.ui.helper.ScreenUtils;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TabAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {


    public TabAdapter() {
        super(R.layout.image_linear_2);
    }

    @Override
    public void convert(BaseViewHolder holder, TabBean tabBean) {
        ImageLinearBinding2 binding=DataBindingUtil.bind(holder.itemView);
        binding.titleText.setText(tabBean.getName());
        // Example: with 4 tabs, if dp2px(72) returns 216 on a 1080-pixel screen, each tab is (1080
        // - 216) / 4 = 216 px wide.
        int width= (ScreenUtils.getScreenWidth(binding.container.getContext())-ScreenUtils.dp2px(72))/getData().size();
        // This cast requires container to be the row's root view inside a RecyclerView.
        RecyclerView.LayoutParams params=(RecyclerView.LayoutParams)binding.container.getLayoutParams();
                params.width=width;
        binding.container.setLayoutParams(params);
        if (tabBean.isSelect()) {
            binding.container.setBackgroundResource(R.drawable.shape_gradient_gray_radius_30);
            binding.titleText.setTextColor(Color.parseColor("#ffffff"));
            Glide.with(binding.iconImage.getContext()).load(tabBean.getLocalImageSel()).centerCrop().into(binding.iconImage);
        }else{
            binding.titleText.setTextColor(Color.parseColor("#99999C"));
            binding.container.setBackgroundResource(R.drawable.shape_transparent_gray_radius_30);
            Glide.with(binding.iconImage.getContext()).load(tabBean.getLocalImageNol()).centerCrop().into(binding.iconImage);
        }

    }
}
