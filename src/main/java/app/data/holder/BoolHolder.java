/*
 * Wraps one public, mutable boolean in a Serializable object.
 */
package app.data.holder;

import java.io.Serializable;

public class BoolHolder implements Serializable {
    public boolean flag;
    public BoolHolder(boolean b) {
        flag = b;
    }
}
