// Data of the backend stand-in: named collections of JSON records, read from the data file and changed by the app's posts.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** 单条的配置类数据（广告、客服电话、版本等） */
    JsonObject single = new JsonObject();

    /** 读入数据文件；其中的 {base} 换成服务的地址 */
    static Store load(File file, String base) throws IOException {
        Store s = new Store();
        try (Reader in = new StringReader(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{base}", base))) {
            JsonObject root = JsonParser.parseReader(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    List<JsonObject> rows = s.list(e.getKey());
                    for (JsonElement row : e.getValue().getAsJsonArray()) {
                        rows.add(row.getAsJsonObject());
                    }
                } else {
                    s.single.add(e.getKey(), e.getValue());
                }
            }
        }
        return s;
    }

    List<JsonObject> list(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject single(String key) {
        return single.getAsJsonObject(key);
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(table)) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** 按若干 key=value 取记录（值按字符串比较） */
    List<JsonObject> where(String table, String... kv) {
        return where(table, o -> matches(o, kv));
    }

    JsonObject first(String table, String... kv) {
        List<JsonObject> found = where(table, kv);
        return found.isEmpty() ? null : found.get(0);
    }

    /** 取记录，没有时回 "…不存在" */
    JsonObject get(String table, String key, String value, String what) {
        JsonObject o = first(table, key, value);
        if (o == null) {
            throw new StubServer.Fail(what + "不存在");
        }
        return o;
    }

    static boolean matches(JsonObject o, String... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (!str(o, kv[i]).equals(kv[i + 1] == null ? "" : kv[i + 1])) {
                return false;
            }
        }
        return true;
    }

    /** 新增记录：idKey 取下一个编号，补上 create_time */
    JsonObject add(String table, String idKey, JsonObject o) {
        if (idKey != null && !o.has(idKey)) {
            long max = 0;
            for (JsonObject row : list(table)) {
                try {
                    max = Math.max(max, Long.parseLong(str(row, idKey)));
                } catch (NumberFormatException ignored) {
                }
            }
            o.addProperty(idKey, String.valueOf(max + 1));
        }
        if (!o.has("create_time")) {
            o.addProperty("create_time", now());
        }
        list(table).add(o);
        return o;
    }

    /** 有则删、无则加（点赞、收藏、关注、订阅），回新状态 */
    boolean toggle(String table, String... kv) {
        JsonObject found = first(table, kv);
        if (found != null) {
            list(table).remove(found);
            return false;
        }
        add(table, null, obj((Object[]) kv));
        return true;
    }

    boolean has(String table, String... kv) {
        return first(table, kv) != null;
    }

    static String str(JsonObject o, String key) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double money(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) {
            o.add(key, null);
        } else if (v instanceof JsonElement) {
            o.add(key, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(key, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(key, (Boolean) v);
        } else {
            o.addProperty(key, v.toString());
        }
    }

    /** 复制记录的部分字段（可再补上 kv） */
    static JsonObject pick(JsonObject from, String keys, Object... kv) {
        JsonObject o = new JsonObject();
        for (String k : keys.split(",")) {
            k = k.trim();
            if (from != null && from.has(k)) {
                o.add(k, from.get(k).deepCopy());
            }
        }
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) {
            a.add(o);
        }
        return a;
    }

    static JsonArray arr(List<JsonObject> rows, Function<JsonObject, JsonElement> map) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) {
            a.add(map.apply(o));
        }
        return a;
    }

    /** 分页（ThinkPHP paginate 形）：按 page/limit 取 */
    static JsonObject page(List<JsonObject> rows, StubServer.Req r, Function<JsonObject, JsonElement> map) {
        int limit = Math.max(1, r.i("limit", 10));
        int page = Math.max(1, r.i("page", 1));
        int total = rows.size();
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(total, (long) page * limit); i++) {
            data.add(map == null ? rows.get(i) : map.apply(rows.get(i)));
        }
        return obj("current_page", page, "last_page", Math.max(1, (total + limit - 1) / limit),
                "per_page", limit, "total", total, "data", data);
    }

    static JsonObject page(List<JsonObject> rows, StubServer.Req r) {
        return page(rows, r, null);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** 关键词匹配（空关键词全部匹配） */
    static boolean like(JsonObject o, String keywords, String... keys) {
        if (keywords == null || keywords.isEmpty()) {
            return true;
        }
        for (String k : keys) {
            if (str(o, k).contains(keywords)) {
                return true;
            }
        }
        return false;
    }

    /** 过滤条件：参数为空或 "0" 时不过滤 */
    static boolean eqOrAny(JsonObject o, String key, String param) {
        return param == null || param.isEmpty() || "0".equals(param) || str(o, key).equals(param);
    }
}
