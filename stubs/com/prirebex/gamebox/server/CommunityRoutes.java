/*
 * Stand-in for the app maker's API server: the routes of topics, invites, support centre, tickets and media, one method a path.
 * Written from the app's calls and beans.
 */
package com.prirebex.gamebox.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.prirebex.gamebox.server.ApiRoutes.common;
import static com.prirebex.gamebox.server.ApiRoutes.commonNew;
import static com.prirebex.gamebox.server.ApiRoutes.obj;
import static com.prirebex.gamebox.server.ApiStore.filter;
import static com.prirebex.gamebox.server.ApiStore.find;
import static com.prirebex.gamebox.server.ApiStore.str;

final class CommunityRoutes {

    private final ApiStore store;

    CommunityRoutes(ApiStore store) {
        this.store = store;
    }

    void register(ApiServer server) {
        server.route("Topic/indexInfo", this::topic);
        server.route("topic/indexList", this::topics);
        server.route("topic/listscomments", this::topicReplies);
        server.route("Invited/getlist", this::inviteSummary);
        server.route("welcome/about", this::invitePage);
        server.route("invited/income", this::inviteIncome);
        server.route("invited/invited_friend", this::invitedFriends);
        server.route("workorder/getquestion", this::questions);
        server.route("workorder/my_order", this::myOrders);
    }

