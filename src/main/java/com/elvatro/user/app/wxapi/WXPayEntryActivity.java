/*
 * Receives WeChat Pay results, broadcasts "success" or "fail" on the RxBus tag "PayStatus" with a
 * toast, and then closes. Requests and unhandled intents just close it.
 */
package com.elvatro.user.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调页：支付结果和支付宝一样以 "PayStatus" 通知各支付页面，然后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance gets the new intent here, so a second payment result is still handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 为 0 代表支付成功，-2 为用户取消
        if (resp.errCode == 0) {
            // Subscribers to the "PayStatus" tag receive a plain string, so they compare it
            // against "success" and "fail".
            RxBus.get().post("PayStatus", "success");
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
        } else {
            // Any errCode other than 0 is reported as "fail".
            RxBus.get().post("PayStatus", "fail");
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
