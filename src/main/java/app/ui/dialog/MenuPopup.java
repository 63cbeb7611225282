/*
 * Shows a popup menu of four items, each reporting its position from 0 to 3 to a
 * MenuSelectListener and then closing the popup. The content view and data binding are made in the
 * constructor, and clicks from the bound layout come back to onClick. An optional right margin on
 * the layout's image is applied only when the hasImageMargin field is true while the view is set
 * up.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import app.databinding.BaseListenerBinding;
import app.ui.helper.ScreenUtils;
import com.elvatro.user.app.R;

/**
 * 展开菜单
 */
public class MenuPopup extends PopupWindow implements View.OnClickListener {

    public BaseListenerBinding binding;
    public Context context;
    /**
     * Read by setupView; it is still false when the constructor calls setupView, so the margin
     * step is skipped at construction.
     */
    public boolean hasImageMargin = false;
    public MenuSelectListener menuListener;

    public MenuPopup(Context context) {
        super(context);
        this.context = context;
        // The true argument has no effect, since setupView reads the field instead.
        setupView(context, true);
    }

    public final void setupView(Context context, boolean hasImageMargin) {
        View root = LayoutInflater.from(context).inflate(R.layout.popupwindow_continue_education_state, null);
        setContentView(root);
        binding = DataBindingUtil.bind(root);
        // Clicks on the four menu items arrive in onClick through this listener.
        binding.setListener(this);

        // the field decides, not the parameter
        if (this.hasImageMargin) {
            ImageView addText = root.findViewById(R.id.image_view);
            // The cast requires the image's parent to be a LinearLayout; any other parent type
            // throws here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) addText.getLayoutParams();
            // The right margin becomes the value ScreenUtils.dp2px returns for 65.
            params.rightMargin = ScreenUtils.dp2px(65.0F);
            addText.setLayoutParams(params);
        }
    }

    public void setMenuSelectListener(MenuSelectListener listener) {
        menuListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, so it sees the popup still showing; without a listener
        // the item only closes the popup, and any other id leaves it open.
        switch (v.getId()) {
            case R.id.tv_menu_0:
                if (menuListener != null) {
                    menuListener.onSelect(0);
                }
                dismiss();
                break;
            case R.id.tv_menu_1:
                if (menuListener != null) {
                    menuListener.onSelect(1);
                }
                dismiss();
                break;
            case R.id.tv_menu_2:
                if (menuListener != null) {
                    menuListener.onSelect(2);
                }
                dismiss();
                break;
            case R.id.tv_menu_3:
                if (menuListener != null) {
                    menuListener.onSelect(3);
                }
                dismiss();
                break;
        }
    }

    /**
     * type is the position of the tapped item, from 0 to 3.
     */
    public interface MenuSelectListener {
        void onSelect(int type);
    }

}
