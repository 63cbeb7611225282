/*
 * Shows a two-choice dialog pinned to the bottom of the screen at full width, and reports the
 * chosen option as an int. The constructor inflates and binds the layout immediately, so the
 * binding exists before show(). onClick handles every bound click: it dismisses first and then
 * gives the optional listener 1 or 2. Cancel dismisses without a callback.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import app.databinding.ItemActionBinding;

import io.rong.callkit.R;

public class ChoiceDialog extends BaseDialog implements View.OnClickListener{

    public ItemActionBinding binding;
    public Context context;
    public OnDialogClickListener listener;
    public ChoiceDialog(Context context) {
        super(context);

        this.context = context;
        initView();
    }

    public final void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_action, null);
        setContentView(inflate);
        binding = DataBindingUtil.bind(inflate);
        // Routes every bound click to onClick below. A view whose id matches no case falls to the
        // default branch and does nothing.
        binding.setListener(this::onClick);

    }

    /**
     * Returns this so the call can be chained after the constructor. With a null listener, choice
     * clicks only dismiss.
     */
    public ChoiceDialog setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                break;
            // Reports 2 to the listener after dismissing.
            case R.id.tv_choice_two:
                this.dismiss();
                if (listener != null) {
                    listener.onClick(2);
                }
                break;
            // Reports 1 after dismissing, mirroring the second choice.
            case R.id.tv_choice_one:
                this.dismiss();
                if (listener != null) {
                    listener.onClick(1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();

        // Width comes from ScreenUtils.getScreenWidth() and height wraps the content. The settings are applied after
        // super.show().
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public interface OnDialogClickListener {
        /**
         * Receives 1 for the first choice and 2 for the second. Cancel never calls it.
         */
        void onClick(int position);
    }
}
