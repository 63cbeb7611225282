/*
 * Adds nothing of its own: the constructor forwards the single text view to SingleTextBinding,
 * which keeps the reference.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for a single text view (the views go to SingleTextBinding).
 */
public abstract class SingleTextBinding9 extends SingleTextBinding {
    public SingleTextBinding9(Object bindingComponent, View root, int localFieldCount,
            TextView textView) {
        super(bindingComponent, root, localFieldCount, textView);
    }
}
