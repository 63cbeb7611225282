/*
 * Shows one image loaded from the given URL. Tapping it closes the dialog and reports the fixed
 * channel "notice".
 */
package app.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import app.util.ImageLoader;

/**
 * 首页公告弹窗：显示公告图片，点击图片回调 onShareChannel("notice")
 */
public class ShareDialog extends BaseDialog {

    public interface ShareListener {
        void onShareChannel(String channel);
    }

    private ShareListener listener;

    public ShareDialog(Context context, String imageUrl) {
        super(context);
        ImageView image = new ImageView(context);
        // The width is set in show() and the height is wrap-content, so adjusting bounds lets the
        // height follow the image's aspect ratio.
        image.setAdjustViewBounds(true);
        ImageLoader.loadImage(image, imageUrl);
        image.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onShareChannel("notice");
            }
        });
        setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Touching outside closes the dialog through cancel and does not call the listener.
        setCanceledOnTouchOutside(true);
    }

    public ShareDialog setShareListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 80% of the screen width after super.show(), e.g. 864 px on a 1080 px wide screen.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setAttributes(lp);
    }
}
