/*
 * Immutable pair of a device name and address, fixed at construction; the field and the getter
 * keep the spelling adress.
 */
package com.elvatro.user.app.bean;

/**
 * 蓝牙设备: 名称和地址
 */
public class BluetoothBean {
    private String name;
    private String adress;

    public BluetoothBean(String name, String adress) {
        this.name = name;
        this.adress = adress;
    }

    public String getName() {
        return name;
    }

    public String getAdress() {
        return adress;
    }
}
