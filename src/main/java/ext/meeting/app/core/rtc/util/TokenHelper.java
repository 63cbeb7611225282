/*
 * Fetches a fresh RTC room token by posting a form to a path under Api.getBaseUrl() and reading
 * rtc_token from the data object of the JSON answer. One shared instance owns a single
 * OkHttpClient. requestRoomToken fixes the join-meeting path and sends the room id as room_sn.
 * request does the network call on a new thread, while the caller blocks until it finishes or
 * times out, and gets back the token or null.
 */
package ext.meeting.app.core.rtc.util;

import android.content.Context;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.api.Api;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 房间 roomToken 过期后向服务器重新取一个（再次进入会议，取返回的 rtc_token）
 */
public class TokenHelper {
    /** 房间管理员（主持人）的用户 id */
    public static String adminUserId;

    private static final TokenHelper INSTANCE = new TokenHelper();
    private final OkHttpClient client = new OkHttpClient();

    public static TokenHelper getInstance() {
        return INSTANCE;
    }

    public String requestRoomToken(Context context, String userId, String roomId) {
        return request("meeting/v1.Api/joinToMeeting", "room_sn", roomId);
    }

    /**
     * 在子线程里同步请求，最多等 10 秒；失败返回 null
     */
    public String request(String path, String key, String value) {
        // Carries the result from the worker thread back to the caller; it stays null unless the
        // answer holds data.rtc_token.
        AtomicReference<String> token = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            FormBody.Builder form = new FormBody.Builder().add(key, value);
            String accountToken = AccountHelper.getToken();
            Request.Builder request = new Request.Builder().url(Api.getBaseUrl() + path);
            // The account token is sent twice, as a form field and as a header, and only when it
            // is non-empty; otherwise the form carries just key=value.
            if (accountToken != null && !accountToken.isEmpty()) {
                form.add("token", accountToken);
                request.header("token", accountToken);
            }
            try (Response response = client.newCall(request.post(form.build()).build()).execute()) {
                if (response.body() != null) {
                    JSONObject data = new JSONObject(response.body().string()).optJSONObject("data");
                    if (data != null && data.has("rtc_token")) {
                        token.set(data.optString("rtc_token"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        thread.start();
        try {
            // Blocks the caller for at most 10 seconds; after a timeout the worker may still be
            // running, but the value read now, usually null, is returned and a token arriving
            // later is ignored.
            thread.join(10000);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it; the token read next may
            // be null.
            Thread.currentThread().interrupt();
        }
        return token.get();
    }
}
