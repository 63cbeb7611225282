// Backend stand-in handlers: orders and their payment (unpaid until a test settles them; offline voucher -> awaiting audit), pending-order checks, membership and consultation packages, wallet.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static stub.server.StubServer.routes;
import static stub.server.StubServer.store;
import static stub.server.Store.*;

class Orders {

    // 订单状态：2 待付款、1 已支付、3 待审核（线下凭证）、0 已取消
    static final String UNPAID = "2", PAID = "1", AUDIT = "3", CANCELLED = "0";
    // 订单类型（课程、讲堂、直播、继续教育见 Courses）：4 会员套餐、6 咨询次数套餐、9 钱包充值
    static final String MEMBER = "4", TIMES = "6", RECHARGE = "9";

    static void register() {
        routes.put("course/v1.Api/isHavePendingOrder", r -> new JsonPrimitive(pending(r.uid(), r.s("extend_id"), Courses.ONLINE, Courses.OFFLINE)));
        routes.put("lecture/v1.Api/isHavePendingOrder", r -> new JsonPrimitive(pending(r.uid(), r.s("extend_id"), Courses.LECTURE)));
        routes.put("course/v1.Api/courseConfirmOrder", r -> {
            JsonObject u = r.user();
            JsonObject c = store.get("courses", "course_id", r.s("extend_id"), "课程");
            List<JsonObject> people = participants(u, r.s("user_ids"));
            // 记下确认页列出的参训人：确认页提交时不回传勾选，订单按这里的人建
            store.list("confirms").removeIf(o -> matches(o, "user_id", str(u, "user_id"), "extend_id", str(c, "course_id")));
            store.add("confirms", null, obj("user_id", str(u, "user_id"), "extend_id", str(c, "course_id"), "user_ids", r.s("user_ids")));
            double unit = Courses.price(c, u, "course");
            JsonArray persons = new JsonArray();
            for (JsonObject p : people) {
                persons.add(pick(p, "user_id,true_name,nick_name,mobile,company"));
            }
            JsonObject course = c.deepCopy();
            course.add("teacher_data", Courses.teacher(str(c, "teacher_id")));
            return obj("course_data", course, "user_data", pick(u, "is_member,member_limit_num,nick_name,avatar,member_type,user_id"),
                    "unit_price", fmt(unit), "total_price", fmt(unit * people.size()), "participant", persons);
        });
        routes.put("course/v1.Api/createOrder", Orders::courseOrder);
        routes.put("lecture/v1.Api/createOrder", r -> {
            JsonObject u = r.user();
            JsonObject l = store.get("lectures", "lecture_id", r.s("lecture_id"), "讲堂");
            checkNew(u, Courses.LECTURE, r.s("lecture_id"));
            JsonObject o = create(u, Courses.LECTURE, r.s("lecture_id"), "", Courses.price(l, u, "lecture"), r);
            return pick(o, "order_id", "is_free", free(o));
        });
        routes.put("room/v1.Api/createOrder", r -> {
            JsonObject u = r.user();
            JsonObject room = store.get("rooms", "room_id", r.s("room_id"), "直播间");
            checkNew(u, Courses.ROOM, r.s("room_id"));
            List<JsonObject> people = participants(u, r.s("user_ids"));
            JsonObject o = create(u, Courses.ROOM, r.s("room_id"), r.s("user_ids"), Courses.price(room, u, "room") * people.size(), r);
            return pick(o, "order_id", "is_free", free(o));
        });
        routes.put("order/v1.Api/addOrderInfo", r -> {
            JsonObject u = r.user();
            double total = 0;
            List<String> ids = new ArrayList<>();
            for (String id : r.need("course_ids", "课程").split(",")) {
                JsonObject c = store.get("edu_courses", "course_id", id.trim(), "课程");
                if (Courses.enrolled(str(u, "user_id"), Courses.EDU, id.trim())) {
                    throw new StubServer.Fail("《" + str(c, "course_title") + "》已购买");
                }
                total += money(c, "course_price");
                ids.add(id.trim());
            }
            JsonObject o = create(u, Courses.EDU, String.join(",", ids), "", total, r);
            return pick(o, "order_id", "is_free", free(o));
        });
        routes.put("order/v1.Api/toPay", Orders::toPay);
        // 会员与咨询次数套餐
        routes.put("member/v1.Api/getMemberPackages", Orders::packages);
        routes.put("member/v1.Api/getAdvisers", Orders::advisers);
        routes.put("member/v1.Api/createOrder", Orders::memberOrder);
        // 我的订单、钱包
        routes.put("order/v1.Api/getOrderList", Orders::orderList);
        routes.put("order/v1.Api/getOrderDetail", r -> orderView(mine(r)));
        routes.put("order/v1.Api/cancelOrder", Orders::cancel);
        routes.put("wallet/v1.Api/getWallet", Orders::wallet);
        routes.put("wallet/v1.Api/getPackages", Orders::walletPackages);
        routes.put("wallet/v1.Api/createPackageOrder", Orders::packageOrder);
        routes.put("order/v1.Api/submitPayment", Orders::toPay);
        routes.put("wallet/v1.Api/getRechargeHistory", Orders::recharges);
    }

