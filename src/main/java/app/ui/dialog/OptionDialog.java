/*
 * Shows a bottom dialog of actions from a data-bound layout whose clicks all come back to onClick.
 * Only the download item reaches the callback, as type 1, and every click closes the dialog. show
 * stretches the window to full width at the bottom of the screen.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.databinding.TwoTextBinding4;
import com.elvatro.user.app.R;

/**
 * 选择操作项
 */
public class OptionDialog extends BaseDialog implements View.OnClickListener {

    public TwoTextBinding4 binding;
    public OptionCallback callback;


    public OptionDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download_image, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        // All clickable views in the layout are routed to onClick through this listener.
        binding.setListener(this);
    }

    public OptionDialog setCallback(OptionCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_download:
                // With no callback set, the click still falls through to dismiss.
                if (callback != null) {
                    callback.onClick(1);
                }
                break;
        }
        // Outside the switch, so every id, including ones with no case, dismisses the dialog.
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Attributes are adjusted after super.show(), once the window is showing.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        getWindow().setGravity(Gravity.BOTTOM);
        // Unlike a non-cancelable dialog, back and outside touches close this one without calling
        // the callback.
        setCancelable(true);
    }

    public interface OptionCallback {
        /**
         * type is 1 for the download item, the only value this dialog sends.
         */
        void onClick(int type);
    }

}
