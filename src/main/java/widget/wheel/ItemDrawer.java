/*
 * Contract for painting one item into its rectangle with the supplied paint.
 */
package widget.wheel;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface ItemDrawer {
    void drawItem(Canvas canvas, Rect itemRect, Paint itemPaint);
}
