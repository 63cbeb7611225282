/*
 * Dialog fragment that loads an image from a URL with Glide and closes from either of two close
 * views. imageUrl survives recreation: onSaveInstanceState stores it and onCreate restores it
 * before onViewCreated loads it. The close listener is told before the dialog is dismissed.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import app.databinding.ClickableImageBinding;
import common.base.ui.dialog.BaseBindingDialog;
import com.elvatro.user.app.R;

/**
 * 图片弹窗
 */
public class ImageDialog extends BaseBindingDialog<ClickableImageBinding> implements View.OnClickListener {

    public Context context;
    public String imageUrl;
    public ImageDialogListener clickListener;


    public ImageDialog(Context context, String imageUrl) {
        this.context = context;
        this.imageUrl = imageUrl;
    }

    /**
     * A fragment recreated by the system is built through this no-argument constructor, so
     * imageUrl then comes only from the saved state.
     */
    public ImageDialog() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageUrl", imageUrl);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close || id == R.id.iv_image_close) {
            if (clickListener != null) {
                clickListener.onClose();
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on first creation, which keeps the URL passed to the
        // constructor.
        if (savedInstanceState != null) {
            imageUrl = savedInstanceState.getString("imageUrl");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);
        // onViewCreated runs after onCreate, so after recreation the restored URL is the one
        // loaded.
        Glide.with(this).load(imageUrl).into(binding.iconB);
    }

    public void setOnClickListener(ImageDialogListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ImageDialogListener {

        void onClose();
    }


    @Override
    public int getLayoutRes() {
        // Layout that backs the ClickableImageBinding type parameter.
        return R.layout.dialog_news_car_introduction;
    }
}
