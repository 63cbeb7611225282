/*
 * Lists Bluetooth devices, one BluetoothBean per row, through the row's TwoTextBinding5.
 */
package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.BluetoothBean;

import app.databinding.TwoTextBinding5;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BluetoothDeviceAdapter extends BaseQuickAdapter<BluetoothBean, BaseViewHolder> {
    public BluetoothDeviceAdapter() {
        super(R.layout.two_text_5);
    }

    @Override
    public void convert(BaseViewHolder holder, BluetoothBean bluetoothBean) {
        // Shows each device's name on the right and its address on the left.
        TwoTextBinding5 binding = DataBindingUtil.bind(holder.itemView);
        // Runs any binding pass still pending on this row now, so it finishes before the two texts
        // below are set.
        binding.executePendingBindings();
        binding.rightText.setText(bluetoothBean.getName());
        binding.leftText.setText(bluetoothBean.getAdress());
    }
}
