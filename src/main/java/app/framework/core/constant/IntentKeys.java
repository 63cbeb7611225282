/*
 * String keys for values passed between screens as Intent extras, grouped by the result they
 * carry.
 */
package app.framework.core.constant;

/**
 * 页面间 Intent 传值的键
 */
public final class IntentKeys {

    // 第三方登录返回的用户标识
    public static final String UID = "uid";
    public static final String UNION_ID = "unionid";

    // 选择国家/地区返回的名称与区号
    public static final String COUNTRY = "country";
    public static final String CODING = "coding";
}