    static JsonElement packages(StubServer.Req r) {
        return page(store.where("member_packages", o -> "1".equals(str(o, "bag_status")) && eqOrAny(o, "bag_type", r.s("bag_type"))
                && eqOrAny(o, "member_type", r.s("member_type")) && eqOrAny(o, "industry_type", r.s("industry_type"))), r);
    }

    static JsonElement advisers(StubServer.Req r) {
        return page(store.where("users", o -> "3".equals(str(o, "user_type")) && eqOrAny(o, "province_id", r.s("provice_id"))
                && eqOrAny(o, "city_id", r.s("city_id"))), r, o -> pick(o, "user_id,nick_name,mobile,address"));
    }

    static JsonElement orderList(StubServer.Req r) {
        String uid = r.uid();
        String status = r.s("order_status");
        List<JsonObject> list = store.where("orders", o -> str(o, "user_id").equals(uid)
                && ("-10".equals(status) || status.isEmpty() || str(o, "order_status").equals(status)));
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
        return page(list, r, Orders::orderView);
    }

    static JsonElement cancel(StubServer.Req r) {
        JsonObject o = mine(r);
        if (!UNPAID.equals(str(o, "order_status"))) {
            throw new StubServer.Fail("只能取消待付款的订单");
        }
        o.addProperty("order_status", CANCELLED);
        r.message = "订单已取消";
        return null;
    }

    static JsonElement wallet(StubServer.Req r) {
        JsonObject u = r.user();
        return obj("id", str(u, "user_id"), "user_id", str(u, "user_id"), "coin_balance", String.valueOf(num(u, "coin_balance")),
                "rmb_balance", fmt(money(u, "rmb_balance")), "create_time", str(u, "create_time"), "update_time", now());
    }

    static JsonElement walletPackages(StubServer.Req r) {
        return page(store.where("wallet_packages", "package_status", "1"), r);
    }

    static JsonElement packageOrder(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject p = store.get("wallet_packages", "package_id", r.s("package_id"), "套餐");
        JsonObject o = create(u, RECHARGE, str(p, "package_id"), "", money(p, "package_price"), r);
        o.addProperty("pay_type", r.s("pay_type"));
        return pick(o, "order_id");
    }

    static JsonElement recharges(StubServer.Req r) {
        List<JsonObject> list = store.where("recharges", "user_id", r.uid());
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
        return page(list, r);
    }

    /** 该用户对该商品的待付款订单号，没有时为空串 */
    private static String pending(String uid, String extendId, String... types) {
        for (JsonObject o : store.where("orders", "user_id", uid, "extend_id", extendId, "order_status", UNPAID)) {
            for (String t : types) {
                if (t.equals(str(o, "extend_type"))) {
                    return str(o, "order_id");
                }
            }
        }
        return "";
    }

    private static void checkNew(JsonObject u, String type, String id) {
        if (!pending(str(u, "user_id"), id, type).isEmpty()) {
            throw new StubServer.Fail("您已有待支付订单，请在我的订单中完成订单");
        }
    }

