/*
 * Serializable wrapper holding one public, mutable String text.
 */
package app.data.holder;

import java.io.Serializable;

public class TextHolder implements Serializable {
    public String text;
    public TextHolder(String t) {
        text = t;
    }
}
