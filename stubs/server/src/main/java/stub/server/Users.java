// Backend stand-in handlers: accounts and tokens, profile, regions, addresses, points, sign-in, notifications and notices.
package stub.server;

import com.callezo.framework.base.ResponseBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import static stub.server.StubServer.routes;
import static stub.server.StubServer.store;
import static stub.server.Store.*;

class Users {

    private static final Random RANDOM = new Random();

    static void register() {
        // 账号
        routes.put("user/v1.Api/login", Users::login);
        routes.put("user/v1.Api/register", Users::signUp);
        routes.put("user/v1.Api/resetPassword", Users::resetPassword);
        routes.put("user/v1.Api/isMobileExist", r -> new JsonPrimitive(
                store.has("users", "mobile", r.any("mobile", "phone"))));
        routes.put("user/v1.Api/thirdIsRegister", r -> {
            JsonObject u = thirdUser(r);
            return obj("is_register", u == null ? 2 : 1, "user_data", u == null ? null : view(u));
        });
        routes.put("user/v1.Api/thirdLogin", r -> {
            JsonObject u = thirdUser(r);
            if (u == null) {
                throw new StubServer.Fail("该账号未绑定手机号，请先绑定");
            }
            return loginAs(u);
        });
        routes.put("reuse/v1.Api/sendsms", Users::sendSms);
        // 资料
        routes.put("user/v1.Api/getUserInfo", r -> view(r.user()));
        routes.put("user/v1.Api/editUserInfo", r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"nick_name", "avatar", "true_name", "gender", "user_introduce", "is_notice"}) {
                if (!r.s(k).isEmpty()) {
                    u.addProperty(k, r.s(k));
                }
            }
            u.addProperty("update_time", now());
            // 资料页与设置页以 message 为 "success" 判断修改成功
            r.message = "success";
            return new JsonPrimitive("修改成功");
        });
        routes.put("user/v1.Api/getUserInfoById", r -> publicView(
                store.get("users", "user_id", r.s("click_user_id"), "用户")));
        routes.put("user/v1.Api/getUserInfoByIds", r -> {
            JsonArray a = new JsonArray();
            for (String id : r.s("ids").split(",")) {
                JsonObject u = store.first("users", "user_id", id.trim());
                if (u != null) {
                    a.add(publicView(u));
                }
            }
            return a;
        });
        routes.put("user/v1.Api/getCustomerService", r -> {
            r.user();
            return publicView(store.get("users", "user_type", "4", "客服"));
        });
        // 地区
        routes.put("city/v1.Api/getCityList", r -> provinces("0"));
        routes.put("city/v1.Api/getSecondCity", r -> arr(store.where("regions", "level_type", r.s("level_type")), Users::city));
        routes.put("city/v1.Api/getSecondArea", r -> arr(store.where("regions", "parent_id", r.s("parent_id")), Users::city));
        // 收货地址
        routes.put("score/v1.Api/addUserAddress", Users::saveAddress);
        routes.put("score/v1.Api/userAddressList", r -> arr(store.where("addresses", "user_id", r.uid())));
        // 积分与兑换
        routes.put("score/v1.Api/scoreTotal", r -> obj("count", str(r.user(), "user_integral")));
        routes.put("score/v1.Api/giftList", r -> page(scoreGoods(r, "1"), r));
        routes.put("score/v1.Api/courseList", r -> page(scoreGoods(r, "2"), r));
        routes.put("score/v1.Api/costScoreToGift", Users::exchange);
        routes.put("score/v1.Api/costScoreGiftList", r -> page(exchanges(r, "1"), r));
        routes.put("score/v1.Api/costScoreCourseList", r -> page(exchanges(r, "2"), r));
        // 签到
        routes.put("signin/v1.api/clickSignin", Users::signIn);
        routes.put("signin/v1.api/mySignin", r -> {
            String year = r.s("years").isEmpty() ? today().substring(0, 4) : r.s("years");
            List<JsonObject> mine = store.where("signins", o -> str(o, "user_id").equals(r.uid())
                    && str(o, "signin_time").startsWith(year));
            return obj("count", mine.size(), "time", arr(mine), "calendar", arr(mine));
        });
        routes.put("signin/v1.api/continuitySignin", Users::continuity);
        routes.put("signin/v2.api/daySignin", r -> {
            List<JsonObject> rank = new ArrayList<>();
            for (JsonObject u : store.list("users")) {
                int sum = store.where("signins", "user_id", str(u, "user_id")).size();
                if (sum > 0) {
                    rank.add(pick(u, "user_id,nick_name,avatar", "sum", String.valueOf(sum)));
                }
            }
            rank.sort((a, b) -> num(b, "sum") - num(a, "sum"));
            return page(rank, r);
        });
        // 消息通知
        routes.put("notification/v1.Api/getNotificationList", r -> {
            String uid = r.uid();
            String sources = "," + r.s("notification_source") + ",";
            List<JsonObject> list = store.where("notifications", o -> str(o, "user_id").equals(uid)
                    && (sources.equals(",,") || sources.contains("," + str(o, "notification_source") + ","))
                    && like(o, r.s("keywords"), "notification_title", "notification_text"));
            list.sort((a, b) -> str(b, "push_time").compareTo(str(a, "push_time")));
            return page(list, r, n -> {
                JsonObject v = n.deepCopy();
                JsonObject room = store.first("rooms", "room_id", str(n, "jump_id"));
                v.add("room_data", obj("room_id", str(n, "jump_id"), "room_status", str(room, "room_status")));
                return v;
            });
        });
        routes.put("notification/v1.Api/getUnreadNumber", r -> obj("unread_num",
                String.valueOf(store.where("notifications", "user_id", r.uid(), "is_read", "2").size())));
        routes.put("notification/v1.Api/setDelete", r -> {
            JsonObject n = store.get("notifications", "id", r.s("id"), "消息");
            if (!str(n, "user_id").equals(r.uid())) {
                throw new StubServer.Fail("消息不存在");
            }
            store.list("notifications").remove(n);
            return null;
        });
        routes.put("notification/v1.Api/setRead", r -> {
            for (JsonObject n : store.where("notifications", "user_id", r.uid())) {
                if (r.s("id").isEmpty() || str(n, "id").equals(r.s("id"))) {
                    n.addProperty("is_read", "1");
                }
            }
            return null;
        });
        // 公告
        routes.put("notice/v1.api/noticelist", r -> page(store.where("notices", "is_open", "1"), r));
        routes.put("notice/v1.api/popup", r -> {
            String uid = r.uid();
            for (JsonObject n : store.where("notices", "is_open", "1", "is_popup", "1")) {
                if (!store.has("notice_reads", "user_id", uid, "id", str(n, "id"))) {
                    return n;
                }
            }
            return null;
        });
        routes.put("notice/v1.Api/setRead", r -> {
            String uid = r.uid();
            store.get("notices", "id", r.s("id"), "公告");
            if (!store.has("notice_reads", "user_id", uid, "id", r.s("id"))) {
                store.add("notice_reads", null, obj("user_id", uid, "id", r.s("id")));
            }
            return new JsonPrimitive("ok");
        });
    }

    /** 冻结、封禁、注销的账号不能使用 */
    static void checkState(JsonObject u) {
        if (u == null) {
            throw new StubServer.Fail(ResponseBean.TOKEN_EXPIRE, "token已过期，请重新登录");
        }
        if (num(u, "is_cancel") == 1) {
            throw new StubServer.Fail(ResponseBean.TOKEN_EXPIRE, "账号已注销");
        }
        if (num(u, "is_prohibit") == 1) {
            if (num(u, "prohibit_type") == 2) {
                throw new StubServer.Fail(ResponseBean.ACCOUNT_BAN, "账号已被封禁");
            }
            throw new StubServer.Fail(ResponseBean.ACCOUNT_FROZEN, "账号已被冻结至" + str(u, "prohibit_time"));
        }
        // 会员到期后不再是会员
        if (num(u, "is_member") == 1 && !str(u, "member_expiration_time").isEmpty()
                && str(u, "member_expiration_time").compareTo(today()) < 0) {
            u.addProperty("is_member", 2);
        }
    }

    /** 返回给本人的资料：去掉密码 */
    static JsonObject view(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("third_ids");
        return v;
    }

    /** 返回给他人的资料 */
    static JsonObject publicView(JsonObject u) {
        return pick(u, "user_id,user_type,nick_name,avatar,rong_id,teacher_level,user_introduce,"
                + "user_introduce_details,industry_type,gender,mobile,office,skilled,address");
    }

    static JsonObject user(String id) {
        return store.first("users", "user_id", id);
    }

    /** 每次登录发一个新 token；同一账号先前的 token 记为被挤下线 */
    static JsonObject loginAs(JsonObject u) {
        if (num(u, "is_cancel") == 1) {
            throw new StubServer.Fail("该账号已注销");
        }
        checkState(u);
        String uid = str(u, "user_id");
        for (JsonObject t : store.where("tokens", "user_id", uid)) {
            t.addProperty("replaced", "1");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        store.add("tokens", null, obj("token", token, "user_id", uid));
        u.addProperty("login_time", now());
        if (str(u, "rong_token").isEmpty()) {
            u.addProperty("rong_token", "rong-" + uid);
            u.addProperty("rong_id", uid);
        }
        JsonObject v = view(u);
        v.addProperty("token", token);
        return v;
    }

    private static JsonElement login(StubServer.Req r) {
        String mobile = r.any("mobile", "phone", "account", "user_name");
        if (mobile.isEmpty()) {
            throw new StubServer.Fail("请输入手机号");
        }
        JsonObject u = store.first("users", "mobile", mobile);
        if (u == null) {
            throw new StubServer.Fail("该手机号未注册");
        }
        String code = r.any("code", "sms_code", "verify_code");
        String password = r.any("password", "pwd");
        if (!password.isEmpty()) {
            if (!password.equals(str(u, "password"))) {
                throw new StubServer.Fail("密码错误");
            }
        } else {
            checkCode(mobile, code);
        }
        r.message = "登录成功";
        return loginAs(u);
    }

    private static JsonElement signUp(StubServer.Req r) {
        String mobile = r.any("mobile", "phone");
        if (!mobile.matches("1\\d{10}")) {
            throw new StubServer.Fail("请输入正确的手机号");
        }
        String thirdId = r.any("third_id", "openid", "unionid");
        JsonObject old = store.first("users", "mobile", mobile);
        if (old != null && thirdId.isEmpty()) {
            throw new StubServer.Fail("该手机号已注册");
        }
        String password = checkPassword(r);
        checkCode(mobile, r.any("code", "sms_code", "verify_code"));
        if (old != null) {
            // 第三方账号绑定到已注册的手机号
            old.addProperty("third_ids", r.any("third_type", "type") + ":" + thirdId);
            r.message = "绑定成功";
            return loginAs(old);
        }
        JsonObject u = store.add("users", "user_id", obj("mobile", mobile, "password", password,
                "nick_name", "用户" + mobile.substring(7), "avatar", "", "user_type", 1, "is_member", 2,
                "member_type", 0, "user_integral", "0", "consultation_times_base", "0",
                "consultation_times_unit", "0", "is_notice", 1, "user_status", 1, "is_register", 1, "gender", 0));
        if (!thirdId.isEmpty()) {
            u.addProperty("third_ids", r.any("third_type", "type") + ":" + thirdId);
        }
        r.message = "注册成功";
        return loginAs(u);
    }

    private static JsonElement resetPassword(StubServer.Req r) {
        String mobile = r.any("mobile", "phone");
        JsonObject u = store.first("users", "mobile", mobile);
        if (u == null) {
            throw new StubServer.Fail("该手机号未注册");
        }
        String password = checkPassword(r);
        checkCode(mobile, r.any("code", "sms_code", "verify_code"));
        u.addProperty("password", password);
        for (JsonObject t : store.where("tokens", "user_id", str(u, "user_id"))) {
            store.list("tokens").remove(t);
        }
        r.message = "修改成功";
        return view(u);
    }

    private static String checkPassword(StubServer.Req r) {
        String password = r.any("password", "pwd");
        String confirm = r.any("confirm_password", "repassword", "re_password", "password_confirm", "confirm_pwd");
        if (password.length() < 8) {
            throw new StubServer.Fail("密码不能少于8位");
        }
        if (!confirm.isEmpty() && !confirm.equals(password)) {
            throw new StubServer.Fail("两次输入的密码不一致");
        }
        return password;
    }

    /** 验证码：须是发给该手机号、未过期的最后一条 */
    private static void checkCode(String mobile, String code) {
        List<JsonObject> sent = store.where("sms", "mobile", mobile);
        JsonObject last = sent.isEmpty() ? null : sent.get(sent.size() - 1);
        if (last == null || code.isEmpty() || !code.equals(str(last, "code"))) {
            throw new StubServer.Fail("验证码错误");
        }
        if (str(last, "expiration_time").compareTo(now()) < 0) {
            throw new StubServer.Fail("验证码已过期");
        }
        store.list("sms").remove(last);
    }

    private static JsonElement sendSms(StubServer.Req r) {
        String mobile = r.any("mobile", "phone");
        if (!mobile.matches("1\\d{10}")) {
            throw new StubServer.Fail("请输入正确的手机号");
        }
        String type = r.any("code_type", "type");
        boolean exists = store.has("users", "mobile", mobile);
        if ("1".equals(type) && exists) {
            throw new StubServer.Fail("该手机号已注册");
        }
        if ("3".equals(type) && !exists) {
            throw new StubServer.Fail("该手机号未注册");
        }
        Calendar expire = Calendar.getInstance();
        expire.add(Calendar.MINUTE, 5);
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        r.message = "验证码已发送";
        return store.add("sms", null, obj("mobile", mobile, "user_type", r.s("user_type"), "code_type", type,
                "code", code, "expiration_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(expire.getTime())));
    }

    private static JsonObject thirdUser(StubServer.Req r) {
        String key = r.any("third_type", "type") + ":" + r.any("third_id", "openid", "unionid");
        return store.first("users", "third_ids", key);
    }

    static String regionName(String id) {
        return str(store.first("regions", "id", id), "name");
    }

    private static JsonObject city(JsonObject region) {
        return pick(region, "id,name,parent_id,level_type,letter", "short_name", str(region, "name"),
                "city_id", str(region, "id"), "city_name", str(region, "name"));
    }

    private static JsonArray provinces(String parent) {
        JsonArray a = new JsonArray();
        for (JsonObject p : store.where("regions", "parent_id", parent)) {
            a.add(pick(p, "letter,lat,lng,level_type", "province_id", num(p, "id"),
                    "province_name", str(p, "name"), "child", provinces(str(p, "id"))));
        }
        return a;
    }

    private static JsonElement saveAddress(StubServer.Req r) {
        String uid = r.uid();
        r.need("user_name", "收货人");
        if (!r.s("phone").matches("1\\d{10}")) {
            throw new StubServer.Fail("请输入正确的手机号");
        }
        r.need("address", "详细地址");
        JsonObject a = r.s("id").isEmpty() ? store.add("addresses", "id", obj("user_id", uid))
                : store.first("addresses", "id", r.s("id"), "user_id", uid);
        if (a == null) {
            throw new StubServer.Fail("地址不存在");
        }
        String status = "1".equals(r.s("default_status")) ? "1" : "2";
        if ("1".equals(status)) {
            for (JsonObject o : store.where("addresses", "user_id", uid)) {
                o.addProperty("status", "2");
                o.addProperty("default_status", "2");
            }
        }
        for (String k : new String[]{"user_name", "phone", "province_id", "city_id", "area_id", "address"}) {
            a.addProperty(k, r.s(k));
        }
        a.addProperty("province_name", regionName(r.s("province_id")));
        a.addProperty("city_name", regionName(r.s("city_id")));
        a.addProperty("area_name", regionName(r.s("area_id")));
        a.addProperty("status", status);
        a.addProperty("default_status", status);
        return new JsonPrimitive(str(a, "id"));
    }

    /** 积分商品（gift_type 1 礼品、2 课程），is_buy 1 表示已兑换 */
    private static List<JsonObject> scoreGoods(StubServer.Req r, String type) {
        JsonObject u = r.userOrNull();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : store.where("score_gifts", "gift_type", type)) {
            JsonObject o = g.deepCopy();
            JsonObject c = store.first("courses", "course_id", str(g, "course_id"));
            if (c != null) {
                o.add("course_title", c.get("course_title"));
                o.add("course_img", c.get("course_img"));
                o.add("course_start_time", c.get("course_start_time"));
                o.add("course_end_time", c.get("course_end_time"));
                JsonObject t = user(str(c, "teacher_id"));
                o.addProperty("teacher_name", str(t, "nick_name"));
                o.addProperty("teacher_level", str(t, "teacher_level"));
            }
            o.addProperty("is_buy", u != null && store.has("exchanges", "user_id", str(u, "user_id"),
                    "gift_id", str(g, "id")) ? "1" : "2");
            out.add(o);
        }
        return out;
    }

    private static JsonElement exchange(StubServer.Req r) {
        JsonObject u = r.user();
        String uid = str(u, "user_id");
        JsonObject g = store.get("score_gifts", "id", r.s("gift_id"), "商品");
        boolean gift = "1".equals(str(g, "gift_type"));
        JsonObject address = null;
        if (gift) {
            address = store.first("addresses", "id", r.s("address_id"), "user_id", uid);
            if (address == null) {
                throw new StubServer.Fail("请选择收货地址");
            }
            if (num(g, "gift_num") <= 0) {
                throw new StubServer.Fail("礼品已兑完");
            }
        } else if (store.has("exchanges", "user_id", uid, "gift_id", str(g, "id"))) {
            throw new StubServer.Fail("您已兑换过该课程");
        }
        int need = num(g, "need_score");
        int have = num(u, "user_integral");
        if (have < need) {
            throw new StubServer.Fail("积分不足");
        }
        u.addProperty("user_integral", String.valueOf(have - need));
        g.addProperty("gift_num", String.valueOf(num(g, "gift_num") - 1));
        g.addProperty("exchange_num", String.valueOf(num(g, "exchange_num") + 1));
        JsonObject e = store.add("exchanges", "id", obj("user_id", uid, "gift_id", str(g, "id"),
                "gift_type", str(g, "gift_type"), "score_num", String.valueOf(need),
                "address_id", str(address, "id"), "delivery", gift ? "待发货" : "", "exp_number", ""));
        if (!gift) {
            Courses.enrol(uid, str(g, "course_id"), "", "");
        }
        r.message = "兑换成功";
        return new JsonPrimitive(str(e, "id"));
    }

    private static List<JsonObject> exchanges(StubServer.Req r, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : store.where("exchanges", "user_id", r.uid(), "gift_type", type)) {
            JsonObject g = store.first("score_gifts", "id", str(e, "gift_id"));
            JsonObject c = store.first("courses", "course_id", str(g, "course_id"));
            JsonObject t = user(str(c, "teacher_id"));
            out.add(pick(e, "id,gift_id,score_num,delivery,exp_number,create_time",
                    "gift_name", str(g, "gift_name"), "good_desc", str(g, "gift_desc"), "gift_img", str(g, "gift_img"),
                    "course_id", str(g, "course_id"), "course_title", str(c, "course_title"),
                    "course_img", str(c, "course_img"), "course_start_time", str(c, "course_start_time"),
                    "course_end_time", str(c, "course_end_time"), "teacher_name", str(t, "nick_name"),
                    "teacher_level", str(t, "teacher_level")));
        }
        return out;
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** 连续签到天数：从今天（今天未签则从昨天）往前数 */
    private static int streak(String uid) {
        int start = store.has("signins", "user_id", uid, "signin_time", day(0)) ? 0 : -1;
        int n = 0;
        while (store.has("signins", "user_id", uid, "signin_time", day(start - n))) {
            n++;
        }
        return n;
    }

    private static JsonElement signIn(StubServer.Req r) {
        JsonObject u = r.user();
        String uid = str(u, "user_id");
        if (store.has("signins", "user_id", uid, "signin_time", today())) {
            throw new StubServer.Fail("今日已签到");
        }
        int num = streak(uid) + 1;
        store.add("signins", "id", obj("user_id", uid, "signin_time", today(), "num", num));
        int score = num(store.single("rules"), "signin_score");
        u.addProperty("user_integral", String.valueOf(num(u, "user_integral") + score));
        r.message = "签到成功，积分+" + score;
        return new JsonPrimitive(String.valueOf(score));
    }

    private static JsonElement continuity(StubServer.Req r) {
        String uid = r.uid();
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        JsonArray days = new JsonArray();
        for (int i = -6; i <= 0; i++) {
            JsonObject s = store.first("signins", "user_id", uid, "signin_time", day(i));
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, i);
            days.add(obj("id", num(s, "id"), "num", num(s, "num"), "user_id", num(s, "user_id"),
                    "signin_time", s == null ? "" : day(i), "weekName", weeks[c.get(Calendar.DAY_OF_WEEK) - 1],
                    "weekNameDate", day(i).substring(5)));
        }
        return obj("num", obj("num", streak(uid)), "peopleSignin", days);
    }
}
