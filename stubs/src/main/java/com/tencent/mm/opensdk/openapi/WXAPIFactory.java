// Stand-in for the WeChat open SDK's WXAPIFactory: no WeChat here; a request is answered "cancelled" (-2), as WeChat does, by
// starting the app's <package>.wxapi.WXPayEntryActivity (pay) or WXEntryActivity (others) when the manifest has it. Only a
// test's call to setNextResult makes the next answer another code (0 = paid).
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

public class WXAPIFactory {
    private static Integer nextErrCode;
    /** Every request sent, oldest first, for a test to read. */
    public static final List<BaseReq> sentRequests = new ArrayList<>();

    /** Test hook: the next request sent is answered with this errCode (BaseResp.ErrCode.ERR_OK = paid), once. */
    public static synchronized void setNextResult(int errCode) {
        nextErrCode = errCode;
    }

    private static synchronized int takeErrCode() {
        int code = nextErrCode != null ? nextErrCode : BaseResp.ErrCode.ERR_USER_CANCEL;
        nextErrCode = null;
        return code;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            private String registeredAppId = appId;

            @Override
            public boolean registerApp(String id) {
                registeredAppId = id;
                // Always reports success, with or without an app id; the WeChat SDK returns false
                // when WeChat is not installed.
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                synchronized (WXAPIFactory.class) {
                    sentRequests.add(req);
                }
                Bundle bundle = new Bundle();
                req.toBundle(bundle);
                int errCode = takeErrCode();
                bundle.putInt("_wxapi_baseresp_errcode", errCode);
                bundle.putString("_wxapi_baseresp_errstr", errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "用户取消" : "");
                bundle.putString("_wxapi_baseresp_transaction", req.transaction);
                String entry = context.getPackageName() + ".wxapi." + (req.getType() == 5 ? "WXPayEntryActivity" : "WXEntryActivity");
                Intent intent = new Intent().setComponent(new ComponentName(context.getPackageName(), entry))
                        .putExtras(bundle).putExtra("_wxapi_is_resp", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                    context.startActivity(intent);
                }
                return registeredAppId != null;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                // Only answers are read: an intent without the answer flag returns false and onReq
                // is never called, whereas the WeChat SDK also passes WeChat's requests to onReq.
                if (extras == null || !extras.getBoolean("_wxapi_is_resp")) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.fromBundle(extras);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