    /** 报名人：单位会员可带自己的员工（不超过 member_limit_num），否则只有本人 */
    private static List<JsonObject> participants(JsonObject u, String userIds) {
        List<JsonObject> people = new ArrayList<>();
        if (userIds.isEmpty()) {
            people.add(pick(u, "user_id,true_name,nick_name,mobile,company"));
            return people;
        }
        for (String id : userIds.split(",")) {
            id = id.trim();
            if (id.equals(str(u, "user_id"))) {
                people.add(pick(u, "user_id,true_name,nick_name,mobile,company"));
                continue;
            }
            JsonObject s = store.first("staff", "owner_id", str(u, "user_id"), "user_id", id);
            if (s == null) {
                throw new StubServer.Fail("报名人不存在");
            }
            people.add(s);
        }
        if (num(u, "member_type") < 4 && people.size() > 1) {
            throw new StubServer.Fail("只有单位会员可以为员工报名");
        }
        if (people.size() > Math.max(1, num(u, "member_limit_num"))) {
            throw new StubServer.Fail("报名人数超过会员限额" + num(u, "member_limit_num") + "人");
        }
        return people;
    }

    private static JsonElement courseOrder(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject c = store.get("courses", "course_id", r.s("extend_id"), "课程");
        String type = str(c, "course_type");
        if (!pending(str(u, "user_id"), str(c, "course_id"), Courses.ONLINE, Courses.OFFLINE).isEmpty()) {
            throw new StubServer.Fail("您已有待支付订单，请在我的订单中完成订单");
        }
        if (Courses.OFFLINE.equals(type) && str(c, "course_start_time").compareTo(now()) < 0) {
            throw new StubServer.Fail("报名已截止");
        }
        String userIds = r.s("user_ids");
        if (userIds.isEmpty()) {
            userIds = str(store.first("confirms", "user_id", str(u, "user_id"), "extend_id", str(c, "course_id")), "user_ids");
        }
        List<JsonObject> people = participants(u, userIds);
        if ("3".equals(r.s("pay_type")) && r.s("payment_img").isEmpty()) {
            throw new StubServer.Fail("请上传支付凭证");
        }
        for (JsonObject p : people) {
            if (Courses.enrolled(str(p, "user_id"), type, str(c, "course_id"))) {
                throw new StubServer.Fail(str(p, "nick_name") + "已报名该课程");
            }
        }
        JsonObject o = create(u, type, str(c, "course_id"), userIds, Courses.price(c, u, "course") * people.size(), r);
        if (PAID.equals(str(o, "order_status"))) {
            r.message = "报名成功";
        } else if ("3".equals(r.s("pay_type"))) {
            offline(o, r);
        }
        return pick(o, "order_id", "is_free", free(o));
    }

    /** 新订单：金额为 0 时直接完成，否则待付款 */
    static JsonObject create(JsonObject u, String type, String extendId, String userIds, double total, StubServer.Req r) {
        JsonObject o = store.add("orders", "order_id", obj("user_id", str(u, "user_id"), "extend_type", type, "extend_id", extendId,
                "user_ids", userIds, "order_total_price", fmt(total), "order_status", UNPAID, "pay_type", "",
                "member_type", str(u, "member_type"),
                "order_number", new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + (store.list("orders").size() + 1000)));
        o.addProperty("update_time", str(o, "create_time"));
        // 报名时填的参会人（免费的订单随即报名，所以在此之前记下）
        for (String k : new String[]{"nick_name", "mobile", "company"}) {
            if (!r.s(k).isEmpty()) {
                o.addProperty(k, r.s(k));
            }
        }
        if (total <= 0) {
            settle(o);
        }
        return o;
    }

    private static String free(JsonObject o) {
        return money(o, "order_total_price") <= 0 ? "1" : "2";
    }

    /** 线下支付：须有凭证，订单转为待审核 */
    private static void offline(JsonObject o, StubServer.Req r) {
        if (r.s("payment_img").isEmpty()) {
            throw new StubServer.Fail("请上传支付凭证");
        }
        o.addProperty("pay_type", "3");
        o.addProperty("payment_img", r.s("payment_img"));
        o.addProperty("payment_type", r.s("payment_type"));
        o.addProperty("payment_type_other", r.s("payment_type_other"));
        o.addProperty("order_status", AUDIT);
        o.addProperty("update_time", now());
        r.message = "提交成功，等待审核";
    }

