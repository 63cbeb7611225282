/*
 * Shows a consent sentence with two tappable links, one to a privacy policy and one to a user
 * agreement, plus agree and disagree buttons. The constructor inflates the layout, binds it,
 * routes button clicks to onClick and builds the link text; callers then attach listeners through
 * the chained setters. Each button calls its listener if one is set and then always dismisses the
 * dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.elvatro.user.app.bean.WebViewBean;
import com.elvatro.user.app.ui.activity.splash.ProtocolActivity;

import app.databinding.ListenerTextBinding;
import app.ui.helper.AppConfig;
import com.elvatro.user.app.R;

/**
 * 协议对话框
 * 用于显示用户协议、隐私政策等内容
 */
public class ProtocolDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Read only when a button is tapped, so they may be set any time before then; when null, the
     * button just dismisses.
     */
    public View.OnClickListener agreeListener;
    public View.OnClickListener disagreeListener;
    public ListenerTextBinding binding;
    public Context context;

    /**
     * 构造函数
     * @param context 上下文
     */
    public ProtocolDialog(Context context) {
        super(context);
        this.context = context;
        
        // 使用LayoutInflater直接从布局文件创建视图
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_policy, null);
        // The view is inflated with a null parent and bound after setContentView; binding must
        // exist before setupAgreementText, which writes into binding.textThree.
        setContentView(dialogView);
        
        // 初始化DataBinding
        binding = DataBindingUtil.bind(dialogView);
        
        // 设置监听器
        binding.setListener(this::onClick);
        
        // 设置协议文本
        setupAgreementText();
    }



    /**
     * 设置同意按钮监听器
     * @param listener 监听器
     * @return 当前对话框实例
     */
    public ProtocolDialog setAgreeListener(View.OnClickListener listener) {
        this.agreeListener = listener;
        return this;
    }

    /**
     * 设置不同意按钮监听器
     * @param listener 监听器
     * @return 当前对话框实例
     */
    public ProtocolDialog setDisagreeListener(View.OnClickListener listener) {
        this.disagreeListener = listener;
        return this;
    }

    /**
     * 设置协议文本内容
     */
    public final void setupAgreementText() {
        // 设置基础文本
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        
        // 添加"《隐私政策》"并添加点击事件
        SpannableStringBuilder privacyPolicy = new SpannableStringBuilder();
        // Each link is its own builder with a ClickableSpan over its whole text, so the span stays
        // on the bracketed title once appended into the full sentence. A tap opens
        // ProtocolActivity with a WebViewBean made of a title, a URL read from AppConfig at tap
        // time, and a type number.
        privacyPolicy.append("《隐私政策》");
        
        // 添加点击事件
        privacyPolicy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 点击事件 - 跳转到隐私政策页面
                WebViewBean webViewBean = new WebViewBean("隐私政策", AppConfig.listUrl, 2);
                ProtocolActivity.start(context, webViewBean);
            }
            
            // Replaces the default link look with a fixed colour and no underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置文字颜色
                ds.setColor(Color.parseColor("#4A7DFF"));
                // 不显示下划线
                ds.setUnderlineText(false);
            }
        }, 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // 添加"《用户协议》"并添加点击事件
        SpannableStringBuilder userAgreement = new SpannableStringBuilder();
        userAgreement.append("《用户协议》");
        
        // 添加点击事件
        userAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 点击事件 - 跳转到用户协议页面
                WebViewBean webViewBean = new WebViewBean("用户协议", AppConfig.homeUrl, 1);
                ProtocolActivity.start(context, webViewBean);
            }
            
            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置文字颜色
                ds.setColor(Color.parseColor("#4A7DFF"));
                // 不显示下划线
                ds.setUnderlineText(false);
            }
        }, 0, userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // 组合完整文本
        stringBuilder.append("请仔细阅读并确认")
                .append(privacyPolicy)
                .append(" 和 ")
                .append(userAgreement)
                .append(" 条款");
        
        // 设置到text_three
        binding.textThree.append(stringBuilder);
        
        // 设置点击效果
        binding.textThree.setMovementMethod(LinkMovementMethod.getInstance());
        // append adds to any text the layout already has in textThree. LinkMovementMethod is what
        // lets the ClickableSpans receive taps, and the transparent highlight removes the pressed
        // background.
        binding.textThree.setHighlightColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        
        // Clicks from other ids are ignored. Listeners get binding.textFour or binding.textOne as
        // their view argument instead of the tapped button, and dismiss follows whether or not a
        // listener was set.
        if (viewId == R.id.tv_disagree) {
            // 不同意按钮被点击
            if (disagreeListener != null) {
                disagreeListener.onClick(binding.textFour);
            }
            // 关闭对话框
            dismiss();
        } else if (viewId == R.id.tv_agree) {
            // 同意按钮被点击
            if (agreeListener != null) {
                agreeListener.onClick(binding.textOne);
            }
            // 关闭对话框
            dismiss();
        }
    }
}
