// Backend stand-in handlers: recruitment and résumés, message board, feedback and account deletion, my articles, study pages, collections and shares.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stub.server.StubServer.routes;
import static stub.server.StubServer.store;
import static stub.server.Store.*;

class Services {

    private static final String[] RECRUIT_FIELDS = {"company_name", "position", "recruit_desc", "position_require", "province_id",
            "city_id", "area_id", "address", "job_type_id", "work_seniority", "school_record", "pay_min", "pay_max", "company_desc",
            "contact_mobile", "contact_name", "contact_email"};
    private static final String[] RESUME_FIELDS = {"position", "pay_min", "pay_max", "province_id", "city_id", "area_id",
            "work_seniority", "true_name", "age", "gender", "school", "school_record", "major", "now_status", "self_desc",
            "contact_mobile", "contact_name", "contact_email", "head_img"};

    static void register() {
        // 招聘求职
        routes.put("employment/v1.Api/recruit_tag", r -> arr(store.list("recruit_tags")));
        routes.put("employment/v1.Api/getHotKeywords", r -> store.single("rules").get("hot_keywords"));
        routes.put("employment/v1.Api/getjobType", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : store.where("job_types", "parent_id", "0")) {
                JsonObject o = t.deepCopy();
                o.add("son", arr(store.where("job_types", "parent_id", str(t, "id"))));
                a.add(o);
            }
            return a;
        });
        routes.put("employment/v1.Api/recruitList", r -> {
            JsonObject u = r.userOrNull();
            return page(store.where("recruits", o -> "1".equals(str(o, "status")) && filter(o, r)
                    && like(o, r.s("keyword"), "position", "company_name", "recruit_desc")), r, o -> recruit(o, u));
        });
        routes.put("employment/v1.Api/myRecruitList", r -> {
            JsonObject u = r.user();
            return page(store.where("recruits", "user_id", str(u, "user_id")), r, o -> recruit(o, u));
        });
        routes.put("employment/v1.Api/recruitDetail", r -> recruit(store.get("recruits", "recruit_id", r.s("recruit_id"), "职位"), r.userOrNull()));
        routes.put("employment/v1.Api/addRecruitInfo", r -> {
            JsonObject u = r.user();
            if (num(u, "is_member") != 1 || num(u, "member_type") < 4) {
                throw new StubServer.Fail("您不是单位会员");
            }
            r.need("company_name", "公司名称");
            r.need("position", "职位名称");
            if (!r.s("contact_mobile").matches("1\\d{10}")) {
                throw new StubServer.Fail("请输入正确的联系电话");
            }
            JsonObject o = r.s("recruit_id").isEmpty() ? store.add("recruits", "recruit_id", obj("user_id", str(u, "user_id")))
                    : store.first("recruits", "recruit_id", r.s("recruit_id"), "user_id", str(u, "user_id"));
            if (o == null) {
                throw new StubServer.Fail("职位不存在");
            }
            copy(o, r, RECRUIT_FIELDS, "province_id,city_id,area_id,job_type_id,work_seniority,school_record,pay_min,pay_max");
            o.addProperty("tag_id", r.s("tag_id"));
            o.addProperty("status", "1");
            o.addProperty("update_time", now());
            r.message = "发布成功";
            return null;
        });
        routes.put("employment/v1.Api/cancelRecruit", r -> {
            JsonObject o = ownRecruit(r, r.s("recruit_id"));
            o.addProperty("status", "2");
            r.message = "已取消发布";
            return null;
        });
        routes.put("employment/v1.Api/sendDeliver", r -> {
            JsonObject u = r.user();
            JsonObject o = store.get("recruits", "recruit_id", r.s("recruit_id"), "职位");
            if (num(u, "is_member") == 1 && num(u, "member_type") >= 4) {
                throw new StubServer.Fail("单位会员不能投递简历");
            }
            List<JsonObject> resumes = store.where("resumes", "user_id", str(u, "user_id"));
            if (resumes.isEmpty()) {
                throw new StubServer.Fail("请先填写简历");
            }
            if (store.has("delivers", "recruit_id", str(o, "recruit_id"), "user_id", str(u, "user_id"))) {
                throw new StubServer.Fail("您已投递过该职位");
            }
            store.add("delivers", "deliver_id", obj("recruit_id", str(o, "recruit_id"), "user_id", str(u, "user_id"),
                    "resume_id", str(resumes.get(resumes.size() - 1), "resume_id"), "is_read", "2"));
            store.add("notifications", "id", obj("user_id", str(o, "user_id"), "notification_source", "2",
                    "notification_title", "收到新的简历", "notification_text", str(u, "nick_name") + "投递了" + str(o, "position"),
                    "jump_id", str(o, "recruit_id"), "template_id", "50", "is_read", "2", "push_time", now()));
            r.message = "投递成功";
            return new JsonPrimitive("投递成功");
        });
        routes.put("employment/v1.Api/getDeliverList", r -> {
            JsonObject o = ownRecruit(r, r.s("recruit_id"));
            return page(store.where("delivers", "recruit_id", str(o, "recruit_id")), r,
                    d -> pick(Users.user(str(d, "user_id")), "avatar,mobile,nick_name,user_id", "deliver_id", str(d, "deliver_id"),
                            "resume_id", str(d, "resume_id"), "is_read", str(d, "is_read")));
        });
        routes.put("employment/v1.Api/setRead", r -> {
            JsonObject d = store.get("delivers", "deliver_id", r.s("deliver_id"), "投递");
            ownRecruit(r, str(d, "recruit_id"));
            d.addProperty("is_read", "1");
            return null;
        });
        routes.put("employment/v1.Api/getUserInfo", r -> Users.view(r.user()));
        routes.put("employment/v1.Api/addJobWantedInfo", Services::saveResume);
        routes.put("employment/v1.Api/jobWantedList", r -> {
            r.user();
            return page(store.where("resumes", o -> "1".equals(str(o, "status")) && filter(o, r)), r, Services::resume);
        });
        routes.put("employment/v1.Api/myJobWantedList", r -> page(store.where("resumes", "user_id", r.uid()), r, Services::resume));
        routes.put("employment/v1.Api/jobWantedDetail", r -> {
            r.user();
            return resume(store.get("resumes", "resume_id", r.s("resume_id"), "简历"));
        });
        // 留言板、意见反馈、注销
        routes.put("message/v1.Api/getMessages", r -> {
            String uid = "2".equals(r.s("interface_type")) ? r.uid() : "";
            List<JsonObject> list = store.where("messages", o -> uid.isEmpty() || str(o, "user_id").equals(uid));
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "create_at")).reversed());
            return page(list, r, m -> pick(m, "message_id,message_content,create_at,reply_status,reply,reply_name,reply_time",
                    "nick_name", str(Users.user(str(m, "user_id")), "nick_name"), "avatar", str(Users.user(str(m, "user_id")), "avatar")));
        });
        routes.put("message/v1.Api/sendMessage", r -> {
            String uid = r.uid();
            String content = r.need("message_content", "留言内容");
            JsonObject m = store.add("messages", "message_id", obj("user_id", uid, "message_content", content,
                    "create_at", now(), "reply_status", "2", "reply", "", "reply_name", "", "reply_time", ""));
            r.message = "留言成功";
            return new JsonPrimitive(str(m, "message_id"));
        });
        routes.put("user/v1.Api/submitOpinion", r -> {
            String uid = r.uid();
            store.add("opinions", "id", obj("user_id", uid, "opinion_content", r.need("opinion_content", "反馈内容"), "phone", r.s("phone")));
            r.message = "提交成功，感谢您的反馈";
            return null;
        });
        routes.put("user/v1.Api/applyRefund", r -> {
            JsonObject u = r.user();
            store.add("cancellations", "id", obj("user_id", str(u, "user_id"), "reason", r.s("reason")));
            u.addProperty("is_cancel", 1);
            store.list("tokens").removeIf(t -> str(t, "user_id").equals(str(u, "user_id")));
            r.message = "账户已注销";
            return null;
        });
        // 我的资讯、学习、收藏、分享
        routes.put("learn/v1.Api/getLearnList", r -> page(store.where("learns", o -> str(o, "user_id").equals(r.uid())
                && eqOrAny(o, "is_check", r.s("is_check")) && eqOrAny(o, "industry_type", r.s("industry_type"))
                && like(o, r.s("keywords"), "title", "comment")), r));
        routes.put("reeducation/v1.Api/getLearningPage", Services::learning);
        routes.put("reuse/v1.Api/addExtendRecord", r -> {
            String uid = r.uid();
            if (!store.has("shares", "user_id", uid, "extend_type", r.s("extend_type"), "extend_id", r.s("extend_id"))) {
                store.add("shares", null, obj("user_id", uid, "extend_type", r.s("extend_type"), "extend_id", r.s("extend_id")));
            }
            return null;
        });
        routes.put("reuse/v1.Api/getCollectionList", r -> {
            String uid = r.uid();
            List<JsonObject> rows = new ArrayList<>();
            if ("1".equals(r.s("type"))) {
                for (JsonObject f : store.where("follows", "user_id", uid)) {
                    rows.add(collected(1, "", str(f, "teacher_id"), str(f, "create_time")));
                }
            } else {
                String ext = "2".equals(r.s("type")) ? "3" : "1";
                for (JsonObject c : store.where("collections", "user_id", uid, "extend_type", ext)) {
                    rows.add(collected("3".equals(ext) ? 2 : 0, ext, str(c, "extend_id"), str(c, "create_time")));
                }
            }
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "collect_time")).reversed());
            return page(rows, r);
        });
        routes.put("reuse/v1.Api/getShareList", r -> {
            String ext = r.s("extend_type").isEmpty() ? "1" : r.s("extend_type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : store.where("shares", "user_id", r.uid(), "extend_type", ext)) {
                rows.add(collected("3".equals(ext) ? 2 : 0, ext, str(s, "extend_id"), str(s, "create_time")));
            }
            return page(rows, r);
        });
        // 学习页
        routes.put("study/v1.Api/getCourses", r -> page(mine(r.uid(), Courses.ONLINE), r, Courses::withTeacher));
        routes.put("study/v1.Api/getOfflineCourses", r -> page(mine(r.uid(), Courses.OFFLINE), r, Courses::withTeacher));
        routes.put("study/v1.Api/getRecommendedCourses", r -> {
            String uid = str(r.userOrNull(), "user_id");
            List<JsonObject> list = store.where("courses", o -> Courses.ONLINE.equals(str(o, "course_type"))
                    && !Courses.enrolled(uid, Courses.ONLINE, str(o, "course_id")));
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "course_start_time")).reversed());
            return page(list, r, Courses::withTeacher);
        });
        routes.put("study/v1.Api/getRankedCourses", r -> {
            List<JsonObject> list = store.where("courses", "course_type", Courses.ONLINE);
            list.sort((a, b) -> num(b, "course_sales_volume") - num(a, "course_sales_volume"));
            return page(list, r, Courses::withTeacher);
        });
        routes.put("study/v1.Api/getRooms", r -> {
            JsonObject u = r.user();
            return page(store.where("rooms", o -> Courses.enrolled(str(u, "user_id"), Courses.ROOM, str(o, "room_id"))), r,
                    o -> Courses.roomView(o, u));
        });
        routes.put("study/v1.Api/getStudyTime", r -> Courses.studyTime(r.uid()));
    }

    /** 表单字段存入记录；整数字段（ints）为空或不是数字时不存 */
    private static void copy(JsonObject o, StubServer.Req r, String[] keys, String ints) {
        for (String k : keys) {
            if (!("," + ints + ",").contains("," + k + ",")) {
                o.addProperty(k, r.s(k));
                continue;
            }
            try {
                o.addProperty(k, Integer.parseInt(r.s(k)));
            } catch (NumberFormatException e) {
                o.remove(k);
            }
        }
    }

    /** 城市、经验、学历、薪资档位筛选（0 或空为不限） */
    private static boolean filter(JsonObject o, StubServer.Req r) {
        if (!eqOrAny(o, "city_id", r.s("city_id")) || !eqOrAny(o, "work_seniority", r.s("work_seniority"))
                || !eqOrAny(o, "school_record", r.s("school_record"))) {
            return false;
        }
        int pay = r.i("pay", 0);
        JsonArray ranges = store.single("rules").getAsJsonArray("pay_ranges");
        if (pay <= 0 || pay >= ranges.size()) {
            return true;
        }
        JsonArray range = ranges.get(pay).getAsJsonArray();
        return num(o, "pay_max") >= range.get(0).getAsInt() && num(o, "pay_min") <= range.get(1).getAsInt();
    }

    private static String schoolRecord(JsonObject o) {
        JsonArray names = store.single("rules").getAsJsonArray("school_records");
        int i = num(o, "school_record");
        return i >= 0 && i < names.size() ? names.get(i).getAsString() : "";
    }

    private static JsonObject ownRecruit(StubServer.Req r, String id) {
        JsonObject o = store.first("recruits", "recruit_id", id, "user_id", r.uid());
        if (o == null) {
            throw new StubServer.Fail("职位不存在");
        }
        return o;
    }

    private static JsonObject recruit(JsonObject o, JsonObject viewer) {
        JsonObject v = o.deepCopy();
        v.addProperty("province_name", Users.regionName(str(o, "province_id")));
        v.addProperty("city_name", Users.regionName(str(o, "city_id")));
        v.addProperty("area_name", Users.regionName(str(o, "area_id")));
        v.addProperty("school_record_name", schoolRecord(o));
        JsonObject job = store.first("job_types", "id", str(o, "job_type_id"));
        v.addProperty("job_type_name", str(job, "job_type_name"));
        v.addProperty("parent_job_type_name", str(store.first("job_types", "id", str(job, "parent_id")), "job_type_name"));
        JsonArray tags = new JsonArray();
        for (String id : str(o, "tag_id").split(",")) {
            JsonObject t = store.first("recruit_tags", "tag_id", id.trim());
            if (t != null) {
                tags.add(pick(t, "tag_id,tag_title", "recruit_id", num(o, "recruit_id")));
            }
        }
        v.add("tagName", tags);
        v.addProperty("is_delivery", viewer != null && store.has("delivers", "recruit_id", str(o, "recruit_id"),
                "user_id", str(viewer, "user_id")) ? "1" : "2");
        return v;
    }

    private static JsonObject resume(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.addProperty("province_name", Users.regionName(str(o, "province_id")));
        v.addProperty("city_name", Users.regionName(str(o, "city_id")));
        v.addProperty("area_name", Users.regionName(str(o, "area_id")));
        v.addProperty("school_record_name", schoolRecord(o));
        return v;
    }

    private static JsonElement saveResume(StubServer.Req r) {
        JsonObject u = r.user();
        r.need("true_name", "姓名");
        r.need("position", "求职岗位");
        if (!r.s("contact_mobile").matches("1\\d{10}")) {
            throw new StubServer.Fail("请输入正确的联系电话");
        }
        JsonObject o = r.s("resume_id").isEmpty() ? store.add("resumes", "resume_id", obj("user_id", str(u, "user_id")))
                : store.first("resumes", "resume_id", r.s("resume_id"), "user_id", str(u, "user_id"));
        if (o == null) {
            throw new StubServer.Fail("简历不存在");
        }
        copy(o, r, RESUME_FIELDS, "pay_min,pay_max,province_id,city_id,area_id,work_seniority,age,gender,school_record,now_status");
        JsonArray exper = new JsonArray();
        if (!r.s("exper_info").isEmpty()) {
            try {
                int n = 1;
                for (JsonElement e : new Gson().fromJson(r.s("exper_info"), JsonArray.class)) {
                    JsonObject x = pick(e.getAsJsonObject(), "company,occupation,exper_start_time,exper_end_time,exper_desc",
                            "experience_id", n++, "resume_id", num(o, "resume_id"));
                    exper.add(x);
                }
            } catch (RuntimeException e) {
                throw new StubServer.Fail("工作经历格式错误");
            }
        }
        o.add("resume_info", exper);
        o.addProperty("status", 1);
        o.addProperty("update_time", now());
        r.message = "保存成功";
        return null;
    }

    private static List<JsonObject> mine(String uid, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : store.where("enrolments", "user_id", uid, "extend_type", type)) {
            JsonObject c = store.first("courses", "course_id", str(e, "extend_id"));
            if (c != null) {
                out.add(c);
            }
        }
        return out;
    }

    /** 我的学习：已报名课程及看过的视频占比 */
    private static JsonElement learning(StubServer.Req r) {
        String uid = r.uid();
        List<JsonObject> rows = new ArrayList<>();
        int done = 0, all = 0;
        for (String type : new String[]{Courses.ONLINE, Courses.OFFLINE}) {
            for (JsonObject c : mine(uid, type)) {
                JsonArray videos = c.has("course_video") ? c.getAsJsonArray("course_video") : new JsonArray();
                int seen = store.where("progress", "user_id", uid, "extend_type", type, "extend_id", str(c, "course_id")).size();
                done += Math.min(seen, videos.size());
                all += videos.size();
                JsonObject v = Courses.withTeacher(c);
                rows.add(pick(v, "user_introduce,user_introduce_details,teacher_level,teacher_id,course_id,course_title,course_img,"
                                + "course_address,avatar,course_start_time,course_end_time", "course_type", type, "nick_name", str(v, "teacher_name"),
                        "schedule", videos.size() == 0 ? "0" : String.valueOf(100 * Math.min(seen, videos.size()) / videos.size())));
            }
        }
        JsonObject p = page(rows, r);
        JsonObject today = store.first("study_days", "user_id", uid, "date", today());
        p.addProperty("today_duration", String.valueOf(num(today, "seconds") / 60));
        p.addProperty("percentage", all == 0 ? "0" : String.valueOf(100 * done / all));
        return p;
    }

    /** 收藏、分享列表项：0 课程、1 专家、2 资讯 */
    private static JsonObject collected(int type, String ext, String id, String time) {
        JsonObject o;
        if (type == 1) {
            JsonObject t = Users.user(id);
            o = pick(t, "avatar,office,mobile,skilled,user_introduce,industry_type,user_introduce_details,teacher_level",
                    "teacher_id", id, "teacher_name", str(t, "nick_name"));
        } else if (type == 2) {
            JsonObject l = store.first("learns", "learn_id", id);
            o = pick(l, "learn_id,comment,create_time,industry_type", "course_title", str(l, "title"), "course_img", str(l, "img"));
        } else {
            JsonObject c = store.first("courses", "course_id", id);
            JsonObject t = Users.user(str(c, "teacher_id"));
            o = pick(c, "course_id,course_title,course_img,course_start_time,course_end_time,course_address,teacher_id",
                    "course_type", str(c, "course_type"), "teacher_name", str(t, "nick_name"), "teacher_level", str(t, "teacher_level"),
                    "avatar", str(t, "avatar"), "province_name", Users.regionName(str(c, "province_id")),
                    "city_name", Users.regionName(str(c, "city_id")), "area_name", Users.regionName(str(c, "area_id")));
        }
        o.addProperty("type", type);
        o.addProperty("collect_time", time);
        return o;
    }
}
