/*
 * Exercises how a view model request handles each kind of answer, end to end. Each test sets the
 * JSON and HTTP status that a local HttpServer will return, calls
 * MsgNotifyListViewModel.clearNotifications, and polls the main looper until one LiveData field is
 * set. Success, the five account statuses, other statuses and transport failures each land in a
 * different field, and the tests assert that the other fields stay null. The server also records
 * the token header and the decoded body of the last request, so the outgoing token can be checked.
 */
package com.callezo.framework.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.viewmodel.home.MsgNotifyListViewModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.Supplier;

import app.ui.helper.AppConfig;
import app.util.CacheHelper;

/**
 * The rules of BaseViewModel.SimpleObserver, through MsgNotifyListViewModel and Api against a local
 * HTTP answer: success, the account states, other statuses and transport errors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleObserverTest {
    private HttpServer server;
    /**
     * Volatile because the server's handler thread writes or reads these while the test thread
     * does the same.
     */
    private volatile int httpCode;
    private volatile String answer;
    private volatile String lastBody;
    private volatile String lastTokenHeader;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastTokenHeader = exchange.getRequestHeaders().getFirst("token");
            // The \A delimiter makes the scanner return the whole body as one token, and
            // URL-decoding lets form fields be matched as plain text.
            lastBody = URLDecoder.decode(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next(), "UTF-8");
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length is the UTF-8 byte count rather than the character count, which differs
            // for the Chinese messages.
            exchange.sendResponseHeaders(httpCode, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        //MyApp 启动时同样初始化
        Utils.init(RuntimeEnvironment.getApplication());
        CacheHelper.initCache(RuntimeEnvironment.getApplication());
        // Points the app at this server; this must happen before any view model sends a request.
        AppConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Reset for each test because one test switches it to 500.
        httpCode = 200;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private MsgNotifyListViewModel clearWith(String json) {
        answer = json;
        MsgNotifyListViewModel viewModel = new MsgNotifyListViewModel();
        // The request finishes asynchronously; callers must wait on the returned view model's
        // LiveData.
        viewModel.clearNotifications("5");
        return viewModel;
    }

    private static void await(Supplier<Boolean> condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            // Results come back by posts to the main looper, and idling it here delivers them
            // before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            // Fails after 10 seconds instead of hanging the run.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer handled in time");
            }
            Thread.sleep(10);
        }
    }

    //工具类的 Toast 用自己的 TextView 显示文字
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Without a custom view, the shadow's recorded toast text is used.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View view = toast.getView();
        // A custom view is either the TextView itself or a layout holding one with the standard
        // message id.
        return view instanceof TextView ? ((TextView) view).getText().toString()
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void successRunsOnSuccessAndClosesLoadingWithTheTokenSent() throws Exception {
        AccountHelper.setToken("tok-1");
        MsgNotifyListViewModel viewModel = clearWith("{\"status\":200,\"message\":\"ok\",\"data\":null}");
        await(() -> viewModel.clearSuccess.getValue() != null);

        assertEquals(Boolean.TRUE, viewModel.clearSuccess.getValue());
        // Both loading fields are set, so the loading indicator was opened and then closed around
        // the request.
        assertEquals("Loadiing...", viewModel.showLoading.getValue());
        assertEquals("close", viewModel.dismissLoading.getValue());
        assertNull(viewModel.accountException.getValue());
        assertEquals("tok-1", lastTokenHeader);
        // The token goes out both as a header and as a form field, next to the id passed to
        // clearNotifications.
        assertTrue(lastBody, lastBody.contains("token=tok-1") && lastBody.contains("id=5"));
    }

    @Test
    public void accountStatesPostAccountException() throws Exception {
        String[][] states = {
                {"401", "您登录的账号已过期，请重新登录"},
                {"402", "账号未登录，请先登录"},
                {"403", "您的账号已在其他设备上登录"},
                {"405", "您的账号已被冻结"},
                {"406", "您的账号已被封禁"},
        };
        // A fresh view model for each status, so each wait sees only its own answer.
        for (String[] state : states) {
            MsgNotifyListViewModel viewModel = clearWith("{\"status\":" + state[0] + ",\"message\":\"x\"}");
            await(() -> viewModel.accountException.getValue() != null);

            assertEquals(state[1], viewModel.accountException.getValue());
            // Account statuses go only to accountException and never to the success or error
            // fields.
            assertNull(viewModel.clearSuccess.getValue());
            assertNull(viewModel.error.getValue());
        }
    }

    @Test
    public void otherStatusIsAnErrorShowingTheServerMessage() throws Exception {
        MsgNotifyListViewModel viewModel = clearWith("{\"status\":500,\"message\":\"通知不存在\"}");
        await(() -> viewModel.error.getValue() != null);

        assertEquals(Boolean.TRUE, viewModel.error.getValue());
        assertNull(viewModel.clearSuccess.getValue());
        assertNull(viewModel.accountException.getValue());
        // The toast may appear after error is posted, so it is waited for separately.
        await(() -> "通知不存在".equals(toastText()));
    }

    @Test
    public void transportErrorsAreReportedByKind() throws Exception {
        // Broken JSON in a 200 answer is reported as a parse error.
        MsgNotifyListViewModel malformed = clearWith("{status:200,");
        await(() -> malformed.error.getValue() != null);
        await(() -> "数据解析错误".equals(toastText()));

        // A 500 HTTP status takes the generic error message even with a valid body.
        httpCode = 500;
        MsgNotifyListViewModel httpError = clearWith("{}");
        await(() -> httpError.error.getValue() != null);
        await(() -> "unknow error".equals(toastText()));

        // With the server stopped, the connection fails and the network message is shown; this is
        // not treated as an account state.
        server.stop(0);
        MsgNotifyListViewModel refused = clearWith("{}");
        await(() -> refused.error.getValue() != null);
        await(() -> "网络连接异常，请检查您的网络状态".equals(toastText()));
        assertNull(refused.accountException.getValue());
    }
}
