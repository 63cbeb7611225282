package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.BluetoothBean;

import app.databinding.TwoTextBinding5;
import c.m.f_2;
import e.f.a.a.a.b_2;
import e.f.a.a.a.c_2;

public class BluetoothDeviceAdapter extends b_2<BluetoothBean, c_2> {
    public BluetoothDeviceAdapter() {
        super(R.layout.two_text_5);
    }

    @Override
    public void p(c_2 holder, BluetoothBean bluetoothBean) {
        // Shows each device's name on the right and its address on the left.
        TwoTextBinding5 binding = f_2.a(holder.itemView);
        binding.J();
        binding.rightText.setText(bluetoothBean.getName());
        binding.leftText.setText(bluetoothBean.getAdress());
    }
}
