/*
 * Receives the newly selected index together with its item text.
 */
package widget.wheel;

public interface OnIndexChangedListener {
    public void onChanged(int index, String item);
}
