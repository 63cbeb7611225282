/*
 * Shows a confirmation sheet with a title and two actions. The confirm action closes the sheet and
 * then calls confirmListener, while cancel only closes it. The title comes from the constructor,
 * and default text is used when it is empty or absent.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;

import app.databinding.ItemActionBinding;

import io.rong.callkit.R;

/**
 * 收藏取消弹窗
 */
public class FavoriteDialog extends BaseDialog implements View.OnClickListener {
    public Context context;
    public ItemActionBinding binding;
    public View.OnClickListener confirmListener;
    public String title;

    public FavoriteDialog(@NonNull Context context, String title) {
        super(context);
        this.context = context;
        // Assigned before initView because initView reads it. The one-argument constructor leaves
        // title null, which gives the default text.
        this.title = title;
        initView();
    }

    public FavoriteDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_sex, null);
        setContentView(inflate);

        binding = DataBindingUtil.bind(inflate);
        binding.setListener(this::onClick);

        binding.titleText.setText(!TextUtils.isEmpty(title) ? title : "取消收藏");
        // Hiding the subtitle and the action text leaves the title as the only visible text among
        // these three views.
        binding.subtitleText.setVisibility(View.GONE);
        binding.actionText.setVisibility(View.GONE);
    }

    public FavoriteDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tv_choice_one) {
            // Dismissal happens before the callback, so the listener runs while the sheet is
            // already closing.
            dismiss();
            if (confirmListener != null) {
                // Callers receive binding.titleText, not the clicked view, so they should not
                // branch on the view id.
                confirmListener.onClick(binding.titleText);
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void show() {
        // After super.show(), the window is widened to the full screen width, sized to its content
        // height and anchored to the bottom.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
