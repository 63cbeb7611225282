/*
 * Pairs an int index with a boolean enabled flag, both public fields with getters.
 */
package app.data.holder;

public class IndexFlag {
    public int index;
    public boolean enabled;

    public IndexFlag(int i, boolean e) {this.index = i; this.enabled = e;}

    public int getIndex(){
        return index;
    }

    public boolean getEnabled(){
        return enabled;
    }
}
