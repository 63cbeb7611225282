/*
 * Serializable wrapper around one public, mutable boolean named enabled.
 */
package app.data.holder;

import java.io.Serializable;

public class EnabledHolder implements Serializable {
    public boolean enabled;
    public EnabledHolder(boolean b) {
        enabled = b;
    }
}
