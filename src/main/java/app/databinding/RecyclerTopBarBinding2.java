/*
 * An abstract data-binding base that keeps final references to a RecyclerView, a TopBar and seven
 * TextViews, all passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;

public abstract class RecyclerTopBarBinding2 extends ViewDataBinding {
    public final RecyclerView mRecyclerView;
    public final TopBar mTopBar;

    public final TextView mTextOne;
    public final TextView mTextTwo;
    public final TextView mTextThree;
    public final TextView mTextFour;
    public final TextView mTextFive;
    public final TextView mTextSix;
    public final TextView mTextSeven;


    /**
     * After the first three arguments go to ViewDataBinding, each view is stored unchanged in the
     * field of the same position. No argument is checked for null, so field order must match what
     * the subclass passes.
     */
    public RecyclerTopBarBinding2(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , TopBar topBar
            , TextView textOne
            , TextView textTwo
            , TextView textThree
            , TextView textFour
            , TextView textFive
            , TextView textSix
            , TextView textSeven
            ) {
        super(bindingComponent, root, localFieldCount);
        this.mRecyclerView = recyclerView;
        this.mTopBar = topBar;
        this.mTextOne = textOne;
        this.mTextTwo = textTwo;
        this.mTextThree = textThree;
        this.mTextFour = textFour;
        this.mTextFive = textFive;
        this.mTextSix = textSix;
        this.mTextSeven = textSeven;
    }

}
