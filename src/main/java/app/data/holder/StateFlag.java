/*
 * Pairs an int state with a boolean checked flag, as public fields with getters.
 */
package app.data.holder;

public class StateFlag {
    public int state;
    public boolean checked;

    public StateFlag(int s, boolean c){this.state = s; this.checked = c;}

    public int getState(){
        return state;
    }

    public boolean getChecked(){
        return checked;
    }
}
