/*
 * Fills each address row with the contact name, the phone number, one joined address line and a
 * default marker. Taps on the edit button go to the adapter's item-child listener, not to the row
 * click.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.AddressInfoBean;

/**
 * 收货地址列表，编辑按钮通过子控件点击回调
 */
public class AddressAdapter extends BaseQuickAdapter<AddressInfoBean, BaseViewHolder> {

    public AddressAdapter() {
        super(R.layout.item_address_manager);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressInfoBean item) {
        helper.setText(R.id.name_text, item.getUserName());
        helper.setText(R.id.phone_text, item.getPhone());
        // Province, city, area and street are joined in that order with no separator between them.
        helper.setText(R.id.address_text, item.getProvinceName() + item.getCityName() + item.getAreaName() + item.getAddress());
        // status 为 1 的是默认地址
        helper.getView(R.id.default_text).setVisibility("1".equals(item.getStatus()) ? View.VISIBLE : View.GONE);
        // Registered on every bind, so recycled rows keep sending edit taps to the item-child
        // listener.
        helper.addOnClickListener(R.id.edit_btn);
    }
}
