// Replaces RongCloud IMKit's RongExtension: the input bar of the conversation screen (voice and emoji toggles, image button, text input, send button).
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.rong.imkit.R;

/**
 * Builds a fixed row of plain views in code, without the plugin and emoji boards of IMKit's
 * RongExtension; attrs only reach LinearLayout, and the send button gets no click handler here.
 */
public class RongExtension extends LinearLayout {
    private final EditText inputEditText;
    private final Button sendButton;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        //语音、表情面板替身中没有，默认隐藏
        addView(icon(context, R.id.input_panel_voice_toggle, android.R.drawable.ic_btn_speak_now, View.GONE));
        inputEditText = new EditText(context);
        addView(inputEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(icon(context, R.id.input_panel_emoji_btn, android.R.drawable.star_off, View.GONE));
        addView(icon(context, R.id.iv_select_image, android.R.drawable.ic_menu_gallery, View.VISIBLE));
        sendButton = new Button(context);
        sendButton.setText("发送");
        addView(sendButton);
    }

    private static ImageView icon(Context context, int id, int drawable, int visibility) {
        ImageView imageView = new ImageView(context);
        imageView.setId(id);
        imageView.setImageResource(drawable);
        imageView.setVisibility(visibility);
        return imageView;
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public Button getSendButton() {
        return sendButton;
    }
}
