// Backend stand-in handlers: adverts, banners, options and texts, version, service pages, policies, audio news, articles, comments, collections, experts and consultation times, message board.
package stub.server;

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

class Contents {

    static void register() {
        // 广告、轮播、配置、文本、版本
        routes.put("advertisement/v1.api/advert", r -> store.single("advert"));
        routes.put("slideshow/v1.Api/slideshowList", r -> arr(store.where("banners", "position", "home", "status", "1")));
        routes.put("reuse/v1.Api/getconfiginfo", r -> store.single("config"));
        routes.put("reuse/v1.Api/getOptions", r -> store.single("options"));
        routes.put("order/v1.Api/getCollectionInfo", r -> store.single("collection_info"));
        routes.put("texts/v1.Api/index", r -> store.get("texts", "id", r.s("id"), "文本"));
        routes.put("reuse/v1.Api/version", r -> {
            for (JsonObject v : store.list("versions")) {
                if (str(v, "version_type").equals(r.s("version_type"))) {
                    return pick(v, "version_code,version_android,is_force,version_android_link,version_explain");
                }
            }
            throw new StubServer.Fail("没有版本信息");
        });
        // 行业服务页与咨询表单
        routes.put("consultation/v1.Api/detail", r -> store.get("consult_pages", "id", r.s("id"), "页面"));
        routes.put("consultation/v1.Api/submitConsultation", r -> {
            String uid = r.uid();
            if (!r.s("phone").matches("1\\d{10}")) {
                throw new StubServer.Fail("请输入正确的手机号");
            }
            r.need("user_name", "联系人");
            store.add("consult_leads", "id", obj("user_id", uid, "consult_id", r.s("consult_id"),
                    "company", r.s("company"), "user_name", r.s("user_name"), "phone", r.s("phone"),
                    "consult_content", r.s("consult_content")));
            r.message = "提交成功，我们会尽快与您联系";
            return null;
        });
        // 政策
        routes.put("policy/v1.Api/policylist", r -> arr(store.where("policies", o -> eqOrAny(o, "industry_type", r.s("industry_type"))
                && eqOrAny(o, "interface_type", r.s("interface_type")) && "1".equals(str(o, "status")))));
        routes.put("policy/v1.Api/getPolicyData", r -> store.single("policy_data"));
        // 财税早班车
        routes.put("earlyhourbus/v2.api/getList", r -> page(news(r.s("industry_type")), r));
        routes.put("earlyhourbus/v1.api/homebus", r -> {
            List<JsonObject> latest = news("");
            return arr(latest.subList(0, Math.min(3, latest.size())));
        });
        routes.put("earlyhourbus/v1.api/carousel", r -> arr(store.where("banners", o -> "bus".equals(str(o, "position"))
                && eqOrAny(o, "industry_type", r.s("industry_type")))));
        routes.put("earlyhourbus/v1.api/details", r -> pick(store.get("news", "new_id", r.s("new_id"), "内容"), "new_name,new_content"));
        routes.put("earlyhourbus/v2.api/getBusInfo", r -> {
            JsonObject u = r.userOrNull();
            JsonObject theme = store.get("news_themes", "industry_type", r.s("industry_type"), "栏目");
            return pick(theme, "theme_title,img,img_name", "subcount", String.valueOf(subCount(r.s("industry_type"))),
                    "is_sub", u != null && store.has("news_subs", "user_id", str(u, "user_id"), "industry_type", r.s("industry_type")) ? 1 : 2);
        });
        routes.put("earlyhourbus/v1.api/subscribe", r -> {
            store.get("news_themes", "industry_type", r.s("industry_type"), "栏目");
            boolean on = store.toggle("news_subs", "user_id", r.uid(), "industry_type", r.s("industry_type"));
            r.message = on ? "订阅成功" : "已取消订阅";
            return obj("subcount", subCount(r.s("industry_type")), "subscribeType", on ? 1 : 2);
        });
        // 学习天地（资讯）
        routes.put("learn/v1.Api/learnIndex", r -> {
            JsonObject o = new JsonObject();
            String[][] keys = {{"1", "hotTax", "newestTax"}, {"2", "hotAud", "newestAudit"}, {"3", "hotHuman", "newesHuman"}};
            for (String[] k : keys) {
                o.add(k[1], arr(top(learns(k[0], "1", ""), 4), Contents::learnSummary));
                o.add(k[2], arr(top(learns(k[0], "", ""), 4), Contents::learnSummary));
            }
            return o;
        });
        routes.put("learn/v1.Api/learnList", r -> page(learns(r.s("industry_type"), r.s("is_hot"), r.s("keywords")), r));
        routes.put("learn/v1.Api/learnInfo", r -> learnInfo(r, store.get("learns", "learn_id", r.s("learn_id"), "资讯")));
        routes.put("learn/v1.Api/addLearn", r -> {
            JsonObject u = r.user();
            r.need("title", "标题");
            r.need("comment", "内容");
            JsonObject l = r.s("learn_id").isEmpty() ? store.add("learns", "learn_id", obj("user_id", str(u, "user_id")))
                    : store.first("learns", "learn_id", r.s("learn_id"), "user_id", str(u, "user_id"));
            if (l == null) {
                throw new StubServer.Fail("资讯不存在");
            }
            for (String k : new String[]{"img", "title", "comment"}) {
                l.addProperty(k, r.s(k));
            }
            l.addProperty("industry_type", r.i("industry_type", 1));
            l.addProperty("is_check", "3");
            l.addProperty("update_time", now());
            r.message = "提交成功，等待审核";
            return new JsonPrimitive(str(l, "learn_id"));
        });
        routes.put("learn/v1.Api/revokeLearn", r -> {
            JsonObject l = store.first("learns", "learn_id", r.s("learn_id"), "user_id", r.uid());
            if (l == null) {
                throw new StubServer.Fail("资讯不存在");
            }
            l.addProperty("is_check", "4");
            r.message = "已撤销";
            return learnInfo(r, l);
        });
        routes.put("learn/v1.Api/addComment", Contents::addComment);
        routes.put("learn/v1.Api/learnComment", r -> page(comments("2", r.s("learn_id"), r.userOrNull()), r));
        routes.put("learn/v1.Api/likeRelation", r -> {
            String uid = r.uid();
            boolean on = store.toggle("likes", "user_id", uid, "type", r.s("type"), "like_id", r.s("like_id"));
            r.message = on ? "点赞成功" : "已取消点赞";
            return new JsonPrimitive(on ? "1" : "2");
        });
        routes.put("reuse/v1.Api/toCollect", r -> {
            String uid = r.uid();
            boolean on = store.toggle("collections", "user_id", uid, "extend_type", r.s("extend_type"), "extend_id", r.s("extend_id"));
            r.message = on ? "收藏成功" : "已取消收藏";
            return new JsonPrimitive(on ? "1" : "2");
        });
        routes.put("reuse/v1.Api/updateViewNum", r -> {
            JsonObject l = store.get("learns", "learn_id", r.s("extend_id"), "资讯");
            l.addProperty("read_count", num(l, "read_count") + 1);
            return new JsonPrimitive(String.valueOf(num(l, "read_count")));
        });
        // 评论（课程、讲堂、继续教育）
        routes.put("reeducation/v1.Api/addComment", Contents::addComment);
        routes.put("reeducation/v1.Api/studyInfoComment", r -> page(comments(r.s("extend_type"), r.s("course_id"), r.userOrNull()), r));
        routes.put("reeducation/v1.Api/likeRelation", r -> {
            String uid = r.uid();
            JsonObject c = store.get("comments", "comment_id", r.s("comment_id"), "评论");
            if ("1".equals(r.s("type"))) {
                if (!str(c, "user_id").equals(uid)) {
                    throw new StubServer.Fail("只能删除自己的评论");
                }
                store.list("comments").removeIf(o -> o == c || str(o, "comment_pid").equals(str(c, "comment_id")));
                r.message = "删除成功";
                return null;
            }
            boolean on = store.toggle("likes", "user_id", uid, "type", "comment", "like_id", r.s("comment_id"));
            c.addProperty("comment_thumb_num", String.valueOf(num(c, "comment_thumb_num") + (on ? 1 : -1)));
            return null;
        });
        // 热门问答与留言板
        routes.put("chat/v1.Api/getHotChatList", r -> page(store.list("questions"), r, q -> pick(q,
                "adviser_id,question,question_time,is_answer,answer_time,user_id,answer",
                "teacher_data", expert(Users.user(str(q, "adviser_id")), null),
                "user_data", Users.publicView(Users.user(str(q, "user_id"))))));
        // 专家与咨询次数
        routes.put("chat/v1.Api/getChatTeacher", r -> {
            JsonObject u = r.userOrNull();
            return page(store.where("users", o -> "2".equals(str(o, "user_type")) && eqOrAny(o, "industry_type", r.s("industry_type"))
                    && like(o, r.s("keywords"), "nick_name", "skilled", "user_introduce")), r, t -> expert(t, u));
        });
        routes.put("chat/v1.Api/followTeacher", r -> follow(r, true));
        routes.put("chat/v1.Api/unFollowTeacher", r -> follow(r, false));
        routes.put("chat/v1.Api/costNum", r -> pick(r.user(), "consultation_times_base,consultation_times_unit"));
        routes.put("chat/v1.Api/startConsultation", r -> {
            JsonObject u = r.user();
            useTimes(u, "consultation_times_base");
            JsonObject adviser = Users.user(str(u, "consulting_assistant_id"));
            if (adviser == null) {
                adviser = store.get("users", "user_type", "3", "顾问");
            }
            JsonObject c = expert(adviser, u);
            c.addProperty("adviser_id", str(adviser, "user_id"));
            c.addProperty("consultation_id", str(store.add("consultations", "consultation_id", obj("user_id", str(u, "user_id"),
                    "adviser_id", str(adviser, "user_id"), "consultation_type", r.s("consultation_type"))), "consultation_id"));
            return c;
        });
        routes.put("chat/v1.Api/groupCreate", r -> {
            JsonObject u = r.user();
            JsonObject t = store.get("users", "user_id", r.s("teacher_id"), "专家");
            JsonObject g = store.first("groups", "user_id", str(u, "user_id"), "teacher_id", str(t, "user_id"));
            if (g == null) {
                useTimes(u, "consultation_times_unit");
                JsonObject adviser = store.get("users", "user_type", "3", "顾问");
                g = store.add("groups", null, obj("user_id", str(u, "user_id"), "teacher_id", str(t, "user_id"),
                        "adviser_id", str(adviser, "user_id"), "group_id", "group-" + str(u, "user_id") + "-" + str(t, "user_id")));
            }
            return pick(g, "group_id,adviser_id,teacher_id");
        });
    }

