/*
 * Gives dialog fragments a typed data binding: onCreateView strips the dialog window's title and
 * background, inflates the layout a subclass names through getLayoutRes, keeps the binding in the
 * public field and returns its root as the content.
 */
package common.base.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * 数据绑定对话框基类：把 getLayoutRes() 的布局绑定到 binding，窗口无标题、透明背景
 */
public abstract class BaseBindingDialog<B extends ViewDataBinding> extends DialogFragment {

    /**
     * Assigned in onCreateView, so it is null before the view has been created.
     */
    public B binding;

    public abstract int getLayoutRes();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is adjusted before inflation because requestWindowFeature has to come before
        // content is set; the null checks cover a fragment that has no dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return binding.getRoot();
    }
}
