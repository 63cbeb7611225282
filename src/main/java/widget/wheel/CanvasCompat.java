/*
 * Reads the Canvas save-flag constants and the six-argument saveLayer overload by reflection,
 * once, when the class loads. Callers then pass one of those flags to saveLayer, which calls the
 * looked-up method on the given canvas. Every failure, in the lookup or inside the call, is
 * rethrown unchecked through a generic cast, so no method needs a throws clause.
 */
package widget.wheel;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.lang.reflect.Method;
import java.util.Objects;

public class CanvasCompat {
    public static final int matrixSaveFlag;
    public static final int clipSaveFlag;
    public static final int hasAlphaLayerSaveFlag;
    public static final int fullColorLayerSaveFlag;
    public static final int clipToLayerSaveFlag;

    public static final Method saveLayerMethod;

    static {
        try {
            matrixSaveFlag = (Integer) Canvas.class.getField("MATRIX_SAVE_FLAG").get(null);
            clipSaveFlag = (Integer) Canvas.class.getField("CLIP_SAVE_FLAG").get(null);
            hasAlphaLayerSaveFlag = (Integer) Canvas.class.getField("HAS_ALPHA_LAYER_SAVE_FLAG").get(null);
            fullColorLayerSaveFlag = (Integer) Canvas.class.getField("FULL_COLOR_LAYER_SAVE_FLAG").get(null);
            clipToLayerSaveFlag = (Integer) Canvas.class.getField("CLIP_TO_LAYER_SAVE_FLAG").get(null);
            saveLayerMethod = Canvas.class.getMethod("saveLayer", new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Paint.class, Integer.TYPE});
        } catch (Throwable throwable) {
            // A failure here aborts class initialization, and any later use of this class then
            // fails too.
            throw toRuntimeException(throwable);
        }
    }

    public static void saveLayer(Canvas canvas, float left, float top, float right, float bottom, Paint paint, int saveFlags) {
        try {
            // The floats and the int are boxed for invoke; an exception thrown inside saveLayer
            // arrives wrapped in InvocationTargetException.
            saveLayerMethod.invoke(canvas, new Object[]{left, top, right, bottom, paint, saveFlags});
        } catch (Throwable throwable) {
            throw toRuntimeException(throwable);
        }
    }

    public static RuntimeException toRuntimeException(Throwable throwable) {
        Objects.requireNonNull(throwable, "t");
        // sneakyThrow never returns; the cast only lets callers write throw toRuntimeException(t).
        return (RuntimeException) sneakyThrow(throwable);
    }

    // Rethrows any throwable without declaring it.
    public static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates unchanged,
        // checked or not.
        throw (T) throwable;
    }
}