    /** 发起支付：微信、支付宝回预支付参数，订单仍待付款；线下支付转待审核 */
    private static JsonElement toPay(StubServer.Req r) {
        JsonObject o = mine(r);
        if (!UNPAID.equals(str(o, "order_status"))) {
            throw new StubServer.Fail(AUDIT.equals(str(o, "order_status")) ? "订单正在审核中" : "订单不是待付款状态");
        }
        String payType = r.s("pay_type");
        JsonObject result = obj("wx_data", null, "ali_data", null);
        if ("1".equals(payType)) {
            String prepay = "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 24);
            result.add("wx_data", obj("appid", str(store.single("pay"), "wx_appid"), "partnerid", str(store.single("pay"), "wx_partnerid"),
                    "prepayid", prepay, "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString(prepay.hashCode()).toUpperCase()));
            o.addProperty("prepay_id", prepay);
        } else if ("2".equals(payType)) {
            // This order string carries no sign and no sign_type, and it puts out_trade_no and
            // total_amount at top level. Alipay's app payment expects a signed string with those
            // fields inside biz_content, so the Alipay SDK's real payment call would refuse it.
            result.addProperty("ali_data", "app_id=" + str(store.single("pay"), "ali_appid") + "&method=alipay.trade.app.pay"
                    + "&out_trade_no=" + str(o, "order_number") + "&total_amount=" + str(o, "order_total_price"));
        } else if ("3".equals(payType)) {
            offline(o, r);
        } else {
            throw new StubServer.Fail("请选择支付方式");
        }
        o.addProperty("pay_type", payType);
        return result;
    }

    private static JsonObject mine(StubServer.Req r) {
        JsonObject o = store.first("orders", "order_id", r.s("order_id"), "user_id", r.uid());
        if (o == null) {
            throw new StubServer.Fail("订单不存在");
        }
        return o;
    }

    /** 订单已支付：按订单类型报名、开通会员、加咨询次数、充值 */
    static void settle(JsonObject o) {
        if (PAID.equals(str(o, "order_status"))) {
            return;
        }
        o.addProperty("order_status", PAID);
        o.addProperty("pay_time", now());
        String type = str(o, "extend_type");
        String buyer = str(o, "user_id");
        JsonObject u = Users.user(buyer);
        String id = str(o, "extend_id");
        switch (type) {
            case Courses.ONLINE:
            case Courses.OFFLINE:
            case Courses.ROOM:
            case Courses.LECTURE:
                for (String p : (str(o, "user_ids").isEmpty() ? buyer : str(o, "user_ids")).split(",")) {
                    Courses.enrol(p.trim(), id, type, str(o, "order_id"));
                }
                break;
            case Courses.EDU:
                for (String c : id.split(",")) {
                    Courses.enrol(buyer, c, Courses.EDU, str(o, "order_id"));
                }
                break;
            case MEMBER: {
                JsonObject bag = store.first("member_packages", "bag_id", id);
                int industry = Math.max(1, num(bag, "industry_type"));
                u.addProperty("is_member", 1);
                u.addProperty("member_type", ("2".equals(str(bag, "member_type")) ? 3 : 0) + industry);
                u.addProperty("member_limit_num", "2".equals(str(bag, "member_type")) ? num(bag, "member_limit_num") : 1);
                Calendar end = Calendar.getInstance();
                end.add("2".equals(str(bag, "bag_time_type")) ? Calendar.MONTH : Calendar.YEAR, Math.max(1, num(bag, "bag_time")));
                u.addProperty("member_expiration_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime()));
                if (!str(o, "adviser_id").isEmpty()) {
                    u.addProperty("consulting_assistant_id", num(o, "adviser_id"));
                }
                addTimes(u, "consultation_times_base", num(bag, "consultation_times_base"));
                addTimes(u, "consultation_times_unit", num(bag, "consultation_times_unit"));
                break;
            }
            case TIMES: {
                JsonObject bag = store.first("member_packages", "bag_id", id);
                addTimes(u, "2".equals(str(bag, "member_type")) ? "consultation_times_unit" : "consultation_times_base", num(bag, "bag_count"));
                break;
            }
            case RECHARGE: {
                JsonObject p = store.first("wallet_packages", "package_id", id);
                u.addProperty("coin_balance", String.valueOf(num(u, "coin_balance") + num(p, "package_android_coin")));
                store.add("recharges", "bill_id", obj("user_id", buyer, "bill_price", str(p, "package_price"),
                        "pay_type", num(o, "pay_type"), "bill_coin", str(p, "package_android_coin")));
                break;
            }
            default:
                break;
        }
    }

    private static void addTimes(JsonObject u, String key, int n) {
        u.addProperty(key, String.valueOf(num(u, key) + n));
    }

    /** 会员套餐（bag_type 1）与咨询次数套餐（bag_type 2）下单 */
    static JsonElement memberOrder(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject bag = store.get("member_packages", "bag_id", r.s("bag_id"), "套餐");
        if (!str(bag, "bag_type").equals(r.s("bag_type")) || !str(bag, "member_type").equals(r.s("member_type"))) {
            throw new StubServer.Fail("套餐类型不符");
        }
        boolean membership = "1".equals(str(bag, "bag_type"));
        if (membership && num(u, "is_member") == 1 && str(u, "member_expiration_time").compareTo(today()) >= 0) {
            throw new StubServer.Fail("您已经是会员了");
        }
        if (membership) {
            // 个人表单填姓名、手机号；单位表单以 name 填单位名称，部门与主管各填手机号
            boolean unit = "2".equals(str(bag, "member_type"));
            r.need("name", unit ? "单位名称" : "姓名");
            for (String k : unit ? new String[]{"department_mobile", "staff_mobile"} : new String[]{"mobile"}) {
                if (!r.s(k).matches("1\\d{10}")) {
                    throw new StubServer.Fail("请输入正确的手机号");
                }
            }
        }
        JsonObject o = create(u, membership ? MEMBER : TIMES, str(bag, "bag_id"), "", money(bag, "bag_price"), r);
        for (String k : r.p.keySet()) {
            if (!o.has(k) && !"token".equals(k)) {
                o.addProperty(k, r.s(k));
            }
        }
        return pick(o, "order_id");
    }

    /** 订单列表项与详情：附上课程（讲堂、直播间）信息与报名人 */
    static JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        String type = str(o, "extend_type");
        String id = str(o, "extend_id").split(",")[0];
        JsonObject item;
        JsonObject t;
        if (Courses.LECTURE.equals(type)) {
            JsonObject l = store.first("lectures", "lecture_id", id);
            t = Users.user(str(l, "teacher_id"));
            item = obj("course_title", str(l, "lecture_title"), "course_img", str(l, "lecture_img"));
        } else if (Courses.ROOM.equals(type)) {
            JsonObject room = store.first("rooms", "room_id", id);
            t = Users.user(str(room, "user_id"));
            item = obj("course_title", str(room, "room_name"), "course_img", str(room, "room_img"),
                    "course_start_time", str(room, "room_start_time_apply"), "course_end_time", str(room, "room_end_time_apply"),
                    "room_status", num(room, "room_status"));
        } else if (Courses.EDU.equals(type)) {
            JsonObject c = store.first("edu_courses", "course_id", id);
            t = null;
            item = obj("course_title", str(c, "course_title"), "course_img", str(c, "course_img"));
        } else if (MEMBER.equals(type) || TIMES.equals(type)) {
            JsonObject bag = store.first("member_packages", "bag_id", id);
            t = null;
            item = obj("course_title", str(bag, "member_level"), "course_img", "");
        } else if (RECHARGE.equals(type)) {
            JsonObject p = store.first("wallet_packages", "package_id", id);
            t = null;
            item = obj("course_title", str(p, "package_name"), "course_img", "");
        } else {
            JsonObject c = store.first("courses", "course_id", id);
            t = Users.user(str(c, "teacher_id"));
            item = pick(c, "course_title,course_img,course_start_time,course_end_time,course_address");
        }
        item.addProperty("teacher_id", str(t, "user_id"));
        item.addProperty("teacher_name", str(t, "nick_name"));
        item.addProperty("teacher_level", str(t, "teacher_level"));
        item.addProperty("teacher_mobile", str(t, "mobile"));
        item.addProperty("avatar", str(t, "avatar"));
        item.addProperty("user_introduce", str(t, "user_introduce"));
        item.addProperty("user_introduce_details", str(t, "user_introduce_details"));
        v.add("sonOrderList", item);
        JsonArray participants = new JsonArray();
        for (JsonObject e : store.where("enrolments", "order_id", str(o, "order_id"))) {
            participants.add(pick(e, "user_id,company,mobile,nick_name,participant_qrcode"));
        }
        v.add("participant", participants);
        return v;
    }

    static String fmt(double money) {
        return String.format("%.2f", money);
    }
}
