/*
 * Serializable holder bundling a BusBean, an int count and a remark string. Bus and remark have
 * getters, while count is reachable only through its public field.
 */
package app.data.holder;

import com.elvatro.user.app.bean.BusBean;

import java.io.Serializable;

public class BusOrder implements Serializable {
    public BusBean bus;
    public int count;
    public String remark;

    public BusOrder(BusBean bus, int count, String remark) {
        this.bus = bus;
        this.count = count;
        this.remark = remark;
    }

    public BusBean getBus() {
        return bus;
    }

    public String getRemark() {
        return remark;
    }
}
