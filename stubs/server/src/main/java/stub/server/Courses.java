// Backend stand-in handlers: courses online and offline, lectures, live rooms and gifts, meetings, continuing education, study records.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static stub.server.StubServer.routes;
import static stub.server.StubServer.store;
import static stub.server.Store.*;

class Courses {

    // 报名记录的 extend_type：1 线上课程、2 线下课程、3 名家讲堂、7 直播间、5 继续教育课程
    static final String ONLINE = "1", OFFLINE = "2", LECTURE = "3", EDU = "5", ROOM = "7";

    private static final Random RANDOM = new Random();

    static void register() {
        // 课程分类
        routes.put("course/v1.Api/getCourseCateList", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : store.where("course_cates", "course_cate_pid", "0")) {
                JsonObject o = c.deepCopy();
                o.add("children", arr(store.where("course_cates", "course_cate_pid", str(c, "course_cate_id"))));
                a.add(o);
            }
            return a;
        });
        routes.put("course/v1.Api/getCourseCateListByPid", r -> arr(store.where("course_cates", "course_cate_pid", r.s("pid"))));
        routes.put("course/v1.Api/getCourseFamilyList", r -> arr(store.list("course_families")));
        routes.put("course/v1.Api/getCourseThemeList", r -> arr(store.list("course_themes")));
        // 线上课程
        routes.put("course/v1.Api/getCourseList", r -> page(store.where("courses", o -> ONLINE.equals(str(o, "course_type"))
                && eqOrAny(o, "industry_type", r.s("industry_type")) && like(o, r.s("keywords"), "course_title")
                && eqOrAny(o, "course_cate_id_one", r.s("course_cate_id_one")) && eqOrAny(o, "course_cate_id_second", r.s("course_cate_id_second"))
                && eqOrAny(o, "course_family_id", r.s("course_family_id")) && eqOrAny(o, "course_theme_id", r.s("course_theme_id"))
                && eqOrAny(o, "city_id", r.s("city_id"))), r, Courses::withTeacher));
        routes.put("course/v1.Api/getCourseDetails", r -> detail(r, course(r.s("course_id"), ONLINE)));
        routes.put("course/v1.Api/getMyCourseDetails", r -> {
            JsonObject c = course(r.s("course_id"), ONLINE);
            if (!enrolled(r.uid(), ONLINE, str(c, "course_id"))) {
                throw new StubServer.Fail("您尚未报名该课程");
            }
            return detail(r, c);
        });
        routes.put("course/v1.Api/isSignedUp", r -> new JsonPrimitive(signed(r.userOrNull(), ONLINE, r.s("course_id"))));
        routes.put("course/v1.Api/updateCourseProgress", r -> {
            String uid = r.uid();
            course(r.s("course_id"), ONLINE);
            progress(uid, ONLINE, r.s("course_id"), r.s("video_id"), r.s("record_status"), r.s("total_time"), r.s("video_time"));
            return new JsonPrimitive("ok");
        });
        routes.put("course/v1.Api/getRoomReplay", r -> page(store.where("courses", o -> "1".equals(str(o, "is_replay"))
                && eqOrAny(o, "industry_type", r.s("industry_type")) && like(o, r.s("keywords"), "course_title")), r, Courses::withTeacher));
        // 线下课程
        routes.put("course/v1.Api/getCourseListOffline", r -> page(store.where("courses", o -> OFFLINE.equals(str(o, "course_type"))
                && eqOrAny(o, "industry_type", r.s("industry_type")) && like(o, r.s("keywords"), "course_title")
                && eqOrAny(o, "city_id", r.s("city_id"))), r, Courses::withTeacher));
        routes.put("course/v1.Api/getCourseDetailsOffline", r -> offlineDetail(r.userOrNull(), course(r.s("course_id"), OFFLINE)));
        routes.put("course/v1.Api/getMyCourseDetailsOffline", r -> {
            JsonObject u = r.user();
            JsonObject c = course(r.s("course_id"), OFFLINE);
            JsonObject ticket = store.first("enrolments", "user_id", str(u, "user_id"), "extend_type", OFFLINE, "extend_id", str(c, "course_id"));
            if (ticket == null) {
                throw new StubServer.Fail("您尚未报名该课程");
            }
            JsonObject o = offlineDetail(u, c);
            for (String k : new String[]{"participant_qrcode", "nick_name", "mobile", "company"}) {
                o.add(k, ticket.get(k));
            }
            return o;
        });
        routes.put("course/v1.Api/getMyStaffList", r -> {
            JsonObject u = r.user();
            List<JsonObject> staff = new ArrayList<>();
            for (JsonObject s : store.where("staff", "owner_id", str(u, "user_id"))) {
                JsonObject t = store.first("enrolments", "user_id", str(s, "user_id"), "extend_type", r.s("extend_type"), "extend_id", r.s("extend_id"));
                staff.add(pick(s, "user_id,true_name,nick_name,mobile,company", "is_signed_up", t == null ? 2 : 1,
                        "participant_qrcode", str(t, "participant_qrcode")));
            }
            return page(staff, r);
        });
        routes.put("course/v1.Api/getCertificate", r -> {
            JsonObject u = r.user();
            JsonObject c = course(r.s("course_id"), OFFLINE);
            List<JsonObject> tickets = new ArrayList<>();
            for (JsonObject t : store.where("enrolments", "extend_type", OFFLINE, "extend_id", str(c, "course_id"))) {
                if (str(t, "buyer_id").equals(str(u, "user_id")) || str(t, "user_id").equals(str(u, "user_id"))) {
                    JsonObject o = offlineDetail(u, c);
                    for (String k : new String[]{"participant_qrcode", "nick_name", "mobile", "company"}) {
                        o.add(k, t.get(k));
                    }
                    tickets.add(o);
                }
            }
            return page(tickets, r);
        });
        // 名家讲堂
        routes.put("lecture/v1.Api/getLectureList", r -> page(store.list("lectures"), r, Courses::withTeacher));
        routes.put("lecture/v1.Api/getLectureDetails", r -> {
            JsonObject u = r.userOrNull();
            JsonObject l = withTeacher(store.get("lectures", "lecture_id", r.s("lecture_id"), "讲堂"));
            String teacher = str(l, "teacher_id");
            l.addProperty("is_subscribed", u != null && store.has("subscriptions", "user_id", str(u, "user_id"), "teacher_id", teacher) ? "1" : "2");
            l.addProperty("lecture_subscribed_num", String.valueOf(store.where("subscriptions", "teacher_id", teacher).size()));
            l.addProperty("is_signed_up", signed(u, LECTURE, r.s("lecture_id")));
            l.addProperty("lecture_comment_num", String.valueOf(store.where("comments", "extend_type", "4", "extend_id", r.s("lecture_id"), "is_check", "1").size()));
            JsonObject p = u == null ? null : store.first("progress", "user_id", str(u, "user_id"), "extend_type", LECTURE, "extend_id", r.s("lecture_id"));
            l.addProperty("total_time", num(p, "total_time"));
            return l;
        });
        routes.put("lecture/v1.Api/setSubscribe", r -> {
            String uid = r.uid();
            store.get("users", "user_id", r.s("teacher_id"), "讲师");
            boolean on = store.toggle("subscriptions", "user_id", uid, "teacher_id", r.s("teacher_id"));
            r.message = on ? "订阅成功" : "已取消订阅";
            return obj("is_subscribed", on ? "1" : "2");
        });
        routes.put("lecture/v1.Api/updateLectureProgress", r -> {
            String uid = r.uid();
            store.get("lectures", "lecture_id", r.s("lecture_id"), "讲堂");
            progress(uid, LECTURE, r.s("lecture_id"), "", r.s("record_status"), r.s("total_time"), r.s("total_time"));
            return new JsonPrimitive("ok");
        });
        // 直播间
        routes.put("room/v1.Api/getRoomList", r -> {
            JsonObject u = r.userOrNull();
            return page(store.where("rooms", o -> eqOrAny(o, "industry_type", r.s("industry_type")) && eqOrAny(o, "is_start", r.s("is_start"))),
                    r, o -> roomView(o, u));
        });
        routes.put("room/v1.Api/getRoomDetails", r -> {
            JsonObject u = r.userOrNull();
            JsonObject o = store.get("rooms", "room_id", r.s("room_id"), "直播间").deepCopy();
            o.add("teacher_data", teacher(str(o, "user_id")));
            o.addProperty("is_signed_up", signed(u, ROOM, r.s("room_id")));
            return o;
        });
        routes.put("room/v1.Api/joinToRoom", Courses::enterRoom);
        routes.put("room/v1.Api/getLiveDetails", Courses::enterRoom);
        routes.put("room/v1.Api/getGiftList", r -> page(store.list("room_gifts"), r));
        routes.put("room/v1.Api/givingGift", r -> {
            JsonObject u = r.user();
            store.get("rooms", "room_id", r.s("room_id"), "直播间");
            JsonObject g = store.get("room_gifts", "gift_id", r.s("gift_id"), "礼物");
            int count = Math.max(1, r.i("gift_num", 1));
            int cost = num(g, "gift_coin") * count;
            int coins = num(u, "coin_balance");
            if (coins < cost) {
                throw new StubServer.Fail("余额不足，请先充值");
            }
            u.addProperty("coin_balance", String.valueOf(coins - cost));
            store.add("rewards", "id", obj("room_id", r.s("room_id"), "user_id", str(u, "user_id"), "gift_id", r.s("gift_id"),
                    "gift_num", count, "reward_coin", cost));
            Sockets.gift(r.s("room_id"), g, count, u);
            r.message = "赠送成功";
            return null;
        });
        routes.put("room/v1.Api/getRewardList", r -> {
            Map<String, Integer> sum = new LinkedHashMap<>();
            for (JsonObject w : store.where("rewards", "room_id", r.s("room_id"))) {
                sum.merge(str(w, "user_id"), num(w, "reward_coin"), Integer::sum);
            }
            List<JsonObject> rank = new ArrayList<>();
            sum.forEach((uid, coin) -> rank.add(pick(Users.user(uid), "user_id,nick_name,avatar", "reward_coin", String.valueOf(coin))));
            rank.sort((a, b) -> num(b, "reward_coin") - num(a, "reward_coin"));
            return page(rank, r);
        });
        // 会议
        routes.put("meeting/v1.Api/meetingAdd", r -> {
            String uid = r.uid();
            String start = r.need("room_start_time_apply", "开始时间");
            String end = r.need("room_end_time_apply", "结束时间");
            if (end.compareTo(start) <= 0) {
                throw new StubServer.Fail("结束时间须晚于开始时间");
            }
            if (end.compareTo(now()) <= 0) {
                throw new StubServer.Fail("结束时间不能早于当前时间");
            }
            String sn;
            do {
                sn = String.valueOf(100000000 + RANDOM.nextInt(900000000));
            } while (store.has("meetings", "room_sn", sn));
            r.message = "预约成功";
            return store.add("meetings", "room_id", obj("room_type", "2", "user_id", uid, "room_sn", sn,
                    "room_start_time_apply", start, "room_end_time_apply", end,
                    "is_open_audio", r.s("is_open_audio"), "is_open_camera", r.s("is_open_camera"), "room_status", "1"));
        });
        routes.put("meeting/v1.Api/joinToMeeting", r -> {
            String uid = r.uid();
            JsonObject m = store.first("meetings", "room_sn", r.s("room_sn"));
            if (m == null) {
                m = store.first("rooms", "room_sn", r.s("room_sn"));
            }
            if (m == null) {
                throw new StubServer.Fail("会议号不存在");
            }
            if ("3".equals(str(m, "room_status"))) {
                throw new StubServer.Fail("会议已结束");
            }
            String roomId = str(m, "room_id");
            JsonObject seat = store.first("meeting_users", "room_id", roomId, "user_id", uid);
            if (seat == null) {
                seat = store.add("meeting_users", null, obj("room_id", roomId, "user_id", uid));
            }
            seat.addProperty("join_time", now());
            seat.addProperty("leave_time", "");
            if (!"2".equals(str(m, "room_status")) && str(m, "user_id").equals(uid)) {
                m.addProperty("room_status", "2");
                m.addProperty("room_start_time", now());
            }
            return play(m, uid);
        });
        routes.put("meeting/v1.Api/getMyMeetingList", r -> page(meetings(r.uid(), false), r));
        routes.put("meeting/v1.Api/getMyMeetingHistory", r -> page(meetings(r.uid(), true), r));
        routes.put("meeting/v1.Api/endMeeting", r -> {
            String uid = r.uid();
            JsonObject m = store.get("meetings", "room_id", r.s("room_id"), "会议");
            if (!str(m, "user_id").equals(uid)) {
                throw new StubServer.Fail("只有主持人可以结束会议");
            }
            m.addProperty("room_status", "3");
            m.addProperty("room_end_time", now());
            for (JsonObject s : store.where("meeting_users", "room_id", r.s("room_id"))) {
                if (str(s, "leave_time").isEmpty()) {
                    s.addProperty("leave_time", now());
                }
            }
            Sockets.endRoom(r.s("room_id"));
            r.message = "会议已结束";
            return new JsonPrimitive(r.message);
        });
        routes.put("meeting/v1.Api/signOutMeeting", r -> {
            JsonObject s = store.first("meeting_users", "room_id", r.s("room_id"), "user_id", r.uid());
            if (s == null) {
                throw new StubServer.Fail("您不在该会议中");
            }
            s.addProperty("leave_time", now());
            // 会议室以 message 为 "success" 判断已退出
            r.message = "success";
            return new JsonPrimitive("已退出会议");
        });
        routes.put("meeting/v1.Api/getmeetingReport", r -> {
            String uid = r.uid();
            JsonObject m = store.get("meetings", "room_id", r.s("room_id"), "会议");
            JsonObject mine = store.first("meeting_users", "room_id", r.s("room_id"), "user_id", uid);
            JsonArray audience = new JsonArray();
            List<JsonObject> seats = store.where("meeting_users", "room_id", r.s("room_id"));
            for (JsonObject s : seats) {
                if (!str(s, "user_id").equals(str(m, "user_id"))) {
                    audience.add(pick(Users.user(str(s, "user_id")), "user_id,nick_name,avatar"));
                }
            }
            int coin = 0, gifts = 0;
            for (JsonObject w : store.where("rewards", "room_id", r.s("room_id"))) {
                coin += num(w, "reward_coin");
                gifts += num(w, "gift_num");
            }
            return obj("room_sn", str(m, "room_sn"), "room_start_time", str(m, "room_start_time"),
                    "room_num", String.valueOf(seats.size()), "join_time", str(mine, "join_time"), "leave_time", str(mine, "leave_time"),
                    "total_time", String.valueOf(minutes(str(m, "room_start_time"), str(m, "room_end_time"))),
                    "sponsor_data", pick(Users.user(str(m, "user_id")), "user_id,nick_name,avatar"), "audience_data", audience,
                    "total_coin", String.valueOf(coin), "total_gift", String.valueOf(gifts));
        });
        // 继续教育
        routes.put("reeducation/v1.Api/index", r -> store.single("edu_index"));
        routes.put("reeducation/v1.Api/choosingCourses", r -> {
            String uid = str(r.userOrNull(), "user_id");
            String year = r.s("year");
            List<JsonObject> rows = new ArrayList<>();
            List<String> years = new ArrayList<>();
            for (JsonObject c : store.list("edu_courses")) {
                if (!years.contains(str(c, "year"))) {
                    years.add(str(c, "year"));
                }
                if (year.isEmpty() || year.equals(str(c, "year"))) {
                    JsonObject e = uid.isEmpty() ? null : store.first("enrolments", "user_id", uid, "extend_type", EDU, "extend_id", str(c, "course_id"));
                    rows.add(pick(c, "term,allocation_name,year,course_title,course_price,course_id,course_cate_id,create_time",
                            "order_id", str(e, "order_id"), "is_buy", e == null ? "2" : "1"));
                }
            }
            JsonArray y = new JsonArray();
            for (String s : years) {
                y.add(obj("year", s));
            }
            return obj("courseRes", page(rows, r), "mustRead", store.single("edu_index"), "years", y);
        });
        // keywords 是“筛选”选的学习状态
        routes.put("reeducation/v1.Api/studyList", r -> page(eduStudied(r.uid(), r.s("keywords")), r, e -> {
            JsonObject c = store.first("edu_courses", "course_id", str(e, "extend_id"));
            return pick(c, "course_family_name,course_id,course_price,expire_time,term", "course_name", str(c, "course_title"),
                    "id", str(e, "order_id"), "order_id", str(e, "order_id"), "pay_time", str(e, "create_time"),
                    "study_status", studyStatus(e));
        }));
        routes.put("reeducation/v1.Api/studyInfo", r -> {
            String uid = r.uid();
            JsonObject c = eduCourse(uid, r.s("course_id"));
            JsonArray videos = new JsonArray();
            for (JsonElement v : c.getAsJsonArray("videos")) {
                JsonObject o = v.getAsJsonObject().deepCopy();
                JsonObject p = store.first("progress", "user_id", uid, "extend_type", EDU, "extend_id", r.s("course_id"), "video_id", str(o, "video_id"));
                // 剩余未观看的分钟数
                o.addProperty("surplus_time", String.valueOf((Math.max(0, num(o, "duration") - num(p, "video_time")) + 59) / 60));
                videos.add(o);
            }
            return obj("buyersNumber", String.valueOf(store.where("enrolments", "extend_type", EDU, "extend_id", r.s("course_id")).size()),
                    "commentTotal", String.valueOf(store.where("comments", "extend_id", r.s("course_id"), "extend_type", "3", "is_check", "1").size()),
                    "courseRe", pick(c, "course_desc,course_family_name,course_id,course_price,expire_time,term",
                            "course_name", str(c, "course_title")),
                    "file", c.get("files"), "videoRes", videos);
        });
        routes.put("reeducation/v1.Api/addLearningRecords", r -> {
            String uid = r.uid();
            eduCourse(uid, r.s("course_id"));
            progress(uid, EDU, r.s("course_id"), r.s("video_id"), "", r.s("video_total_duration"), r.s("video_study_time"));
            return new JsonPrimitive("ok");
        });
        routes.put("reeducation/v1.Api/examinationList", r -> page(eduBought(r.uid(), r.s("keywords")), r, e -> {
            JsonObject c = store.first("edu_courses", "course_id", str(e, "extend_id"));
            return pick(c, "expire_time,course_id,course_family_name,term,course_title", "order_id", str(e, "order_id"),
                    "courseConfs", pick(c, "course_title,course_family_name,total_score,pass"));
        }));
        routes.put("reeducation/v1.Api/examination", r -> {
            JsonObject c = eduCourse(r.uid(), r.s("course_id"));
            JsonArray a = new JsonArray();
            for (JsonElement s : c.getAsJsonArray("subjects")) {
                JsonObject o = s.getAsJsonObject().deepCopy();
                o.remove("answers");
                o.addProperty("course_id", str(c, "course_id"));
                a.add(o);
            }
            return a;
        });
        routes.put("reeducation/v1.Api/submitExamination", Courses::grade);
        routes.put("reeducation/v2.Api/archives", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : store.where("exam_results", "user_id", r.uid())) {
                JsonObject c = store.first("edu_courses", "course_id", str(x, "course_id"));
                rows.add(pick(c, "course_family_name,expire_time,course_title,pass", "course_name", str(c, "course_title"),
                        "id", str(x, "id"), "user_total_score", str(x, "user_total_score"), "is_adopt", str(x, "is_pass"),
                        "state", "1".equals(str(x, "is_pass")) ? "已合格" : "未合格"));
            }
            JsonObject p = page(rows, r);
            p.addProperty("archivesRules", str(store.single("edu_index"), "archives_rules"));
            return p;
        });
    }

    static JsonObject course(String id, String type) {
        JsonObject c = store.first("courses", "course_id", id);
        if (c == null || !type.equals(str(c, "course_type"))) {
            throw new StubServer.Fail("课程不存在");
        }
        return c;
    }

    static JsonObject teacher(String id) {
        return pick(Users.user(id), "user_id,avatar,nick_name,teacher_level,user_introduce,user_introduce_details,room_assistant_id");
    }

    /** 列表项：补上讲师的名字、头像、级别、简介 */
    static JsonObject withTeacher(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject t = Users.user(str(o, "teacher_id"));
        v.addProperty("teacher_name", str(t, "nick_name"));
        v.addProperty("avatar", str(t, "avatar"));
        v.addProperty("teacher_level", str(t, "teacher_level"));
        v.addProperty("user_introduce", str(t, "user_introduce"));
        v.addProperty("user_introduce_details", str(t, "user_introduce_details"));
        v.addProperty("teacher_mobile", str(t, "mobile"));
        return v;
    }

    static boolean enrolled(String uid, String type, String id) {
        return !uid.isEmpty() && store.has("enrolments", "user_id", uid, "extend_type", type, "extend_id", id);
    }

    static String signed(JsonObject u, String type, String id) {
        return enrolled(str(u, "user_id"), type, id) ? "1" : "2";
    }

    /** 报名（支付完成、免费报名、积分兑换课程时）；线下课程发一张入场券 */
    static void enrol(String uid, String id, String type, String orderId) {
        JsonObject c = store.first("courses", "course_id", id);
        if (type.isEmpty()) {
            type = str(c, "course_type");
        }
        if (enrolled(uid, type, id)) {
            return;
        }
        JsonObject order = store.first("orders", "order_id", orderId);
        // 本人报名时订单里存着报名时填的参会人；为员工报名时取员工记录
        JsonObject who = !str(order, "nick_name").isEmpty() && str(order, "user_ids").isEmpty() ? order
                : Users.user(uid) != null ? Users.user(uid) : store.first("staff", "user_id", uid);
        store.add("enrolments", null, obj("user_id", uid, "extend_type", type, "extend_id", id, "order_id", orderId,
                "buyer_id", str(order, "user_id"),
                "nick_name", str(who, "nick_name"), "mobile", str(who, "mobile"), "company", str(who, "company"),
                "participant_qrcode", OFFLINE.equals(type) ? QrImages.url("nmgjsrj_" + id + "_" + uid) : ""));
        if (c != null) {
            c.addProperty("course_sales_volume", String.valueOf(num(c, "course_sales_volume") + 1));
        }
    }

    static void progress(String uid, String type, String id, String videoId, String status, String total, String time) {
        JsonObject p = store.first("progress", "user_id", uid, "extend_type", type, "extend_id", id, "video_id", videoId);
        if (p == null) {
            p = store.add("progress", null, obj("user_id", uid, "extend_type", type, "extend_id", id, "video_id", videoId));
        }
        int before = num(p, "video_time");
        p.addProperty("record_status", status);
        p.addProperty("total_time", total);
        p.addProperty("video_time", time);
        p.addProperty("update_time", now());
        int studied = Math.max(0, num(p, "video_time") - before);
        JsonObject day = store.first("study_days", "user_id", uid, "date", today());
        if (day == null) {
            day = store.add("study_days", null, obj("user_id", uid, "date", today(), "seconds", 0));
        }
        day.addProperty("seconds", num(day, "seconds") + studied);
    }

    /** 按会员身份取单价：免费 0，会员价，折扣价，原价 */
    static double price(JsonObject item, JsonObject u, String prefix) {
        if ("1".equals(str(item, prefix + "_is_free"))) {
            return 0;
        }
        boolean member = num(u, "is_member") == 1;
        int type = num(u, "member_type");
        if (member && ("1".equals(str(item, "course_individual_member_is_free")) && type >= 1 && type <= 3
                || "1".equals(str(item, "course_unit_member_is_free")) && type >= 4)) {
            return 0;
        }
        if (member && "1".equals(str(item, prefix + "_is_membership"))) {
            return money(item, prefix + "_membership_price");
        }
        if ("1".equals(str(item, prefix + "_is_discount"))) {
            return money(item, prefix + "_discount_price");
        }
        return money(item, prefix + "_price");
    }

    private static JsonObject detail(StubServer.Req r, JsonObject c) {
        JsonObject u = r.userOrNull();
        String uid = str(u, "user_id");
        JsonObject o = c.deepCopy();
        o.add("teacher_data", teacher(str(c, "teacher_id")));
        o.addProperty("is_signed_up", signed(u, ONLINE, str(c, "course_id")));
        o.addProperty("is_collect", !uid.isEmpty() && store.has("collections", "user_id", uid, "extend_type", "1", "extend_id", str(c, "course_id")) ? "1" : "2");
        o.addProperty("course_comment_num", store.where("comments", "extend_id", str(c, "course_id"), "extend_type", "1", "is_check", "1").size());
        JsonArray videos = c.has("course_video") ? c.getAsJsonArray("course_video") : new JsonArray();
        o.addProperty("course_num", String.valueOf(videos.size()));
        StringBuilder ids = new StringBuilder();
        for (JsonElement v : videos) {
            ids.append(ids.length() == 0 ? "" : ",").append(str(v.getAsJsonObject(), "video_id"));
        }
        o.addProperty("course_video_ids", ids.toString());
        JsonObject current = videos.size() == 0 ? null : videos.get(0).getAsJsonObject().deepCopy();
        List<JsonObject> seen = uid.isEmpty() ? new ArrayList<>() : store.where("progress", "user_id", uid, "extend_type", ONLINE, "extend_id", str(c, "course_id"));
        if (!seen.isEmpty()) {
            seen.sort(Comparator.comparing((JsonObject p) -> str(p, "update_time")));
            JsonObject last = seen.get(seen.size() - 1);
            for (JsonElement v : videos) {
                if (str(v.getAsJsonObject(), "video_id").equals(str(last, "video_id"))) {
                    current = v.getAsJsonObject().deepCopy();
                }
            }
            if (current != null) {
                current.addProperty("total_time", num(last, "video_time"));
                current.addProperty("record_status", num(last, "record_status"));
            }
        }
        o.add("course_video_current", current);
        return o;
    }

    private static JsonObject offlineDetail(JsonObject u, JsonObject c) {
        JsonObject o = c.deepCopy();
        // 详情页按 yyyy/MM/dd HH:mm 读起止时间（报名截止）
        for (String k : new String[]{"course_start_time", "course_end_time"}) {
            o.addProperty(k, str(c, k).substring(0, 16).replace('-', '/'));
        }
        o.add("teacher_data", pick(Users.user(str(c, "teacher_id")), "user_id,avatar,nick_name,teacher_level,user_introduce,user_introduce_details"));
        o.addProperty("is_signed_up", signed(u, OFFLINE, str(c, "course_id")));
        o.addProperty("is_collect", u != null && store.has("collections", "user_id", str(u, "user_id"), "extend_type", "1", "extend_id", str(c, "course_id")) ? "1" : "2");
        o.addProperty("province_name", Users.regionName(str(c, "province_id")));
        o.addProperty("city_name", Users.regionName(str(c, "city_id")));
        o.addProperty("area_name", Users.regionName(str(c, "area_id")));
        o.addProperty("customer_service_tel", str(store.single("options"), "customer_service_tel"));
        return o;
    }

    static JsonObject roomView(JsonObject o, JsonObject u) {
        JsonObject t = Users.user(str(o, "user_id"));
        return pick(o, "room_end_time_apply,room_id,room_img,room_is_free,room_name,room_num,room_price,room_start_time_apply,room_type,room_status,user_id",
                "is_signed_up", signed(u, ROOM, str(o, "room_id")), "teacher_name", str(t, "nick_name"),
                "teacher_level", str(t, "teacher_level"), "teacher_data", pick(t, "avatar,nick_name,teacher_level,user_id"));
    }

    /** 进直播间：免费或已报名才可进 */
    private static JsonElement enterRoom(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject room = store.get("rooms", "room_id", r.s("room_id"), "直播间");
        if (!"1".equals(str(room, "room_is_free")) && !enrolled(str(u, "user_id"), ROOM, str(room, "room_id"))) {
            throw new StubServer.Fail("请先报名该直播");
        }
        room.addProperty("room_num", String.valueOf(num(room, "room_num") + 1));
        return play(room, str(u, "user_id"));
    }

    private static JsonObject play(JsonObject room, String uid) {
        String id = str(room, "room_id");
        JsonObject banned = store.first("room_bans", "room_id", id, "user_id", uid);
        return obj("room_id", id, "rtc_token", Rtc.roomToken(id, uid),
                "RTMPPublishURL", "rtmp://127.0.0.1/live/" + id + "-" + uid, "RTMPPlayURL", "rtmp://127.0.0.1/live/" + id,
                "HLSPlayURL", "http://127.0.0.1/live/" + id + ".m3u8", "user_type", str(room, "user_id").equals(uid) ? "1" : "2",
                "total_time", String.valueOf(minutes(str(room, "room_start_time"), now())), "is_banned", banned == null ? "2" : "1");
    }

    private static List<JsonObject> meetings(String uid, boolean ended) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.list("meetings")) {
            boolean mine = str(m, "user_id").equals(uid) || store.has("meeting_users", "room_id", str(m, "room_id"), "user_id", uid);
            if (mine && ended == "3".equals(str(m, "room_status"))) {
                out.add(m);
            }
        }
        out.sort(Comparator.comparing((JsonObject m) -> str(m, "room_start_time_apply")).reversed());
        return out;
    }

    private static long minutes(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return Math.max(0, (f.parse(to).getTime() - f.parse(from).getTime()) / 60000);
        } catch (Exception e) {
            return 0;
        }
    }

    private static List<JsonObject> eduBought(String uid, String keywords) {
        return store.where("enrolments", e -> str(e, "user_id").equals(uid) && EDU.equals(str(e, "extend_type"))
                && like(store.first("edu_courses", "course_id", str(e, "extend_id")), keywords, "course_title"));
    }

    /** 已购继续教育课程中学习状态为 status 的（空为全部） */
    private static List<JsonObject> eduStudied(String uid, String status) {
        return store.where("enrolments", e -> str(e, "user_id").equals(uid) && EDU.equals(str(e, "extend_type"))
                && (status.isEmpty() || status.equals(studyStatus(e))));
    }

    /** 继续教育课程：须已购买 */
    private static JsonObject eduCourse(String uid, String id) {
        JsonObject c = store.get("edu_courses", "course_id", id, "课程");
        if (!enrolled(uid, EDU, id)) {
            throw new StubServer.Fail("请先购买该课程");
        }
        return c;
    }

    private static JsonElement grade(StubServer.Req r) {
        String uid = r.uid();
        JsonObject c = eduCourse(uid, r.s("course_id"));
        JsonArray answers;
        try {
            answers = new Gson().fromJson(r.need("user_answers", "答案"), JsonArray.class);
        } catch (RuntimeException e) {
            throw new StubServer.Fail("答案格式错误");
        }
        int total = 0;
        JsonArray userAnswer = new JsonArray();
        for (JsonElement s : c.getAsJsonArray("subjects")) {
            JsonObject q = s.getAsJsonObject();
            String given = "";
            for (JsonElement a : answers) {
                if (str(a.getAsJsonObject(), "subject_id").equals(str(q, "subject_id"))) {
                    given = str(a.getAsJsonObject(), "user_option");
                }
            }
            if (sorted(given).equals(sorted(str(q, "answers")))) {
                total += num(q, "score");
            }
            userAnswer.add(obj("subject_id", str(q, "subject_id"), "subject_type", str(q, "subject_type"),
                    "true_option", str(q, "answers"), "user_option", given));
        }
        String pass = total >= num(c, "pass") ? "1" : "2";
        store.add("exam_results", "id", obj("user_id", uid, "course_id", str(c, "course_id"), "order_id", r.s("order_id"),
                "user_total_score", String.valueOf(total), "is_pass", pass));
        r.message = "1".equals(pass) ? "考试合格" : "考试未合格";
        return obj("courseRe", pick(c, "course_family_name,course_title,many_score,pass,single_score,total_score"),
                "examination", c.get("subjects"), "is_pass", "1".equals(pass) ? "true" : "false", "userAnswer", userAnswer, "user_total_score", String.valueOf(total));
    }

    /** 学习状态：视频都看完为 2（已学完），否则 1 */
    private static String studyStatus(JsonObject e) {
        return watchedAll(str(e, "user_id"), store.first("edu_courses", "course_id", str(e, "extend_id"))) ? "2" : "1";
    }

    /** 每个视频都看满时长才算学完 */
    private static boolean watchedAll(String uid, JsonObject c) {
        for (JsonElement v : c.getAsJsonArray("videos")) {
            JsonObject p = store.first("progress", "user_id", uid, "extend_type", EDU, "extend_id", str(c, "course_id"), "video_id", str(v.getAsJsonObject(), "video_id"));
            if (num(p, "video_time") < num(v.getAsJsonObject(), "duration")) {
                return false;
            }
        }
        return true;
    }

    private static String sorted(String options) {
        char[] ch = options.replace(",", "").toUpperCase().toCharArray();
        java.util.Arrays.sort(ch);
        return new String(ch);
    }

    /** 近 7 天每天的学习时长（分钟） */
    static JsonObject studyTime(String uid) {
        JsonArray dates = new JsonArray(), times = new JsonArray();
        int total = 0;
        for (JsonObject d : store.where("study_days", "user_id", uid)) {
            total += num(d, "seconds");
        }
        for (int i = -6; i <= 0; i++) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, i);
            String date = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            dates.add(date.substring(5));
            times.add(String.valueOf(num(store.first("study_days", "user_id", uid, "date", date), "seconds") / 60));
        }
        return obj("total_time", String.valueOf(total / 60), "date_arr", dates, "time_arr", times);
    }
}
