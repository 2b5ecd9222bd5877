/*
 * Stand-in for the app maker's API server: the routes, one method a path, each answering with the
 * envelope the app's beans read. Written from the app's calls and beans.
 */
package com.prirebex.gamebox.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.prirebex.gamebox.server.ApiStore.filter;
import static com.prirebex.gamebox.server.ApiStore.find;
import static com.prirebex.gamebox.server.ApiStore.str;

/**
 * Envelopes, as the beans name their keys: CommonBean a/b/c (with z for postHttpZ), CommonNewBean
 * a/b/d, CommonListBean a/b/c, CommonListNewBean a (a number)/b/d, CommonCodeBean code/msg/data;
 * a status "1" is success and b carries the message either way. A few replies have no envelope.
 */
final class ApiRoutes {

    private final ApiStore store;

    ApiRoutes(ApiStore store) {
        this.store = store;
    }

    void register(ApiServer server) {
        server.fileRoute("/download/", ApiRoutes::downloadFile);
        server.route("user/login", this::login);
        server.route("user/register", this::register);
        server.route("user/GeneralReg", this::generalRegister);
        server.route("user/yzm", this::sendCode);
        server.route("user/yzm3", this::sendCode);
        server.route("user/get_money", this::money);
        server.route("mycenter/account_info", this::accountInfo);
        server.route("game/gameDetails", this::gameDetails);
        server.route("one/game", this::downloadUrl);
        server.route("one/get_simulator", this::simulatorUrl);
        server.route("gamehall/toSearch", this::search);
        server.route("gamehall/appointment", this::appointment);
        server.route("gamehall/re_appointment", this::cancelAppointment);
        server.route("boxindex/special_edition_inner", this::collectionPage);
        server.route("comments/get", this::comments);
        server.route("Comments/commit", this::commitComment);
        server.route("Comments/good", this::likeComment);
        server.route("topic/good", this::likeTopicComment);
        server.route("Topic/addcooonets", this::addTopicComment);
        server.route("deduction/my_deduction", this::myCoupons);
        server.route("deduction/get_news_gift", this::newsGift);
        server.route("moneysavingcard/shq_user_info", this::cardInfo);
        server.route("pay/getPayWay", this::payWay);
        server.route("workorder/getkefu", this::serviceContacts);
        server.route("workorder/submit_order", this::submitWorkOrder);
        server.route("transaction/submit", this::sellAccount);
        server.route("transaction/off", this::takeDownListing);
        server.route("OfficialTrans/submit", this::recycleAccount);
    }

    // ---- envelopes -------------------------------------------------------------------------

