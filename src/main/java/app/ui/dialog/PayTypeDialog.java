/*
 * Shows a bottom sheet with three payment options. Tapping an option closes the sheet and reports
 * a fixed string key to payTypeListener. Both constructors inflate the same layout and wire every
 * click to onClick. The second constructor also hides payOptionLayout when type is "1". show()
 * stretches the window to full width with no decor padding and a transparent background.
 */
package app.ui.dialog;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.ThreeLinkBinding;

import io.rong.callkit.R;

/**
 * 选择支付方式弹窗
 */
public class PayTypeDialog extends BaseDialog implements View.OnClickListener {

    public ThreeLinkBinding binding;
    public PayTypeListener payTypeListener;

    public PayTypeDialog(@NonNull Context context) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_pay_mode1, null);
        setContentView(inflate);

        binding = DataBindingUtil.bind(inflate);
        binding.setClickListener(this::onClick);
    }

    /**
     * type must not be null, because type.equals is called on it. "1" hides payOptionLayout and
     * any other value shows it.
     */
    public PayTypeDialog(@NonNull Context context, String type) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_pay_mode1, null);
        setContentView(inflate);

        binding = DataBindingUtil.bind(inflate);
        binding.setClickListener(this::onClick);
        binding.payOptionLayout.setVisibility(type.equals("1") ? View.GONE : View.VISIBLE);
    }

    public PayTypeDialog setPayTypeListener(PayTypeListener payTypeListener) {
        this.payTypeListener = payTypeListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // dismiss() runs first for every click, so any view wired to this listener closes the
        // sheet, even one that matches no branch.
        dismiss();
        int id = v.getId();
        if (id == R.id.ll_wechat_pay) {
            if (payTypeListener != null) {
                // The listener receives a literal key. Callers compare against these exact
                // strings, so changing one changes what they see.
                payTypeListener.onPayTypeSelected("wechat");
            }
        } else if (id == R.id.ll_alipay) {
            if (payTypeListener != null) {
                payTypeListener.onPayTypeSelected("alipay");
            }
        } else if (id == R.id.ll_offline_pay) {
            if (payTypeListener != null) {
                payTypeListener.onPayTypeSelected("offlinepay");
            }
        } else if (id == R.id.tv_confirm) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ActionBar.LayoutParams.MATCH_PARENT;
        params.height = ActionBar.LayoutParams.WRAP_CONTENT;
        // Clearing the decor padding and replacing the background with a transparent drawable lets
        // the content reach the screen edges at MATCH_PARENT width.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        getWindow().setGravity(Gravity.BOTTOM);
        // Lets back presses and outside touches cancel the sheet.
        setCancelable(true);
    }

    public interface PayTypeListener {
        void onPayTypeSelected(String payType);
    }
}
