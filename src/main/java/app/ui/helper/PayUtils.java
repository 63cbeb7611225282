/*
 * Starts payments through the Alipay and WeChat SDKs. aliPay runs the blocking PayTask on a new
 * thread and hands its result map to the caller's Handler, so the result is handled on that
 * Handler's thread. wxPay only sends a PayReq built from the server's WXPayResultBean and returns
 * at once.
 */
package app.ui.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.elvatro.user.app.bean.WXPayResultBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付：支付宝结果以 what = 0、obj = 结果 Map 发给 handler；微信结果由微信回调页返回
 */
public final class PayUtils {

    public static final int SDK_PAY_FLAG = 0;

    public static void aliPay(Activity activity, String orderInfo, Handler handler) {
        // 支付宝的支付调用会阻塞，放到子线程执行
        new Thread(() -> {
            PayTask payTask = new PayTask(activity);
            Map<String, String> result = payTask.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            handler.sendMessage(msg);
        }).start();
    }

    /**
     * Every PayReq field is copied one to one from the bean, and the same appid both creates and
     * registers the API before the request is sent.
     */
    public static void wxPay(Activity activity, WXPayResultBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, bean.getAppid());
        api.registerApp(bean.getAppid());
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageX();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }
}
