// Stand-in for UMeng share's SHARE_MEDIA: the platforms the app shares to or signs in with.
package com.umeng.socialize.bean;

/**
 * Five platforms only, where UMeng's enum lists many more.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, SINA
}
