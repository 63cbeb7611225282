// Stand-in for the WeChat open SDK's BaseResp: WeChat's answer to a request (errCode 0 = done, -2 = cancelled).
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    private int type;

    /**
     * Only three codes are here; the SDK defines more, such as ERR_AUTH_DENIED (-4).
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int getType() {
        return type;
    }

    public void fromBundle(Bundle bundle) {
        type = bundle.getInt("_wxapi_command_type");
        errCode = bundle.getInt("_wxapi_baseresp_errcode");
        errStr = bundle.getString("_wxapi_baseresp_errstr");
        transaction = bundle.getString("_wxapi_baseresp_transaction");
    }
}
