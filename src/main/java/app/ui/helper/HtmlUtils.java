/*
 * Two string helpers for server rich text: one strips markup down to plain text, and one wraps a
 * fragment into a full page.
 */
package app.ui.helper;

import android.text.TextUtils;

/**
 * 富文本处理：去标签、包成适配手机屏幕的完整页面
 */
public final class HtmlUtils {

    /**
     * 去掉 HTML 标签与常见实体，只留文字
     */
    public static String stripTags(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // Tags are removed first, then entities, with &amp; last so "&amp;lt;" ends as "&lt;"
        // rather than "<". For example, "<p>a&nbsp;b</p>" becomes "a b".
        return html.replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
                .trim();
    }

    /**
     * 包成完整页面：按屏幕宽度显示，图片与表格不超出屏幕
     */
    public static String wrapHtml(String body) {
        // A null body gives an empty page body.
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>body{margin:0;padding:8px;word-wrap:break-word;} img{max-width:100%;height:auto;} table{max-width:100%;}</style>"
                + "</head><body>" + (body == null ? "" : body) + "</body></html>";
    }
}
