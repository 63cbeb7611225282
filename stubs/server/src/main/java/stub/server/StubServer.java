// Stand-in for the app's backend server: answers the app's form POSTs (and, through Sockets, its WebSocket) on 127.0.0.1 from stubs/server/data.json.
package stub.server;

import com.callezo.framework.base.ResponseBean;
import com.google.gson.GsonBuilder;
import com.qiniu.droid.rtc.engine.ServerEnv;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

    // 无剩余咨询次数
    public static final int NO_TIMES = 1010;
    // 其它业务错误
    public static final int FAIL = 0;

    public static final File DATA = new File("stubs/server/data.json");

    private static HttpServer server;
    /** WebSocket 替身的地址（ws://…/），与 HTTP 服务同时启动 */
    public static String socketUrl;
    /** HTTP 服务的地址（以 "/" 结尾） */
    static String base;
    static Store store;
    static final Map<String, Route> routes = new HashMap<>();

    interface Route {
        JsonElement answer(Req r);
    }

    /** 业务错误：以 status/message 返回 */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }

        Fail(String message) {
            this(FAIL, message);
        }
    }

    /** 一次请求：表单与查询参数、token */
    static class Req {
        final Map<String, String> p;
        final String token;
        String message = "操作成功";

        Req(Map<String, String> p, String token) {
            this.p = p;
            this.token = token;
        }

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        /** 第一个非空的参数（登录等接口的参数名在两处写法不一） */
        String any(String... keys) {
            for (String k : keys) {
                if (!s(k).isEmpty()) {
                    return s(k);
                }
            }
            return "";
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String need(String key, String what) {
            if (s(key).isEmpty()) {
                throw new Fail("请填写" + what);
            }
            return s(key);
        }

        /** 需要登录的接口：无 token、token 失效、被挤下线、冻结、封禁各回对应状态 */
        JsonObject user() {
            if (token == null || token.isEmpty()) {
                throw new Fail(ResponseBean.ACCOUNT_LOGIN, "账号未登录，请先登录");
            }
            JsonObject t = store.first("tokens", "token", token);
            if (t == null) {
                throw new Fail(ResponseBean.TOKEN_EXPIRE, "token已过期，请重新登录");
            }
            if ("1".equals(Store.str(t, "replaced"))) {
                throw new Fail(ResponseBean.MULTIPE_DEVICE, "您的账号已在其他设备上登录");
            }
            JsonObject u = store.first("users", "user_id", Store.str(t, "user_id"));
            Users.checkState(u);
            return u;
        }

        String uid() {
            return Store.str(user(), "user_id");
        }

        /** 可不登录的接口：有有效 token 时取其用户 */
        JsonObject userOrNull() {
            try {
                return user();
            } catch (Fail f) {
                return null;
            }
        }
    }

    /** 启动（已启动则沿用），返回以 "/" 结尾的地址；每次启动都从数据文件重新读入数据 */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // 数据里的文件地址以 {base} 开头，读入时换成本服务的地址
            store = Store.load(DATA, base);
            routes.clear();
            Users.register();
            Contents.register();
            Courses.register();
            Orders.register();
            Services.register();
            server.createContext("/", StubServer::handle);
            server.createContext("/" + ObjectStore.BUCKET + "/", ObjectStore::handle);
            server.createContext("/" + QrImages.PATH, QrImages::handle);
            for (String dir : Assets.DIRS) {
                server.createContext("/" + dir, Assets::handle);
            }
            server.createContext("/index.php", Assets::text);
            server.createContext("/v3/apps/", Rtc::auth);
            server.start();
            socketUrl = Sockets.start();
            // RTC SDK 的鉴权（及其上报）发往本服务
            ServerEnv.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        return base;
    }

    public static void stop() {
        HttpServer stopping;
        synchronized (StubServer.class) {
            stopping = server;
            server = null;
        }
        // 不持锁停：停止要等分发线程，而它可能正等这把锁答最后一个请求
        if (stopping != null) {
            stopping.stop(0);
            Sockets.stop();
            Rtc.stop();
        }
    }

    /** 支付平台回调的替身：仅测试自己调用，把订单置为已支付 */
    public static synchronized void pay(String orderId) {
        JsonObject order = store.first("orders", "order_id", orderId);
        if (order != null) {
            Orders.settle(order);
        }
    }

    /** 后台发布新版本的替身：仅测试自己调用，改写该类型的版本记录 */
    public static synchronized void releaseVersion(String versionType, String code, String name, boolean force, String explain) {
        JsonObject v = store.first("versions", "version_type", versionType);
        v.addProperty("version_code", code);
        v.addProperty("version_android", name);
        v.addProperty("is_force", force ? "1" : "0");
        v.addProperty("version_explain", explain);
    }

    /** 短信平台的替身：测试读取发给该手机号的最后一条验证码 */
    public static synchronized String smsCode(String mobile) {
        List<JsonObject> sent = store.where("sms", "mobile", mobile);
        return sent.isEmpty() ? null : Store.str(sent.get(sent.size() - 1), "code");
    }

    private static void handle(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        parse(read(ex.getRequestBody()), params);
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) {
            token = params.get("token");
        }
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Req r = new Req(params, token);
        JsonObject body = new JsonObject();
        synchronized (StubServer.class) {
            try {
                Route route = routes.get(path);
                if (route == null) {
                    throw new Fail(404, "接口不存在: " + path);
                }
                JsonElement data = route.answer(r);
                body.addProperty("status", ResponseBean.SUCCESS);
                body.addProperty("message", r.message);
                body.add("data", data);
            } catch (Fail f) {
                body.addProperty("status", f.status);
                body.addProperty("message", f.getMessage());
            } catch (RuntimeException e) {
                body.addProperty("status", 500);
                body.addProperty("message", String.valueOf(e));
            }
        }
        byte[] out = new GsonBuilder().disableHtmlEscaping().create().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return buf.toString("UTF-8");
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }
}
