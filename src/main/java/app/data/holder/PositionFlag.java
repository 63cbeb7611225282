/*
 * Pairs an int position with a boolean selected flag, both public and readable through getters.
 */
package app.data.holder;

public class PositionFlag {
    public int position;
    public boolean selected;

    public PositionFlag(int p, boolean s) {this.position = p; this.selected = s;}

    public int getPosition(){
        return position;
    }

    public boolean getSelected(){
        return selected;
    }
}
