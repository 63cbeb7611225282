package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.BluetoothBean;

import app.databinding.TwoTextBinding5;
import androidx.databinding.DataBindingUtil;
import e.f.a.a.a.b_2;
import e.f.a.a.a.c_2;

public class BluetoothAdapter extends b_2<BluetoothBean, c_2> {
    public BluetoothAdapter() {
        super(R.layout.two_text_5);
    }

    @Override
    public void p(c_2 holder, BluetoothBean bluetoothBean) {
        // Shows each device's name on the right and its address on the left.
        TwoTextBinding5 binding = DataBindingUtil.bind(holder.itemView);
        binding.J();
        binding.rightText.setText(bluetoothBean.getName());
        binding.leftText.setText(bluetoothBean.getAdress());
    }
}