    private <T> List<T> page(List<T> list, int page) {
        int from = Math.min(list.size(), (page - 1) * store.pageSize);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + store.pageSize)));
    }

    private int totalPages(List<?> list) {
        return Math.max(1, (list.size() + store.pageSize - 1) / store.pageSize);
    }

    // ---- topics (seed "topics", newest last; comments in ApiStore.topicComments) ---------------

    private JsonObject topicById(String id) {
        JsonArray topics = store.seed.getAsJsonArray("topics");
        return id.isEmpty() ? topics.get(topics.size() - 1).getAsJsonObject() : find(topics, "id", id);
    }

    /** Replies to pid under topic postId, newest first. */
    private List<JsonObject> replies(String postId, String pid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : filter(store.topicComments, "post_id", postId)) {
            if (str(comment, "pid").equals(pid)) {
                list.add(comment);
            }
        }
        Collections.reverse(list);
        return list;
    }

    /** TopicBean.CommentsDTO: good is whether uid liked it, Interaction_bar holds the reply and like counts. */
    private JsonObject topicComment(JsonObject comment, String uid) {
        JsonObject user = store.user(str(comment, "uid"));
        return obj("id", str(comment, "id"), "uid", str(comment, "uid"), "parentid", str(comment, "pid"),
            "full_name", user == null ? "" : str(user, "nicename"), "head", user == null ? "" : str(user, "avatar"),
            "content", str(comment, "text"), "createtime", str(comment, "createtime"), "svip", "0", "isreward", "0",
            "good", store.likes.contains(uid + ":" + str(comment, "id")) ? "1" : "0",
            "Interaction_bar", obj("count", String.valueOf(replies(str(comment, "post_id"), str(comment, "id")).size()),
                "good", str(comment, "good")));
    }

    /** TopicBean, no envelope: the topic (the newest without post_id), its most liked and its newest comments. */
    JsonElement topic(ApiServer.Request r) {
        synchronized (store) {
            JsonObject topic = topicById(r.get("post_id"));
            if (topic == null) {
                return obj("comments", new JsonArray(), "now_page", 1, "total_page", 1);
            }
            List<JsonObject> all = replies(str(topic, "id"), "0");
            List<JsonObject> hot = new ArrayList<>(all);
            hot.sort((a, b) -> Integer.compare(b.get("good").getAsInt(), a.get("good").getAsInt()));
            JsonArray hotRows = new JsonArray();
            for (JsonObject comment : hot.subList(0, Math.min(2, hot.size()))) {
                hotRows.add(topicComment(comment, r.get("uid")));
            }
            JsonArray rows = new JsonArray();
            for (JsonObject comment : page(all, r.page())) {
                rows.add(topicComment(comment, r.get("uid")));
            }
            JsonArray comments = new JsonArray();
            comments.add(hotRows);
            comments.add(rows);
            return obj("topic", ApiRoutes.pick(topic, "id", "author", "pic1", "post_date", "post_excerpt", "post_title",
                "topic_rule"), "comments", comments, "now_page", r.page(), "total_page", totalPages(all),
                "url", "https://box.example/topic/" + str(topic, "id"));
        }
    }

    /** TopicListBean, no envelope: past topics, newest first. */
    JsonElement topics(ApiServer.Request r) {
        synchronized (store) {
            List<JsonElement> posts = new ArrayList<>();
            store.seed.getAsJsonArray("topics").forEach(posts::add);
            Collections.reverse(posts);
            return obj("posts", posts);
        }
    }

    /** CommonBean of TopicDetailBean: the comment comments_id (main) and a page of its replies. */
    JsonElement topicReplies(ApiServer.Request r) {
        synchronized (store) {
            JsonObject comment = find(store.topicComments, "id", r.get("comments_id"));
            if (comment == null || !str(comment, "post_id").equals(r.get("post_id"))) {
                return common("0", "评论不存在", null);
            }
            JsonObject main = topicComment(comment, r.get("uid"));
            List<JsonObject> all = replies(r.get("post_id"), r.get("comments_id"));
            main.add("avatar", main.get("head"));
            main.addProperty("isgood", "1".equals(str(main, "good")) ? 1 : 0);
            main.addProperty("good", comment.get("good").getAsInt());
            main.addProperty("post_id", r.get("post_id"));
            main.addProperty("number_reply", String.valueOf(all.size()));
            JsonArray lists = new JsonArray();
            for (JsonObject reply : page(all, r.page())) {
                JsonObject row = topicComment(reply, r.get("uid"));
                row.add("avatar", row.get("head"));
                row.addProperty("isgood", "1".equals(str(row, "good")) ? 1 : 0);
                row.addProperty("good", str(reply, "good"));
                row.addProperty("number_reply", "0");
                lists.add(row);
            }
            return common("1", "", obj("main", main, "lists", lists, "now_page", r.page(), "total_page", totalPages(all)));
        }
    }

    // ---- invites (seed "invited": who uid invited; "invite_income": what uid earned from them) ---

    /** CommonBean of InviteInfoBean: how many users uid invited and what they earned uid. */
    JsonElement inviteSummary(ApiServer.Request r) {
        synchronized (store) {
            if (store.user(r.get("uid")) == null) {
                return common("0", "请先登录", null);
            }
            BigDecimal money = BigDecimal.ZERO;
            for (JsonObject income : filter(store.seed.getAsJsonArray("invite_income"), "uid", r.get("uid"))) {
                money = money.add(new BigDecimal(str(income, "money")));
            }
            JsonObject page = store.seed.getAsJsonObject("invite_page");
            return common("1", "", obj("number", String.valueOf(filter(store.seed.getAsJsonArray("invited"), "uid",
                r.get("uid")).size()), "money", money.setScale(2).toPlainString(), "pic", str(page, "pic"),
                "bigword", str(page, "bigword"), "mytop", "", "mymoney", money.setScale(2).toPlainString()));
        }
    }

    /** CommonBean of InviteBean: the title, text and picture the invite is shared with. */
    JsonElement invitePage(ApiServer.Request r) {
        return common("1", "", ApiRoutes.pick(store.seed.getAsJsonObject("invite_page"), "title", "excerpt", "img"));
    }

    JsonElement inviteIncome(ApiServer.Request r) {
        return invitePage(r, "invite_income", "duid", "d_name", "paymoney", "money", "type");
    }

    JsonElement invitedFriends(ApiServer.Request r) {
        return invitePage(r, "invited", "duid", "d_name", "create_time");
    }

    /** CommonNewBean of a page of uid's rows of the seed list key, newest first. */
    private JsonElement invitePage(ApiServer.Request r, String key, String... fields) {
        synchronized (store) {
            List<JsonObject> rows = filter(store.seed.getAsJsonArray(key), "uid", r.get("uid"));
            Collections.reverse(rows);
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject row : page(rows, r.page())) {
                page.add(ApiRoutes.pick(row, fields));
            }
            return commonNew("1", "", obj("now_page", String.valueOf(r.page()), "total_page", totalPages(rows), "lists", page));
        }
    }

    // ---- support centre (seed "work_questions", "work_order_types"; tickets in ApiStore.workOrders) ---

    /** CommonListNewBean of WorkOrderQuestionBean: the FAQ by category. */
    JsonElement questions(ApiServer.Request r) {
        return ApiRoutes.listNew(1, "", store.seed.getAsJsonArray("work_questions"));
    }

    /** CommonNewBean of WorkOrderSearchBean: uid's tickets, newest first, each with its type and pictures. */
    JsonElement myOrders(ApiServer.Request r) {
        synchronized (store) {
            if (store.user(r.get("uid")) == null) {
                return commonNew("0", "请先登录", null);
            }
            List<JsonObject> orders = filter(store.workOrders, "uid", r.get("uid"));
            Collections.reverse(orders);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : page(orders, r.page())) {
                rows.add(obj("id", str(order, "id"), "order_id", "GD" + str(order, "createtime").replaceAll("\\D", "")
                    + str(order, "id"), "title", str(store.seed.getAsJsonObject("work_order_types"), str(order, "type_id")),
                    "status", "1", "status_str", "处理中", "add_time", str(order, "createtime"),
                    "open_url", "https://box.example/cdcloudv2/workorder/detail?id=" + str(order, "id"),
                    "pics", order.get("files")));
            }
            return commonNew("1", "", obj("list", rows, "now_page", String.valueOf(r.page()), "total_page", totalPages(orders)));
        }
    }
}
