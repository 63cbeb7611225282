/*
 * Pairs a BusBean with an int count, both exposed as public fields and through getters.
 */
package app.data.holder;

import com.elvatro.user.app.bean.BusBean;

public class BusCount{
    public BusBean bus;
    public int count;

    public BusCount(BusBean b, int c){this.bus = b; this.count = c;}

    public BusBean getBus(){
        return bus;
    }

    public int getCount(){
        return count;
    }
}