    /** 扣一次咨询次数；没有次数时回 1010 */
    private static void useTimes(JsonObject u, String key) {
        int left = num(u, key);
        if (left <= 0) {
            throw new StubServer.Fail(StubServer.NO_TIMES, "您的咨询次数不足，请购买");
        }
        u.addProperty(key, String.valueOf(left - 1));
    }

    private static JsonElement follow(StubServer.Req r, boolean on) {
        String uid = r.uid();
        store.get("users", "user_id", r.s("teacher_id"), "专家");
        boolean has = store.has("follows", "user_id", uid, "teacher_id", r.s("teacher_id"));
        if (on && !has || !on && has) {
            store.toggle("follows", "user_id", uid, "teacher_id", r.s("teacher_id"));
        }
        r.message = on ? "关注成功" : "已取消关注";
        return new JsonPrimitive(on ? "1" : "2");
    }

    static JsonObject expert(JsonObject t, JsonObject viewer) {
        JsonObject o = pick(t, "user_id,nick_name,avatar,user_introduce,user_introduce_details,skilled,address,office,"
                + "industry_type,teacher_level,province_name,city_name,area_name,rel_address");
        o.addProperty("is_follow", viewer != null && store.has("follows", "user_id", str(viewer, "user_id"),
                "teacher_id", str(t, "user_id")) ? "1" : "2");
        o.addProperty("advert_rong_token", str(t, "rong_id"));
        return o;
    }

