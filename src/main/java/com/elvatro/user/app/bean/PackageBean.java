/*
 * Holds one purchasable package: name, weight, price, mark, a status code, and separate coin
 * amounts for iOS and Android. It also holds timestamps and a choose flag. The snake_case field
 * names match record keys directly, since no name annotations are used. Nothing here parses or
 * checks the values, so every getter returns what was stored.
 */
package com.elvatro.user.app.bean;

public class PackageBean {

    private String package_id;
    private String create_time;
    private String update_time;
    private String delete_time;
    private String package_name;
    private String package_weight;
    private String package_price;
    /**
     * package_status is the only int among the package values. Everything else, including price
     * and the coin amounts, is a string and is never parsed here.
     */
    private int package_status;
    private String package_mark;
    /**
     * Coin amounts are stored per platform, so the getter a caller picks decides which one it
     * shows.
     */
    private String package_ios_coin;
    private String package_android_coin;
    /**
     * choose starts false. setChoose sets the flag on this package only, and nothing here clears
     * it on other packages.
     */
    private boolean choose;

    public String getCreate_time() {
        return create_time;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public String getPackage_android_coin() {
        return package_android_coin;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getPackage_ios_coin() {
        return package_ios_coin;
    }

    public String getPackage_mark() {
        return package_mark;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPackage_price() {
        return package_price;
    }

    /**
     * Because the status is an int, an absent value reads as 0, not null.
     */
    public int getPackage_status() {
        return package_status;
    }

    public String getPackage_weight() {
        return package_weight;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public void setPackage_android_coin(String package_android_coin) {
        this.package_android_coin = package_android_coin;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setPackage_ios_coin(String package_ios_coin) {
        this.package_ios_coin = package_ios_coin;
    }

    public void setPackage_mark(String package_mark) {
        this.package_mark = package_mark;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPackage_price(String package_price) {
        this.package_price = package_price;
    }

    public void setPackage_status(int package_status) {
        this.package_status = package_status;
    }

    public void setPackage_weight(String package_weight) {
        this.package_weight = package_weight;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
