// Stand-in for the RTC SDK's server: the HTTP room auth (ServerEnv.serverUrl) and its WebSocket signalling ("type=json" frames), computed from who is in which room.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static stub.server.Store.*;

class Rtc {

    /** 信令连接上的一位成员：所在房间、用户、用户数据和已发布的音视频轨 */
    static class Player {
        final Sockets.Client client;
        final String room, userId;
        String data = "";
        final List<JsonObject> tracks = new ArrayList<>();

        Player(Sockets.Client client, String room, String userId) {
            this.client = client;
            this.room = room;
            this.userId = userId;
        }
    }

    private static final Map<Sockets.Client, Player> players = new LinkedHashMap<>();
    private static final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-rtc");
        t.setDaemon(true);
        return t;
    });
    private static int seq;

    /** 后端发给 App 的房间 token：ak:签名:base64({appId, roomName, userId}) */
    static String roomToken(String room, String userId) {
        String body = obj("appId", "stub", "roomName", room, "userId", userId).toString();
        return "stub:" + Integer.toHexString((room + userId).hashCode()) + ":" + b64(body);
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject decode(String part) {
        try {
            return JsonParser.parseString(new String(Base64.getDecoder().decode(part), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** GET /v3/apps/{app}/rooms/{room}/auth?user=&token=：token 须是为该房间和用户签发的，回信令地址 */
    static void auth(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().split("/");
        Map<String, String> q = new LinkedHashMap<>();
        for (String pair : String.valueOf(ex.getRequestURI().getRawQuery()).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String room = path.length > 5 ? path[5] : "", user = String.valueOf(q.get("user"));
        int status = 401;
        String body = "{\"error\":\"invalid room token\"}";
        if (roomToken(room, user).equals(q.get("token"))) {
            status = 200;
            String signal = obj("signalingurl2", StubServer.socketUrl + "rtc", "roomName", room, "userId", user).toString();
            body = obj("accessToken", "stub." + b64(signal) + "." + Integer.toHexString(signal.hashCode()),
                    "sessionId", "s" + room + "-" + user).toString();
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void send(Sockets.Client c, String type, JsonObject m) {
        Sockets.frame(c, 1, (type + "=" + m).getBytes(StandardCharsets.UTF_8));
    }

    /** 同房间的其他成员 */
    private static List<Player> others(Player p) {
        List<Player> out = new ArrayList<>();
        for (Player o : players.values()) {
            if (o != p && o.room.equals(p.room)) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject track(Player owner, JsonObject t) {
        return obj("trackid", str(t, "trackid"), "playerid", owner.userId, "kind", str(t, "kind"), "tag", str(t, "tag"),
                "master", t.get("master"), "muted", t.get("muted"));
    }

    private static JsonObject findTrack(String room, String trackId) {
        for (Player o : players.values()) {
            for (JsonObject t : o.tracks) {
                if (o.room.equals(room) && str(t, "trackid").equals(trackId)) {
                    return t;
                }
            }
        }
        return null;
    }

    /** 连接稍后报“已连通”：SDK 收到应答后才开始等这条通知 */
    private static void connected(Sockets.Client c, String type, String pcid) {
        later.schedule(() -> send(c, type, obj("pcid", pcid)), 300, TimeUnit.MILLISECONDS);
    }

    static void onText(Sockets.Client c, String text) {
        int eq = text.indexOf('=');
        if (eq <= 0) {
            return;
        }
        String type = text.substring(0, eq);
        JsonObject m;
        try {
            m = JsonParser.parseString(text.substring(eq + 1)).getAsJsonObject();
        } catch (RuntimeException notJson) {
            return;
        }
        JsonObject res = obj("rpcid", str(m, "rpcid"), "code", 0, "error", "");
        Player p = players.get(c);
        if (type.equals("auth")) {
            String[] token = str(m, "token").split("\\.");
            JsonObject who = token.length == 3 ? decode(token[1]) : null;
            if (who == null) {
                res.addProperty("code", 10001);
                res.addProperty("error", "invalid token");
                send(c, "auth-res", res);
                return;
            }
            for (Player o : players.values()) {
                if (o.room.equals(str(who, "roomName")) && o.userId.equals(str(who, "userId"))) {
                    res.addProperty("code", 10022);
                    res.addProperty("error", "user already in the room");
                    send(c, "auth-res", res);
                    return;
                }
            }
            p = new Player(c, str(who, "roomName"), str(who, "userId"));
            p.data = str(m, "playerdata");
            JsonArray list = new JsonArray(), tracks = new JsonArray();
            for (Player o : others(p)) {
                list.add(obj("playerid", o.userId, "playerdata", o.data));
                for (JsonObject t : o.tracks) {
                    tracks.add(track(o, t));
                }
                send(o.client, "on-player-in", obj("playerid", p.userId, "playerdata", p.data));
            }
            players.put(c, p);
            res.addProperty("rtpcaps", "stub");
            res.addProperty("reconntoken", 1);
            res.add("players", list);
            res.add("tracks", tracks);
            send(c, "auth-res", res);
            return;
        }
        if (p == null) {
            return;
        }
        JsonArray tracks = m.has("tracks") ? m.getAsJsonArray("tracks") : new JsonArray();
        JsonArray out = new JsonArray();
        switch (type) {
            case "pubpc":
            case "subpc":
                res.addProperty("pcid", type.substring(0, 3) + "-" + p.userId + "-" + (++seq));
                // 媒体端的地址（替身不收媒体，只给本机地址）
                res.add("iceCandidate", obj("ip", "127.0.0.1", "port", c.socket.getLocalPort(), "protocol", "udp"));
                send(c, type + "-res", res);
                connected(c, "on-" + type + "-connected", str(res, "pcid"));
                break;
            case "pub-tracks":
                for (JsonElement e : tracks) {
                    JsonObject t = e.getAsJsonObject().deepCopy();
                    t.addProperty("trackid", p.userId + "-" + str(t, "kind") + "-" + (++seq));
                    p.tracks.add(t);
                    out.add(obj("localid", str(t, "localid"), "trackid", str(t, "trackid"), "status", true));
                }
                res.add("tracks", out);
                send(c, "pub-tracks-res", res);
                JsonArray added = new JsonArray();
                for (JsonElement e : out) {
                    added.add(track(p, findTrack(p.room, str(e.getAsJsonObject(), "trackid"))));
                }
                for (Player o : others(p)) {
                    send(o.client, "on-add-tracks", obj("tracks", added));
                }
                break;
            case "unpub-tracks":
                unpublish(p, tracks);
                res.add("tracks", tracks);
                send(c, "unpub-tracks-res", res);
                break;
            case "mute-tracks":
                JsonArray muted = new JsonArray();
                for (JsonElement e : tracks) {
                    JsonObject t = findTrack(p.room, str(e.getAsJsonObject(), "trackid"));
                    if (t != null && p.tracks.contains(t)) {
                        t.add("muted", e.getAsJsonObject().get("muted"));
                        muted.add(obj("trackid", str(t, "trackid"), "muted", t.get("muted"), "playerid", p.userId));
                    }
                }
                res.add("tracks", muted);
                send(c, "mute-tracks-res", res);
                for (Player o : others(p)) {
                    send(o.client, "mute-tracks", obj("tracks", muted));
                }
                break;
            case "sub-tracks":
            case "unsub-tracks":
                for (JsonElement e : tracks) {
                    String id = str(e.getAsJsonObject(), "trackid");
                    out.add(obj("trackid", id, "status", findTrack(p.room, id) != null, "rtpparams", new JsonObject()));
                }
                res.add("tracks", out);
                send(c, type + "-res", res);
                break;
            case "send-message":
                JsonObject msg = obj("msgid", str(m, "msgid"), "playerid", p.userId, "type", str(m, "type"),
                        "text", str(m, "text"), "msgts", System.currentTimeMillis(), "msgsn", ++seq);
                List<String> to = new ArrayList<>();
                if (m.has("target")) {
                    for (JsonElement e : m.getAsJsonArray("target")) {
                        to.add(e.getAsString());
                    }
                }
                for (Player o : others(p)) {
                    if (to.isEmpty() || to.contains(o.userId)) {
                        JsonArray one = new JsonArray();
                        one.add(msg);
                        send(o.client, "on-messages", obj("messages", one));
                    }
                }
                break;
            case "create-forward-job":
            case "create-merge-job":
                res.addProperty("id", str(m, "id"));
                send(c, type + "-res", res);
                send(c, type.equals("create-merge-job") ? "on-merge-job-connected" : "on-job-connected", obj("id", str(m, "id")));
                break;
            case "stop-forward":
            case "stop-merge":
                send(c, type.equals("stop-merge") ? "on-merge-job-disconnected" : "on-job-disconnected", obj("id", str(m, "id")));
                break;
            case "kickplayer":
                for (Player o : others(p)) {
                    if (o.userId.equals(str(m, "playerid"))) {
                        send(o.client, "disconnect", obj("code", 10006, "error", "kicked", "kickedid", o.userId));
                        leave(o);
                    }
                }
                break;
            case "disconnect":
                leave(p);
                break;
            default:
                // 其余请求（set-sub-profile、update-merge-tracks、send-qos-message、*-close 等）只需应答
                if (m.has("rpcid")) {
                    send(c, type + "-res", res);
                }
                break;
        }
    }

    private static void unpublish(Player p, JsonArray tracks) {
        JsonArray removed = new JsonArray();
        for (JsonElement e : tracks) {
            JsonObject t = findTrack(p.room, str(e.getAsJsonObject(), "trackid"));
            if (t != null && p.tracks.remove(t)) {
                removed.add(track(p, t));
            }
        }
        if (removed.size() > 0) {
            for (Player o : others(p)) {
                send(o.client, "on-remove-tracks", obj("tracks", removed));
            }
        }
    }

    /** 离开房间：其他人收到其轨道移除和离开通知 */
    private static void leave(Player p) {
        if (players.remove(p.client) == null) {
            return;
        }
        JsonArray all = new JsonArray();
        for (JsonObject t : p.tracks) {
            all.add(obj("trackid", str(t, "trackid")));
        }
        unpublish(p, all);
        for (Player o : others(p)) {
            send(o.client, "on-player-out", obj("playerid", p.userId));
        }
    }

    static void left(Sockets.Client c) {
        Player p = players.get(c);
        if (p != null) {
            leave(p);
        }
    }

    static void stop() {
        players.clear();
    }
}
