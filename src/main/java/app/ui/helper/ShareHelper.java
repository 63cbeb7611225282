/*
 * Builds Umeng ShareActions that share either a web link to the app's home page, titled with the
 * app name and using the launcher icon as its thumbnail, or a drawable resource as an image.
 * showShareDialog lets the user pick from WeChat, WeChat Moments, QQ and Weibo; shareTo and
 * shareImage go straight to the platform given. In each case the listener receives the outcome.
 */
package app.ui.helper;

import android.app.Activity;

import com.elvatro.user.app.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享：分享应用首页链接或一张图片
 */
public final class ShareHelper {

    /**
     * 弹出分享面板，分享应用首页链接
     */
    public static void showShareDialog(Activity activity, UMShareListener listener) {
        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                .withMedia(homeWeb(activity))
                .setCallback(listener)
                .open();
    }

    /**
     * 直接分享应用首页链接到指定平台
     */
    public static void shareTo(Activity activity, SHARE_MEDIA media, UMShareListener listener) {
        new ShareAction(activity)
                .setPlatform(media)
                .withMedia(homeWeb(activity))
                .setCallback(listener)
                .share();
    }

    /**
     * 分享一张本地图片到指定平台
     */
    public static void shareImage(Activity activity, int imageRes, SHARE_MEDIA media, UMShareListener listener) {
        new ShareAction(activity)
                .setPlatform(media)
                .withMedia(new UMImage(activity, imageRes))
                .setCallback(listener)
                .share();
    }

    private static UMWeb homeWeb(Activity activity) {
        // The link target is AppConfig.homeUrl, read again each time a share is built.
        UMWeb web = new UMWeb(AppConfig.homeUrl);
        web.setTitle(activity.getString(R.string.app_name));
        web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));
        return web;
    }
}
