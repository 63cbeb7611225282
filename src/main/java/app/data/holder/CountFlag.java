/*
 * Pairs an int count with a boolean active flag, each public and also returned by a getter.
 */
package app.data.holder;

public class CountFlag {
    public int count;
    public boolean active;

    public CountFlag(int c, boolean a) {
        this.count = c;
        this.active = a;
    }

    public int getCount(){
        return count;
    }

    public boolean getActive(){
        return active;
    }
}
