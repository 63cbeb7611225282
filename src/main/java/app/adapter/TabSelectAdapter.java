/*
 * Shows selectable tab options with an icon, a name and a right-hand check icon whose selected
 * state mirrors the bean's select flag.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.TabBean;

import app.databinding.ImageTextBinding2;
import app.util.ImageLoader;

public class TabSelectAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {
    public TabSelectAdapter() {
        super(R.layout.item_pay_list);
    }

    @Override
    public void convert(BaseViewHolder helper, TabBean item) {
        ImageTextBinding2 binding = DataBindingUtil.bind(helper.itemView);
        // The left icon always uses the selected-image resource, whatever the tab's state.
        ImageLoader.loadResourceImage(binding.leftIcon, item.getLocalImageSel());
        binding.titleText.setText(item.getName());
        // Both branches set the state explicitly, so a recycled row never keeps a previous tab's
        // check state.
        if (item.isSelect()) {
            binding.rightIcon.setSelected(true);
        } else {
            binding.rightIcon.setSelected(false);
        }
    }
}
