/*
 * Binds a coin package to a selectable wallet tile: coin amount, price, and a highlight for the
 * package the user has chosen. The chosen flag lives on the bean, so the screen changes selection
 * by updating beans and refreshing.
 */
package app.adapter;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.bean.PackageBean;

import app.databinding.BasePackageBinding;
import com.elvatro.user.app.R;

/**
 * 套餐列表
 */
public class PackageAdapter extends BaseQuickAdapter<PackageBean, BaseViewHolder> {

    public PackageAdapter() {
        super(R.layout.item_my_wallet_layout);
    }

    @Override
    public void convert(BaseViewHolder holder, PackageBean model) {
        BasePackageBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.executePendingBindings();

        // The bean goes to the layout's variable first, and the manual text below is set after it.
        binding.setPackage(model);
        // 60 coins show as "60金币" and a price of 6 shows as "6元".
        binding.titleText.setText(model.getPackage_android_coin() + "金币");
        binding.subtitleText.setText(model.getPackage_price() + "元");

        // Both the background and the title color come from isChoose and are set in every bind, so
        // a recycled tile always matches its bean.
        binding.root.setBackgroundResource(
                model.isChoose() ? R.drawable.icon_wallet_money_set : R.drawable.shape_gray4_white_bg);
        binding.titleText.setTextColor(Color.parseColor(model.isChoose() ? "#FFA21D" : "#333336"));
    }
}