    static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], json(keysAndValues[i + 1]));
        }
        return object;
    }

    static JsonElement json(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof List) {
            JsonArray array = new JsonArray();
            for (Object item : (List<?>) value) {
                array.add(json(item));
            }
            return array;
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    static JsonObject common(String a, String b, Object c) {
        return obj("a", a, "b", b, "c", c, "z", "");
    }

    static JsonObject commonNew(String a, String b, Object d) {
        return obj("a", a, "b", b, "d", d);
    }

    static JsonObject listNew(int a, String b, Object d) {
        return obj("a", a, "b", b, "d", d);
    }

    static JsonObject code(String code, String msg, Object data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    /** The items of one page (counted from 1) of list. */
    <T> List<T> page(List<T> list, int page) {
        int from = Math.min(list.size(), (page - 1) * store.pageSize);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + store.pageSize)));
    }

    int totalPages(List<?> list) {
        return Math.max(1, (list.size() + store.pageSize - 1) / store.pageSize);
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject object = new JsonObject();
        for (String key : keys) {
            object.add(key, from.has(key) ? from.get(key) : new JsonPrimitive(""));
        }
        return object;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    // ---- users -----------------------------------------------------------------------------

    private JsonObject userDao(JsonObject user) {
        return pick(user, "id", "username", "password", "nicename", "avatar", "mobile", "id_card", "sex");
    }

    JsonElement login(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.userByName(r.get("username"));
            if (user == null || !str(user, "password").equals(r.get("password"))) {
                return commonNew("0", "账号或密码错误", null);
            }
            return commonNew("1", "登录成功", userDao(user));
        }
    }

    private JsonObject addUser(String username, String password, String mobile) {
        JsonObject user = obj("id", ApiStore.nextId(store.users), "username", username, "password", password,
            "nicename", username, "mobile", mobile, "avatar", "", "sex", "", "birthday", "", "id_card", "",
            "money", "0", "gold", "0");
        store.users.add(user);
        return user;
    }

    JsonElement register(ApiServer.Request r) {
        synchronized (store) {
            String phone = r.get("phone");
            if (phone.isEmpty() || r.get("password").isEmpty()) {
                return commonNew("0", "手机号和密码不能为空", null);
            }
            if (!r.get("yzm").equals(str(store.sentCodes, phone))) {
                return commonNew("0", "验证码错误", null);
            }
            if (store.userByName(phone) != null) {
                return commonNew("0", "该手机号已注册", null);
            }
            JsonObject user = addUser(phone, r.get("password"), phone);
            return commonNew("1", "注册成功", pick(user, "username", "password"));
        }
    }

    JsonElement generalRegister(ApiServer.Request r) {
        synchronized (store) {
            String name = r.get("user_login");
            if (name.isEmpty() || r.get("password").isEmpty()) {
                return commonNew("0", "用户名和密码不能为空", null);
            }
            if (store.userByName(name) != null) {
                return commonNew("0", "用户名已存在", null);
            }
            JsonObject user = addUser(name, r.get("password"), "");
            return commonNew("1", "注册成功", pick(user, "username", "password"));
        }
    }

    /** The code is the seed's sms_code; register checks it against the phone it went to. */
    JsonElement sendCode(ApiServer.Request r) {
        synchronized (store) {
            if (r.get("val").isEmpty()) {
                return common("0", "请输入手机号", null);
            }
            store.sentCodes.addProperty(r.get("val"), str(store.seed, "sms_code"));
            return common("1", "验证码已发送", null);
        }
    }

    JsonElement money(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.userByName(r.get("username"));
            return user == null ? commonNew("0", "用户不存在", null) : commonNew("1", "", pick(user, "money", "gold"));
        }
    }

    JsonElement accountInfo(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.user(r.get("uid"));
            if (user == null) {
                return commonNew("0", "用户不存在", null);
            }
            return commonNew("1", "", obj("user_login", str(user, "username"), "user_nicename", str(user, "nicename"),
                "avatar", str(user, "avatar"), "sex", str(user, "sex"), "birthday", str(user, "birthday"),
                "mobile", str(user, "mobile"), "id_card", str(user, "id_card")));
        }
    }

    // ---- games -----------------------------------------------------------------------------

    JsonElement gameDetails(ApiServer.Request r) {
        synchronized (store) {
            JsonObject game = store.game(r.get("gid"));
            if (game == null) {
                return commonNew("0", "游戏不存在", null);
            }
            JsonObject detail = game.deepCopy();
            detail.addProperty("status", store.appointments.contains(r.get("uid") + ":" + r.get("gid")) ? 1 : 0);
            detail.addProperty("collected", 0);
            detail.addProperty("commentsnum", filter(store.comments, "gid", r.get("gid")).size());
            return commonNew("1", "", detail);
        }
    }

    /** No envelope: a is a number as text, below 0 on failure; c is the address. */
    /** /download/<name>: a stand-in game file of 256 KiB whose bytes follow from its name. */
    static byte[] downloadFile(String name) {
        if (name.isEmpty() || name.contains("/")) {
            return null;
        }
        byte[] data = new byte[256 * 1024];
        int seed = name.hashCode();
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (seed + i * 31);
        }
        return data;
    }

    JsonElement downloadUrl(ApiServer.Request r) {
        JsonObject game = store.game(r.get("gid"));
        return game == null ? obj("a", "-1", "b", "游戏不存在", "c", "") : obj("a", "1", "b", "", "c", str(game, "down_url"));
    }

    JsonElement simulatorUrl(ApiServer.Request r) {
        JsonObject game = store.game(r.get("gid"));
        if (game == null || game.get("is_simulator").getAsInt() != 1) {
            return obj("a", "-1", "b", "没有可用的模拟器", "c", "");
        }
        return obj("a", "1", "b", "", "c", str(game, "simulator_url"));
    }

    JsonElement search(ApiServer.Request r) {
        String keyword = r.get("val").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.games) {
            JsonObject game = element.getAsJsonObject();
            if (str(game, "gamename").toLowerCase(Locale.ROOT).contains(keyword)) {
                found.add(pick(game, "id", "gamename", "pic1", "gamesize", "downloadnum", "excerpt", "typeword",
                    "fuli", "apkname", "content"));
            }
        }
        return listNew(1, "", found);
    }

    JsonElement appointment(ApiServer.Request r) {
        synchronized (store) {
            if (store.user(r.get("uid")) == null) {
                return common("0", "请先登录", null);
            }
            if (store.game(r.get("gid")) == null) {
                return common("0", "游戏不存在", null);
            }
            if (!store.appointments.add(r.get("uid") + ":" + r.get("gid"))) {
                return common("0", "您已预约过该游戏", null);
            }
            return common("1", "预约成功", null);
        }
    }

    JsonElement cancelAppointment(ApiServer.Request r) {
        synchronized (store) {
            if (!store.appointments.remove(r.get("uid") + ":" + r.get("gid"))) {
                return common("0", "您还没有预约该游戏", null);
            }
            return common("1", "已取消预约", null);
        }
    }

    /** One page of a collection's games, with the collection's header. */
    JsonElement collectionPage(ApiServer.Request r) {
        JsonObject collection = find(store.collections, "id", r.get("mid"));
        if (collection == null) {
            return commonNew("0", "合集不存在", null);
        }
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement id : collection.getAsJsonArray("games")) {
            JsonObject game = store.game(id.getAsString());
            if (game != null) {
                games.add(pick(game, "id", "gamename", "pic1", "gametype", "theme", "fuli"));
            }
        }
        return commonNew("1", "", obj("jignxuan", pick(collection, "name", "describe", "pic", "content"),
            "lists", page(games, r.page()), "total_page", totalPages(games)));
    }

    // ---- comments and topics ---------------------------------------------------------------

    /** No envelope of a bean class: CommentBean itself is a/b/c. Newest first. */
    JsonElement comments(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> list = filter(store.comments, "gid", r.get("gid"));
            Collections.reverse(list);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject comment : page(list, r.page())) {
                JsonObject user = store.user(str(comment, "uid"));
                rows.add(obj("id", str(comment, "id"), "uid", str(comment, "uid"),
                    "full_name", user == null ? "" : str(user, "nicename"), "avatar", user == null ? "" : str(user, "avatar"),
                    "content", str(comment, "content"), "createtime", str(comment, "createtime"),
                    "score", str(comment, "score"), "good", str(comment, "good"), "number_reply", "0",
                    "isgood", store.likes.contains(r.get("uid") + ":" + str(comment, "id")) ? 1 : 0,
                    "pic1", new JsonArray(), "listscomments", new JsonArray()));
            }
            return obj("a", "1", "b", "", "c", obj("now_page", r.page(), "total_page", totalPages(list), "lists", rows));
        }
    }

    JsonElement commitComment(ApiServer.Request r) {
        synchronized (store) {
            if (store.user(r.get("uid")) == null) {
                return common("0", "请先登录", null);
            }
            if (r.get("content").trim().isEmpty()) {
                return common("0", "评论内容不能为空", null);
            }
            store.comments.add(obj("id", ApiStore.nextId(store.comments), "gid", r.get("gid"), "uid", r.get("uid"),
                "pid", r.get("pid"), "content", r.get("content"), "createtime", now(), "score", "5", "good", 0));
            return common("1", "评论成功", null);
        }
    }

    private String like(JsonArray list, ApiServer.Request r) {
        JsonObject comment = find(list, "id", r.get("comments_id"));
        if (comment == null) {
            return "评论不存在";
        }
        if (!store.likes.add(r.get("uid") + ":" + r.get("comments_id"))) {
            return "您已经点过赞了";
        }
        comment.addProperty("good", comment.get("good").getAsInt() + 1);
        return null;
    }

    JsonElement likeComment(ApiServer.Request r) {
        synchronized (store) {
            String error = like(store.comments, r);
            return error == null ? commonNew("1", "点赞成功", null) : commonNew("0", error, null);
        }
    }

    JsonElement likeTopicComment(ApiServer.Request r) {
        synchronized (store) {
            String error = like(store.topicComments, r);
            return error == null ? common("1", "点赞成功", null) : common("0", error, null);
        }
    }

    JsonElement addTopicComment(ApiServer.Request r) {
        synchronized (store) {
            if (store.user(r.get("user_id")) == null) {
                return common("0", "请先登录", null);
            }
            if (r.get("text").trim().isEmpty()) {
                return common("0", "回复内容不能为空", null);
            }
            store.topicComments.add(obj("id", ApiStore.nextId(store.topicComments), "post_id", r.get("post_id"),
                "uid", r.get("user_id"), "text", r.get("text"), "pid", r.get("pid"), "good", 0));
            return common("1", "回复成功", null);
        }
    }

    // ---- coupons, cards, pay ---------------------------------------------------------------

    JsonElement myCoupons(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject coupon : filter(store.coupons, "username", r.get("username"))) {
                if (str(coupon, "type").equals(r.get("type"))) {
                    mine.add(pick(coupon, "gid", "gamename", "money", "fit_number", "reduce_number", "effective_start",
                        "effective_end"));
                }
            }
            return commonNew("1", "", obj("list", page(mine, r.page()), "total_page", totalPages(mine)));
        }
    }

    JsonElement newsGift(ApiServer.Request r) {
        synchronized (store) {
            if (store.user(r.get("uid")) == null) {
                return commonNew("0", "请先登录", null);
            }
            if (!store.newsGifts.add(r.get("uid"))) {
                return commonNew("0", "您已领取过新人礼包", null);
            }
            return commonNew("1", "领取成功", null);
        }
    }

    /** The saving card is bought through pay, which answers unpaid: nobody holds one. */
    JsonElement cardInfo(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.userByName(r.get("u"));
            if (user == null) {
                return commonNew("0", "用户不存在", null);
            }
            return commonNew("1", "", obj("gold_count", str(user, "gold"), "jinbi", str(user, "gold"),
                "is_have", 0, "open_monthcard", 0, "monthcard_end", ""));
        }
    }

    JsonElement payWay(ApiServer.Request r) {
        return code("1", "", store.seed.getAsJsonObject("pay_way"));
    }

    // ---- support and trading ---------------------------------------------------------------

    JsonElement serviceContacts(ApiServer.Request r) {
        return commonNew("1", "", store.seed.getAsJsonObject("kefu"));
    }

    JsonElement submitWorkOrder(ApiServer.Request r) {
        synchronized (store) {
            JsonObject order = obj("id", ApiStore.nextId(store.workOrders), "createtime", now());
            r.params.forEach(order::addProperty);
            order.add("files", json(new ArrayList<>(r.files.values())));
            store.workOrders.add(order);
            return commonNew("1", "提交成功", null);
        }
    }

    private String addListing(ApiServer.Request r, String kind) {
        if (store.user(r.get("uid")) == null) {
            return "请先登录";
        }
        if (store.game(r.get("gid")) == null) {
            return "请选择游戏";
        }
        JsonObject listing = new JsonObject();
        r.params.forEach(listing::addProperty);
        listing.addProperty("id", ApiStore.nextId(store.listings));
        listing.addProperty("kind", kind);
        listing.addProperty("status", "0");
        store.listings.add(listing);
        return null;
    }

    JsonElement sellAccount(ApiServer.Request r) {
        synchronized (store) {
            String error = addListing(r, "transaction");
            return error == null ? commonNew("1", "提交成功，等待审核", null) : commonNew("0", error, null);
        }
    }

    JsonElement recycleAccount(ApiServer.Request r) {
        synchronized (store) {
            String error = addListing(r, "recycle");
            return error == null ? common("1", "提交成功，等待审核", null) : common("0", error, null);
        }
    }

    JsonElement takeDownListing(ApiServer.Request r) {
        synchronized (store) {
            JsonObject listing = find(store.listings, "id", r.get("transaction_id"));
            if (listing == null || !str(listing, "uid").equals(r.get("uid"))) {
                return common("0", "商品不存在", null);
            }
            listing.addProperty("status", "-1");
            return common("1", "下架成功", null);
        }
    }
}
