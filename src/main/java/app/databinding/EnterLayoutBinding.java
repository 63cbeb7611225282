/*
 * An abstract data-binding base that holds final references to five EnterLayout widgets, an
 * ImageView and a RelativeLayout container, all supplied by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EnterLayout;

public abstract class EnterLayoutBinding extends ViewDataBinding {

    public final EnterLayout mEnterOne;
    public final EnterLayout mEnterTwo;
    public final EnterLayout mEnterThree;
    public final EnterLayout mEnterFour;
    public final EnterLayout mEnterFive;

    public final ImageView mImageView;

    public final RelativeLayout mContainer;

    /**
     * After the first three arguments go to ViewDataBinding, each view is stored unchanged in the
     * field of the same position. No argument is checked for null.
     */
    public EnterLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , EnterLayout enterOne
            , EnterLayout enterTwo
            , EnterLayout enterThree
            , EnterLayout enterFour
            , EnterLayout enterFive
            , ImageView imageView
            , RelativeLayout container
            ) {
        super(bindingComponent, root, localFieldCount);
        this.mEnterOne = enterOne;
        this.mEnterTwo = enterTwo;
        this.mEnterThree = enterThree;
        this.mEnterFour = enterFour;
        this.mEnterFive = enterFive;
        this.mImageView = imageView;
        this.mContainer = container;
    }

}
