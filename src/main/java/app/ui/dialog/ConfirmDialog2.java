/*
 * Shows a centred confirmation dialog with a message and cancel and confirm buttons, built from a
 * data-bound layout whose clicks all come back to this class. Callers set the message and a
 * confirm listener through the chained setters, then call show, which sizes and styles the window.
 * The binding is created in the constructor, so the setters can be used at any time after
 * construction.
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

import com.blankj.utilcode.util.ConvertUtils;
import app.databinding.ListenerPanelBinding;

import io.rong.callkit.R;

/**
 * 操作确认
 */
public class ConfirmDialog2 extends BaseDialog implements View.OnClickListener {

    public View.OnClickListener confirmListener;
    public ListenerPanelBinding binding;
    public Context context;

    public ConfirmDialog2(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView() {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_details, null);
        setContentView(root);
        binding = DataBindingUtil.bind(root);
        // Every clickable view in the layout reports to onClick through this listener.
        binding.setListener(this);
    }

    public ConfirmDialog2 setMessage(String msg) {
        // Writes straight to the view, so calling it again replaces the message.
        binding.textA.setText(msg);
        return this;
    }

    public ConfirmDialog2 setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Three cancel ids and three confirm ids are handled alike; any other id does nothing and
        // leaves the dialog open.
        switch (v.getId()) {
            case R.id.tv_cancel:
            case R.id.tv_cancel_a:
            case R.id.tv_cancel_b:
                dismiss();
                break;
            case R.id.tv_confirm_a:
            case R.id.tv_confirm_b:
            case R.id.tv_confirm_c:
                dismiss();
                if (confirmListener != null) {
                    // The listener receives binding.textB rather than the clicked view, and runs
                    // after dismiss has already been called.
                    confirmListener.onClick(binding.textB);
                }
                break;
        }
    }


    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Screen width minus 40 dp, converted by ConvertUtils.dp2px.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels - ConvertUtils.dp2px(40.0f);
        // Window attributes are changed after super.show(), when the window is already showing.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        getWindow().setGravity(Gravity.CENTER);
        // Back and outside touches no longer close the dialog, so only the cancel and confirm
        // buttons dismiss it.
        setCancelable(false);
    }
}
