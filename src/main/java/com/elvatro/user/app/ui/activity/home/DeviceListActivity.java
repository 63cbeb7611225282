package com.elvatro.user.app.ui.activity.home;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.BluetoothBean;

import app.adapter.BluetoothDeviceAdapter;
import app.databinding.DualListBinding;

import java.util.List;
import java.util.Set;

/**
 * Lists paired devices and devices reported by discovery. When a device is
 * chosen by the user, its MAC address is sent back to the parent Activity
 * in the result Intent.
 *
 * @Description: 列出已配对的设备和发现到的设备。当用户选择一个设备时，该设备的MAC地址将在结果Intent中发送回父活动。
 */
public class DeviceListActivity extends BaseActivity<DualListBinding, BaseViewModel> {
    // Return Intent extra
    // 返回Intent extra
    public static String EXTRA_DEVICE_ADDRESS = "device_address";
    /**
     * Member fields
     * <p>
     * 成员字段
     */
    public BluetoothAdapter mBtAdapter;

    public BluetoothDeviceAdapter bondedAdapter, discoveredAdapter;

    /**
     * The on-click listener for all devices in the lists
     */
    public BaseQuickAdapter.OnItemClickListener mDeviceClickListener = new BaseQuickAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
            // Cancel discovery before returning the device
            // 取消发现
            mBtAdapter.cancelDiscovery();

            List<BluetoothBean> list = adapter.getData();
            BluetoothBean basicBean = list.get(position);
            String info = basicBean.getAdress();

            // Create the result Intent and include the MAC address
            // 创建结果Intent并包含MAC地址

            Intent intent = new Intent();
            intent.putExtra(EXTRA_DEVICE_ADDRESS, info);

            // Set result and finish this Activity
            // 设置结果并完成此活动
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };

    public static BluetoothAdapter getBluetoothAdapter(DeviceListActivity activity) {
        return activity.mBtAdapter;
    }

    public static BluetoothDeviceAdapter getBondedAdapter(DeviceListActivity activity) {
        return activity.bondedAdapter;
    }

    public static BluetoothDeviceAdapter getDiscoveredAdapter(DeviceListActivity activity) {
        return activity.discoveredAdapter;
    }

    /**
     * The BroadcastReceiver that listens for discovered devices and
     * adds a placeholder entry when discovery finishes without results
     *
     * <p>
     * 监听发现的设备的BroadcastReceiver，发现结束且没有结果时添加提示项
     * </p>
     */
    public final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // When discovery finds a device
            // 当发现发现一个设备时
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Get the BluetoothDevice object from the Intent

                // 从Intent获取BluetoothDevice对象
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // If it's already paired, skip it, because it's been listed already
                // 如果已经配对，跳过它，因为它已经列出了
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    discoveredAdapter.addData(new BluetoothBean(device.getName(),device.getAddress()));
                }
                // When discovery is finished with no devices, add a placeholder entry
                // 发现完成且没有设备时，添加提示项
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                if (getDiscoveredAdapter(DeviceListActivity.this).getData().size() == 0)
                    discoveredAdapter.addData(new BluetoothBean("没有匹配的设备", ""));
            }
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        bondedAdapter = new BluetoothDeviceAdapter();
        discoveredAdapter = new BluetoothDeviceAdapter();

        // Find and set up the list for paired devices
        // 找到并设置配对设备的列表

        mBinding.secondList.setAdapter(bondedAdapter);
        mBinding.secondList.setLayoutManager(new LinearLayoutManager(this));
        bondedAdapter.setOnItemClickListener(mDeviceClickListener);

        // Find and set up the list for newly discovered devices
        // 查找并设置新发现的设备的列表
        mBinding.firstList.setAdapter(discoveredAdapter);
        mBinding.firstList.setLayoutManager(new LinearLayoutManager(this));
        discoveredAdapter.setOnItemClickListener(mDeviceClickListener);

        // Register for broadcasts when a device is discovered
        // 设备被发现时注册广播
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        this.registerReceiver(mReceiver, filter);

        // Register for broadcasts when discovery has finished
        // 发现已完成时注册广播
        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        this.registerReceiver(mReceiver, filter);

        // Get the local Bluetooth adapter
        // 获取本地蓝牙适配器
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // No Bluetooth on this device: there is nothing to list or discover
        // 设备不支持蓝牙时没有可列出或搜索的设备
        if (mBtAdapter == null) {
            return;
        }

        // Get a set of currently paired devices
        // 获取当前配对设备的一组
        Set<BluetoothDevice> pairedDevices = mBtAdapter.getBondedDevices();

        // If there are paired devices, add each one to the adapter
        // 如果有配对的设备，请将每个设备添加到适配器
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                bondedAdapter.addData(new BluetoothBean(device.getName(), device.getAddress()));
            }
        } else {
            bondedAdapter.addData(new BluetoothBean("没有匹配的设备", ""));
        }

        // Start discovery; the receiver above lists what it finds
        // 开始搜索设备，由上面的广播接收器列出搜到的设备
        mBtAdapter.startDiscovery();
    }

    @Override
    public void onDestroy() {
        // Make sure we're not doing discovery anymore
        // 请确保我们不再进行发现

        if (mBtAdapter != null) {
            mBtAdapter.cancelDiscovery();
        }

        // Unregister broadcast listeners
        // 注销广播侦听器
        this.unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dual_list;
    }
}
