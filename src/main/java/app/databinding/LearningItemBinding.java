/*
 * Holds the views of a learning item, an avatar and name, level, score and date text views,
 * together with one bindable MyLearningBean. The bean is set through the abstract setLearningBean,
 * and the mapping from bean to views lives in the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.MyLearningBean;

public abstract class LearningItemBinding extends ViewDataBinding {

    @NonNull
    public final EaseImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView dateText;
    /**
     * Null until setLearningBean runs, so code reading it must handle a missing bean.
     */
    @Bindable
    public MyLearningBean learningBean;

    public LearningItemBinding(Object bindingComponent, View root, int localFieldCount, EaseImageView avatarImage, TextView nameText, TextView levelText, TextView scoreText, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.dateText = dateText;
    }

    /**
     * Null is accepted, so an item can be bound before or without data.
     */
    public abstract void setLearningBean(@Nullable MyLearningBean learningBean);
}
