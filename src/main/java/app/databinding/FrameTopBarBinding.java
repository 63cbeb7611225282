/*
 * Holds a top bar and the frame and linear layouts of a content area as final fields, and leaves
 * setListener to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

public abstract class FrameTopBarBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final LinearLayout contentLayout;
    public final TopBar topBar;
    /**
     * Not assigned by the constructor, so it is null until set.
     */
    public View.OnClickListener mListener;

    public FrameTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame, LinearLayout contentLayout, TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.contentLayout = contentLayout;
        this.topBar = topBar;
    }

    /**
     * Sets the variable value
     * @param Listener - the value to be assigned to Listener
     */
    public abstract void setListener(View.OnClickListener Listener);

}
