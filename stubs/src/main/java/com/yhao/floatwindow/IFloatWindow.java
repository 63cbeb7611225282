// Replaces FloatWindow's IFloatWindow: the handle of one floating window.
package com.yhao.floatwindow;

public abstract class IFloatWindow {

    public abstract void show();

    public abstract boolean isShowing();
}