    private static int subCount(String industry) {
        return store.where("news_subs", "industry_type", industry).size() + num(store.first("news_themes", "industry_type", industry), "base_subcount");
    }

    private static List<JsonObject> news(String industry) {
        List<JsonObject> list = store.where("news", o -> eqOrAny(o, "industry_type", industry));
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "publish_time")).reversed());
        return list;
    }

    private static List<JsonObject> top(List<JsonObject> list, int n) {
        return list.subList(0, Math.min(n, list.size()));
    }

    /** 已通过审核的资讯，按热度或时间排 */
    private static List<JsonObject> learns(String industry, String hot, String keywords) {
        List<JsonObject> list = store.where("learns", o -> "1".equals(str(o, "is_check"))
                && eqOrAny(o, "industry_type", industry) && like(o, keywords, "title", "comment"));
        if ("1".equals(hot)) {
            list.sort((a, b) -> num(b, "read_count") - num(a, "read_count"));
        } else {
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
        }
        return list;
    }

    private static JsonElement learnSummary(JsonObject l) {
        return pick(l, "learn_id,title,comment,create_time,industry_type,read_count",
                "comment_count", store.where("comments", "extend_type", "2", "extend_id", str(l, "learn_id"), "is_check", "1").size(),
                "like_count", store.where("likes", "type", "2", "like_id", str(l, "learn_id")).size(),
                "collect_count", store.where("collections", "extend_type", "3", "extend_id", str(l, "learn_id")).size());
    }

    private static JsonObject learnInfo(StubServer.Req r, JsonObject l) {
        JsonObject u = r.userOrNull();
        String uid = str(u, "user_id");
        boolean mine = str(l, "user_id").equals(uid);
        if (!"1".equals(str(l, "is_check")) && !mine) {
            throw new StubServer.Fail("资讯不存在");
        }
        JsonObject o = l.deepCopy();
        JsonObject author = Users.user(str(l, "user_id"));
        o.addProperty("nick_name", str(author, "nick_name"));
        o.addProperty("avatar", str(author, "avatar"));
        o.addProperty("mobile", str(author, "mobile"));
        JsonObject s = (JsonObject) learnSummary(l);
        for (String k : new String[]{"comment_count", "like_count", "collect_count"}) {
            o.add(k, s.get(k));
        }
        o.addProperty("is_like", u != null && store.has("likes", "user_id", uid, "type", "2", "like_id", str(l, "learn_id")) ? "1" : "2");
        o.addProperty("is_collect", u != null && store.has("collections", "user_id", uid, "extend_type", "3", "extend_id", str(l, "learn_id")) ? "1" : "2");
        return o;
    }

    /** 新评论待审核（is_check 3），审核前只有作者本人看得到；extend_type 1 课程、2 资讯、3 继续教育课程、4 讲堂 */
    private static JsonElement addComment(StubServer.Req r) {
        JsonObject u = r.user();
        String content = r.need("comment_content", "评论内容");
        String pid = r.s("comment_pid").isEmpty() ? "0" : r.s("comment_pid");
        if (!"0".equals(pid)) {
            store.get("comments", "comment_id", pid, "评论");
        }
        JsonObject c = store.add("comments", "comment_id", obj("extend_id", r.s("extend_id"), "extend_type", r.s("extend_type"),
                "comment_pid", pid, "user_id", str(u, "user_id"), "comment_content", content,
                "comment_thumb_num", "0", "is_check", "3"));
        c.addProperty("update_time", str(c, "create_time"));
        r.message = "评论发布成功，等待审核通过后可见";
        return new JsonPrimitive(str(c, "comment_id"));
    }

    static List<JsonObject> comments(String extendType, String extendId, JsonObject viewer) {
        String uid = str(viewer, "user_id");
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject c : store.where("comments", "extend_type", extendType, "extend_id", extendId, "comment_pid", "0")) {
            if (visible(c, uid)) {
                JsonObject o = comment(c, uid);
                JsonArray replies = new JsonArray();
                for (JsonObject reply : store.where("comments", "comment_pid", str(c, "comment_id"))) {
                    if (visible(reply, uid)) {
                        replies.add(comment(reply, uid));
                    }
                }
                o.add("towComment", replies);
                top.add(o);
            }
        }
        top.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
        return top;
    }

    private static boolean visible(JsonObject c, String uid) {
        return "1".equals(str(c, "is_check")) || str(c, "user_id").equals(uid);
    }

    private static JsonObject comment(JsonObject c, String uid) {
        JsonObject author = Users.user(str(c, "user_id"));
        JsonObject o = pick(c, "comment_id,comment_pid,comment_content,comment_thumb_num,create_time,update_time,extend_id,extend_type,user_id",
                "nick_name", str(author, "nick_name"), "avatar", str(author, "avatar"), "mobile", str(author, "mobile"));
        o.addProperty("is_like", !uid.isEmpty() && store.has("likes", "user_id", uid, "type", "comment", "like_id", str(c, "comment_id")) ? "1" : "2");
        return o;
    }
}
