/*
 * Reads the user id from the stored account info, giving an empty string instead of null when no
 * account info exists.
 */
package app.data;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.bean.UserInfoBean;

public class AccountUtils {

    public static String getUserId() {
        UserInfoBean info = AccountHelper.getAccountInfo();
        if (info == null) {
            return "";
        }
        return info.getUser_id();
    }
}
