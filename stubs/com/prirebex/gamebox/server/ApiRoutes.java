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
import java.time.LocalDate;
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
        server.route("user/getloading", this::splashAd);
        server.route("update/versionCodeV2", this::appVersion);
        server.route("Supermember/getSupermember", this::superMember);
        server.route("boxindex/get_ads", this::popupAd);
        server.route("boxindex/special_edition", this::specialEditions);
        server.route("boxindex/compilation", this::compilations);
        server.route("boxindex/hot_theme", this::hotThemes);
        server.route("boxindex/gameSlide", this::banners);
        server.route("boxindex/xt_game", this::pickedGames);
        server.route("boxindex/open_shelves", this::newShelves);
        server.route("boxindex/cg", this::cgGames);
        server.route("boxindex/open_server", this::homeOpenServers);
        server.route("boxindex/gonggao", this::notices);
        server.route("boxindex/getzdy", this::wiki);
        server.route("boxindex/recommend", this::recommend);
        server.route("boxindex/hot_game", this::hotGames);
        server.route("boxindex/discount_block", this::discountBlock);
        server.route("boxindex/boutique", this::boutique);
        server.route("boxindex/boutique_list", this::boutiqueList);
        server.route("boxindex/carefully_chosen", this::carefullyChosen);
        server.route("boxindex/carefully_chosen2", this::carefullyChosen2);
        server.route("newgame/box_activities", this::boxActivity);
        server.route("newgame/activities_game", this::activityGames);
        server.route("gamehall/classifys", this::classifys);
        server.route("gamehall/allTypeGame", this::allTypeGame);
        server.route("gamehall/hot_search", this::hotSearch);
        server.route("gamehall/appointment_l", this::myAppointments);
        server.route("game/gamepk", this::rank);
        server.route("game/first_launch", this::firstLaunches);
        server.route("game/getserver", this::openServers);
        server.route("game/gamedeductions", this::gameDeductions);
        server.route("game/get_gamededuction", this::claimDeduction);
        server.route("deduction/news_gift", this::newsGiftList);
        server.route("deduction/center", this::couponCenter);
        server.route("platform/index", this::messages);
        server.route("platform/add_time", this::readMessages);
        server.route("platform/unread", this::unreadMessages);
        server.route("Information/news", this::news);
        server.route("Information/activitys", this::activityPosts);
        server.route("Information/activitys_info", this::activityPost);
        server.route("collection/collect", this::collect);
        new DetailRoutes(store).register(server);
        new DownloadRoutes(store).register(server);
        new AccountRoutes(store).register(server);
        new TradeRoutes(store).register(server);
        new MoneyRoutes(store).register(server);
        new CommunityRoutes(store).register(server);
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
            detail.addProperty("collected", store.collected.contains(r.get("uid") + ":1:" + r.get("gid")) ? 1 : 0);
            detail.addProperty("commentsnum", filter(store.comments, "gid", r.get("gid")).size());
            detail.addProperty("downloadnum", str(game, "downloadnum") + "人在玩");
            detail.add("photo", game.has("photo") ? game.get("photo") : new JsonArray());
            detail.addProperty("gametype_c", game.has("gametype_c") ? str(game, "gametype_c") : str(game, "gametype"));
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
            list.removeIf(comment -> !str(comment, "pid").isEmpty() && !str(comment, "pid").equals("0"));
            Collections.reverse(list);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject comment : page(list, r.page())) {
                JsonObject user = store.user(str(comment, "uid"));
                rows.add(obj("id", str(comment, "id"), "uid", str(comment, "uid"),
                    "full_name", user == null ? "" : str(user, "nicename"), "avatar", user == null ? "" : str(user, "avatar"),
                    "content", str(comment, "content"), "createtime", str(comment, "createtime"),
                    "score", str(comment, "score"), "good", str(comment, "good"),
                    "number_reply", String.valueOf(filter(store.comments, "pid", str(comment, "id")).size()),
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
            // type 1 the coupons still to use, 2 the expired ones (by their end date); dates go out in seconds
            for (JsonObject coupon : filter(store.coupons, "username", r.get("username"))) {
                if ("2".equals(r.get("type")) == str(coupon, "effective_end").compareTo(LocalDate.now().toString()) < 0) {
                    JsonObject row = pick(coupon, "gid", "gamename", "money", "fit_number", "reduce_number");
                    for (String key : new String[] {"effective_start", "effective_end"}) {
                        row.addProperty(key, String.valueOf(LocalDate.parse(str(coupon, key)).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()));
                    }
                    mine.add(row);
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
            JsonObject gift = store.seed.getAsJsonObject("news_gift");
            for (JsonElement coupon : gift.getAsJsonArray("coupons")) {
                addCoupon(str(store.user(r.get("uid")), "username"), coupon.getAsJsonObject(), "");
            }
            return commonNew("1", "领取成功", null);
        }
    }

    /** The saving card is bought through pay, which answers unpaid: a user holds one only when given a monthcard_end (seconds) still to come. */
    JsonElement cardInfo(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.userByName(r.get("u"));
            if (user == null) {
                return commonNew("0", "用户不存在", null);
            }
            String today = LocalDate.now().toString();
            boolean open = !str(user, "monthcard_end").isEmpty() && Long.parseLong(str(user, "monthcard_end")) * 1000 >= System.currentTimeMillis();
            return commonNew("1", "", obj("gold_count", str(user, "card_gold").isEmpty() ? "0" : str(user, "card_gold"),
                "jinbi", str(user, "gold"), "is_have", today.equals(str(user, "card_claimed")) ? 1 : 0,
                "open_monthcard", open ? 1 : 0, "monthcard_end", str(user, "monthcard_end")));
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
        if (!r.get("yzm").equals(str(store.sentCodes, r.get("uid")))) {
            return "验证码错误";
        }
        // an id names the user's own listing that the form edits
        JsonObject old = find(store.listings, "id", r.get("id"));
        boolean edit = old != null && str(old, "uid").equals(r.get("uid")) && str(old, "kind").equals("recycle") == kind.equals("recycle");
        JsonObject listing = edit ? old : new JsonObject();
        r.params.forEach(listing::addProperty);
        if (!edit || !r.files.isEmpty()) {
            listing.add("pic", json(new ArrayList<>(r.files.values())));
        }
        listing.addProperty("time", now());
        listing.addProperty("id", edit ? str(old, "id") : ApiStore.nextId(store.listings));
        listing.addProperty("kind", kind);
        listing.addProperty("status", "0");
        if (!edit) {
            store.listings.add(listing);
        }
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

    // ---- start and home --------------------------------------------------------------------

    private JsonObject home() {
        return store.seed.getAsJsonObject("home");
    }

    /** The seed games named by ids, in that order; unknown ids are left out. */
    private List<JsonObject> games(JsonArray ids) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject game = store.game(id.getAsString());
            if (game != null) {
                found.add(game);
            }
        }
        return found;
    }

    /** The seed games that are out (not only open for booking). */
    private List<JsonObject> released() {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.games) {
            if (!"1".equals(str(element.getAsJsonObject(), "upcoming"))) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** A game as GameBean reads it. */
    private static JsonObject gameBean(JsonObject game) {
        JsonObject bean = pick(game, "id", "gamename", "pic1", "pic3", "gametype", "theme", "gamesize", "downloadnum",
            "excerpt", "fuli", "down_url");
        bean.addProperty("gid", str(game, "id"));
        bean.addProperty("pic5", str(game, "pic3"));
        bean.addProperty("game_tag", str(game, "typeword"));
        bean.addProperty("video_url", str(game, "video_url"));
        return bean;
    }

    private static List<JsonObject> gameBeans(List<JsonObject> games) {
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject game : games) {
            beans.add(gameBean(game));
        }
        return beans;
    }

    static int number(JsonObject object, String key) {
        try {
            return Integer.parseInt(str(object, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A size such as "512M" or "1.2G" in megabytes. */
    static double sizeMb(String size) {
        String digits = size.replaceAll("[^0-9.]", "");
        double value = digits.isEmpty() ? 0 : Double.parseDouble(digits);
        return size.toUpperCase(Locale.ROOT).endsWith("G") ? value * 1024 : value;
    }

    /** Edition 1 is the discount hall (games below full price), 2 the H5 hall, anything else every game. */
    static boolean inEdition(JsonObject game, String edition) {
        switch (edition) {
            case "1":
                return Double.parseDouble(str(game, "discount")) < 1;
            case "2":
                return "1".equals(str(game, "h5"));
            default:
                return true;
        }
    }

    private List<JsonObject> byDownloads(List<JsonObject> games) {
        List<JsonObject> sorted = new ArrayList<>(games);
        sorted.sort((x, y) -> number(y, "downloadnum") - number(x, "downloadnum"));
        return sorted;
    }

    JsonElement splashAd(ApiServer.Request r) {
        return commonNew("1", "", store.seed.getAsJsonObject("splash_ad"));
    }

    /** The newest version is the one app_version names, else the one the app runs (it sends its own as version). */
    JsonElement appVersion(ApiServer.Request r) {
        JsonObject version = store.seed.getAsJsonObject("app_version").deepCopy();
        if (str(version, "version").isEmpty()) {
            version.addProperty("version", r.get("version").isEmpty() ? "0" : r.get("version"));
        }
        return commonNew("1", "", version);
    }

    /** Membership is bought through pay, which answers unpaid: the seed's level stands. */
    JsonElement superMember(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.user(r.get("uid"));
            if (user == null) {
                return common("0", "用户不存在", null);
            }
            return common("1", "", obj("Supermember", str(user, "supermember").isEmpty() ? "0" : str(user, "supermember"),
                "supermemberlevel", str(user, "supermemberlevel").isEmpty() ? "0" : str(user, "supermemberlevel"),
                "membership_expiry_time", str(user, "membership_expiry_time")));
        }
    }

    JsonElement popupAd(ApiServer.Request r) {
        return commonNew("1", "", obj("ads", store.seed.getAsJsonObject("popup_ad")));
    }

    /** The collections as home rows: type 8, laid out by their show_type. */
    JsonElement specialEditions(ApiServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : store.collections) {
            JsonObject collection = element.getAsJsonObject();
            JsonObject row = pick(collection, "id", "name", "describe", "pic", "show_type");
            row.addProperty("gid", str(collection, "gid"));
            row.addProperty("type", 8);
            row.add("game_list", json(gameBeans(games(collection.getAsJsonArray("games")))));
            rows.add(row);
        }
        return listNew(1, "", rows);
    }

    JsonElement compilations(ApiServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : store.collections) {
            JsonObject collection = element.getAsJsonObject();
            JsonObject row = pick(collection, "id", "name", "describe", "pic", "show_type");
            row.addProperty("gid", str(collection, "gid"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject game : games(collection.getAsJsonArray("games"))) {
                list.add(pick(game, "id", "gamename", "pic1", "gametype", "theme", "gamesize", "downloadnum"));
            }
            row.add("game_list", json(list));
            rows.add(row);
        }
        return listNew(1, "", rows);
    }

    JsonElement hotThemes(ApiServer.Request r) {
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject theme : filter(store.seed.getAsJsonArray("themes"), "hot", "1")) {
            hot.add(pick(theme, "id", "theme_name"));
        }
        return listNew(1, "", hot);
    }

    JsonElement banners(ApiServer.Request r) {
        List<JsonObject> slides = new ArrayList<>();
        for (JsonElement element : store.seed.getAsJsonArray("banners")) {
            JsonObject banner = element.getAsJsonObject();
            JsonObject game = store.game(str(banner, "gid"));
            if (game != null) {
                slides.add(obj("gid", str(banner, "gid"), "slide_pic", str(banner, "slide_pic"), "game_info", gameBean(game)));
            }
        }
        return listNew(1, "", slides);
    }

    JsonElement pickedGames(ApiServer.Request r) {
        JsonObject section = home().getAsJsonObject("xt_game");
        return commonNew("1", "", obj("title", str(section, "title"), "sp", number(section, "sp"),
            "list", gameBeans(games(section.getAsJsonArray("games")))));
    }

    JsonElement newShelves(ApiServer.Request r) {
        return listNew(1, "", gameBeans(games(home().getAsJsonArray("open_shelves"))));
    }

    JsonElement cgGames(ApiServer.Request r) {
        return listNew(1, "", gameBeans(games(home().getAsJsonArray("cg"))));
    }

    /** The seed's open servers with their day (days from today) turned into a date, soonest first. */
    private List<JsonObject> servers() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : store.seed.getAsJsonArray("open_servers")) {
            JsonObject server = element.getAsJsonObject().deepCopy();
            LocalDate day = LocalDate.now().plusDays(number(server, "day"));
            server.addProperty("start_time", day + " " + str(server, "hour"));
            list.add(server);
        }
        list.sort((x, y) -> str(x, "start_time").compareTo(str(y, "start_time")));
        return list;
    }

    JsonElement homeOpenServers(ApiServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject server : servers()) {
            JsonObject game = store.game(str(server, "gid"));
            if (game == null) {
                continue;
            }
            JsonObject bean = gameBean(game);
            int days = number(server, "day");
            bean.addProperty("day", days == 0 ? "今日" : days == 1 ? "明日" : str(server, "start_time").substring(5, 10));
            bean.addProperty("start_time", str(server, "start_time"));
            bean.addProperty("servername", str(server, "servername"));
            rows.add(bean);
        }
        return listNew(1, "", rows);
    }

    JsonElement notices(ApiServer.Request r) {
        return listNew(1, "", store.seed.getAsJsonArray("notices"));
    }

    JsonElement wiki(ApiServer.Request r) {
        return commonNew("1", "", store.seed.getAsJsonObject("qwbk"));
    }

    JsonElement recommend(ApiServer.Request r) {
        JsonObject game = store.game(str(home(), "recommend"));
        if (game == null) {
            return commonNew("0", "暂无推荐", null);
        }
        JsonObject bean = pick(game, "gamename", "pic1", "pic3", "gametype", "theme", "gamesize", "downloadnum", "fuli");
        bean.addProperty("pic2", str(game, "pic3"));
        bean.addProperty("video_url", str(game, "video_url"));
        return commonNew("1", "", bean);
    }

    /** CommandHbjpBean reads fuli as one text. */
    JsonElement hotGames(ApiServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject game : games(home().getAsJsonArray("hot_game"))) {
            JsonObject row = pick(game, "id", "gamename", "pic1", "gametype", "theme", "downloadnum");
            List<String> fuli = new ArrayList<>();
            game.getAsJsonArray("fuli").forEach(item -> fuli.add(item.getAsString()));
            row.addProperty("fuli", String.join(",", fuli));
            row.addProperty("game_tag", str(game, "typeword"));
            rows.add(row);
        }
        return listNew(1, "", rows);
    }

    /** The games below full price, deepest discount first, a page at a time. */
    JsonElement discountBlock(ApiServer.Request r) {
        List<JsonObject> discounted = new ArrayList<>();
        for (JsonObject game : released()) {
            if (inEdition(game, "1")) {
                discounted.add(game);
            }
        }
        discounted.sort((x, y) -> Double.compare(Double.parseDouble(str(x, "discount")), Double.parseDouble(str(y, "discount"))));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject game : page(discounted, r.page())) {
            JsonObject row = pick(game, "id", "gamename", "pic1", "pic3", "gametype", "theme", "gamesize", "downloadnum",
                "discount", "fuli", "weburl");
            row.addProperty("otherpay", "");
            rows.add(row);
        }
        return commonNew("1", "", obj("cover", str(home(), "discount_cover"), "lists", rows, "now_page", r.page(),
            "total_page", totalPages(discounted)));
    }

    JsonElement boutique(ApiServer.Request r) {
        List<JsonObject> heads = new ArrayList<>();
        for (JsonElement element : home().getAsJsonArray("boutique")) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject game = store.game(str(entry, "gid"));
            if (game != null) {
                JsonObject head = pick(game, "id", "gamename", "pic1", "fuli", "content");
                head.addProperty("pic", str(game, "pic3"));
                head.addProperty("pic2", str(game, "pic3"));
                head.addProperty("pic5", str(game, "pic3"));
                head.addProperty("color", str(entry, "color"));
                heads.add(head);
            }
        }
        return listNew(1, "", heads);
    }

    JsonElement boutiqueList(ApiServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : home().getAsJsonArray("boutique_list")) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject game = store.game(str(entry, "gid"));
            if (game != null) {
                JsonObject row = pick(game, "id", "gamename", "content", "pic1", "pic3", "gamesize", "downloadnum",
                    "typeword", "fuli");
                row.addProperty("color", str(entry, "color"));
                row.add("pic", entry.get("pic"));
                row.add("pic4", entry.get("pic4"));
                row.add("show_type", entry.get("show_type"));
                row.add("photo", entry.get("photo"));
                rows.add(row);
            }
        }
        return commonNew("1", "", obj("now_page", String.valueOf(r.page()), "total_page", totalPages(rows),
            "list", page(rows, r.page())));
    }

    private List<JsonObject> topThree(String edition) {
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject game : byDownloads(released())) {
            if (top.size() < 3 && inEdition(game, edition)) {
                JsonObject row = pick(game, "id", "gamename", "pic1", "pic3", "gametype", "theme", "gamesize", "downloadnum",
                    "discount", "weburl");
                row.addProperty("otherpay", "");
                top.add(row);
            }
        }
        return top;
    }

    /** The featured blocks of the hall, each with its games of the edition. */
    JsonElement carefullyChosen(ApiServer.Request r) {
        List<JsonObject> blocks = new ArrayList<>();
        for (JsonElement element : home().getAsJsonArray("featured")) {
            JsonObject block = element.getAsJsonObject();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject game : games(block.getAsJsonArray("games"))) {
                if (inEdition(game, r.get("edition"))) {
                    list.add(pick(game, "id", "gamename", "pic1"));
                }
            }
            if (!list.isEmpty()) {
                blocks.add(obj("id", str(block, "id"), "theme_name", str(block, "theme_name"), "list", "", "game_list", list));
            }
        }
        return commonNew("1", "", obj("data", blocks, "top_three", topThree(r.get("edition"))));
    }

    /** The games of an edition, most downloaded first, a page at a time. */
    JsonElement carefullyChosen2(ApiServer.Request r) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject game : byDownloads(released())) {
            if (inEdition(game, r.get("edition"))) {
                games.add(pick(game, "id", "gamename", "pic1", "gametype", "theme", "gamesize", "discount", "fuli"));
            }
        }
        return commonNew("1", "", obj("list", page(games, r.page()), "top_three", topThree(r.get("edition"))));
    }

    /** Raw CommandHdBean: code 1 and the newest activity. */
    JsonElement boxActivity(ApiServer.Request r) {
        JsonArray activities = store.seed.getAsJsonArray("box_activities");
        if (activities.size() == 0) {
            return obj("code", 0, "data", null);
        }
        return obj("code", 1, "data", pick(activities.get(0).getAsJsonObject(), "id", "title", "index_image", "show_type",
            "param"));
    }

    /** Raw CommandHdDetailBean: count is the number of pages, current_page the page sent. */
    JsonElement activityGames(ApiServer.Request r) {
        JsonObject activity = find(store.seed.getAsJsonArray("box_activities"), "id", r.get("ac_id"));
        if (activity == null) {
            return obj("code", 0);
        }
        int page;
        try {
            page = Math.max(1, Integer.parseInt(r.get("current_page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        List<JsonObject> games = games(activity.getAsJsonArray("games"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject game : page(games, page)) {
            JsonObject row = pick(game, "id", "gamename", "pic1", "pic3", "gamesize", "downloadnum", "typeword", "content",
                "apkname", "fuli", "weburl");
            row.addProperty("video_url", "");
            row.addProperty("welfare", "");
            rows.add(row);
        }
        return obj("code", 1, "count", totalPages(games), "current_page", String.valueOf(page),
            "activities_info", pick(activity, "title", "inner_image", "content"), "data", rows);
    }

    // ---- game hall, search, rank, new games, servers ---------------------------------------

    /** Types go out as type "2" (sent back as gametype), themes as type "1" (sent back as theme). */
    JsonElement classifys(ApiServer.Request r) {
        List<JsonObject> types = new ArrayList<>();
        for (JsonElement element : store.seed.getAsJsonArray("types")) {
            JsonObject type = pick(element.getAsJsonObject(), "id", "name");
            type.addProperty("type", "2");
            types.add(type);
        }
        List<JsonObject> themes = new ArrayList<>();
        for (JsonElement element : store.seed.getAsJsonArray("themes")) {
            JsonObject theme = pick(element.getAsJsonObject(), "id", "theme_name");
            theme.addProperty("type", "1");
            themes.add(theme);
        }
        return commonNew("1", "", obj("types", types, "themes", themes));
    }

    /** The name of the type or theme with the given id, or null when the id is empty. */
    private String nameOf(String list, String nameKey, String id) {
        if (id.isEmpty()) {
            return null;
        }
        JsonObject entry = find(store.seed.getAsJsonArray(list), "id", id);
        return entry == null ? "" : str(entry, nameKey);
    }

    /**
     * The games of an edition with the given type and theme, within min_size..max_size megabytes
     * (an empty bound is open), by downloads (order_type 1) or newest (2), a page at a time.
     */
    JsonElement allTypeGame(ApiServer.Request r) {
        String type = nameOf("types", "name", r.get("gametype"));
        String theme = nameOf("themes", "theme_name", r.get("theme"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject game : byDownloads(released())) {
            double size = sizeMb(str(game, "gamesize"));
            if (inEdition(game, r.get("edition"))
                && (type == null || type.equals(str(game, "gametype")))
                && (theme == null || theme.equals(str(game, "theme")))
                && (r.get("min_size").isEmpty() || size >= Double.parseDouble(r.get("min_size")))
                && (r.get("max_size").isEmpty() || size < Double.parseDouble(r.get("max_size")))) {
                found.add(game);
            }
        }
        if ("2".equals(r.get("order_type"))) {
            found.sort((x, y) -> str(y, "up_time").compareTo(str(x, "up_time")));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject game : page(found, r.page())) {
            rows.add(pick(game, "id", "gamename", "pic1", "pic3", "gametype", "theme", "gamesize", "discount", "fuli"));
        }
        return commonNew("1", "", obj("lists", rows, "total_page", totalPages(found)));
    }

    JsonElement hotSearch(ApiServer.Request r) {
        List<JsonObject> words = new ArrayList<>();
        for (JsonObject game : games(home().getAsJsonArray("hot_search"))) {
            words.add(pick(game, "id", "gamename", "pic1"));
        }
        return listNew(1, "", words);
    }

    /** Raw RankBean: pktype hot ranks by downloads, new by release date. */
    JsonElement rank(ApiServer.Request r) {
        List<JsonObject> ranked = byDownloads(released());
        if ("new".equals(r.get("pktype"))) {
            ranked.sort((x, y) -> str(y, "up_time").compareTo(str(x, "up_time")));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject game : page(ranked, r.page())) {
            JsonObject row = pick(game, "id", "gamename", "typeword", "gamesize", "downloadnum", "excerpt", "apkname",
                "content", "weburl", "pic1", "fuli");
            row.addProperty("lastid", str(game, "id"));
            row.addProperty("updatetime", str(game, "up_time"));
            row.addProperty("game_tag", str(game, "typeword"));
            row.addProperty("ios_apkname", "");
            row.addProperty("welfare", "");
            row.addProperty("box_discount", str(game, "discount"));
            rows.add(row);
        }
        return obj("now_page", r.page(), "total_page", totalPages(ranked), "lists", rows);
    }

    /** Released games grouped by release day, newest day first. */
    JsonElement firstLaunches(ApiServer.Request r) {
        List<JsonObject> games = released();
        games.sort((x, y) -> str(y, "up_time").compareTo(str(x, "up_time")));
        List<JsonObject> days = new ArrayList<>();
        JsonObject day = null;
        for (JsonObject game : games) {
            String date = str(game, "up_time");
            if (day == null || !str(day, "date").equals(date)) {
                day = obj("date", date, "alias", date.substring(5, 7) + "月" + date.substring(8, 10) + "日", "lists", new JsonArray());
                days.add(day);
            }
            day.getAsJsonArray("lists").add(pick(game, "id", "gamename", "pic1", "gametype", "theme", "gamesize",
                "downloadnum", "fuli"));
        }
        return listNew(1, "", days);
    }

    /**
     * The games open for booking plus any game the user booked, by release day; status 1 marks a
     * booking of this uid (made through gamehall/appointment), 0 a game still to book.
     */
    JsonElement myAppointments(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> games = new ArrayList<>();
            for (JsonElement element : store.games) {
                JsonObject game = element.getAsJsonObject();
                if ("1".equals(str(game, "upcoming")) || store.appointments.contains(r.get("uid") + ":" + str(game, "id"))) {
                    games.add(game);
                }
            }
            games.sort((x, y) -> str(x, "up_time").compareTo(str(y, "up_time")));
            List<JsonObject> days = new ArrayList<>();
            JsonObject day = null;
            for (JsonObject game : games) {
                String date = str(game, "up_time");
                if (day == null || !str(day, "time").equals(date)) {
                    day = obj("time", date, "list", new JsonArray());
                    days.add(day);
                }
                int booked = 0;
                for (String appointment : store.appointments) {
                    if (appointment.endsWith(":" + str(game, "id"))) {
                        booked++;
                    }
                }
                JsonObject row = pick(game, "gamename", "pic1", "gametype", "theme", "gamesize", "fuli");
                // The app reads up_time as the launch time in epoch seconds (the calendar reminder's start).
                row.addProperty("up_time", String.valueOf(java.time.LocalDateTime.parse(str(game, "launch_time").replace(' ', 'T'))
                    .atZone(java.time.ZoneId.of("Asia/Shanghai")).toEpochSecond()));
                row.addProperty("gid", str(game, "id"));
                row.addProperty("num", String.valueOf(number(game, "appointment_num") + booked));
                row.addProperty("time", date);
                row.addProperty("status", store.appointments.contains(r.get("uid") + ":" + str(game, "id")) ? 1 : 0);
                day.getAsJsonArray("list").add(row);
            }
            return listNew(1, "", days);
        }
    }

    /** Time 2 is today's servers, 3 tomorrow's, 1 the ones after that. */
    JsonElement openServers(ApiServer.Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject server : servers()) {
            int days = number(server, "day");
            boolean wanted;
            switch (r.get("time")) {
                case "2":
                    wanted = days == 0;
                    break;
                case "3":
                    wanted = days == 1;
                    break;
                default:
                    wanted = days >= 2;
            }
            JsonObject game = store.game(str(server, "gid"));
            if (wanted && game != null) {
                JsonObject row = pick(server, "sid", "gid", "servername", "servestop", "start_time");
                row.addProperty("gamename", str(game, "gamename"));
                row.addProperty("pic", str(game, "pic1"));
                row.add("fuli", game.get("fuli"));
                row.addProperty("content", str(game, "excerpt"));
                row.addProperty("lastid", str(server, "sid"));
                row.addProperty("weburl", str(game, "weburl"));
                found.add(row);
            }
        }
        return commonNew("1", "", obj("list", page(found, r.page()), "now_page", String.valueOf(r.page()),
            "total_page", totalPages(found)));
    }

    // ---- coupons ---------------------------------------------------------------------------

    private boolean claimed(String username, String deductionId) {
        for (JsonObject coupon : filter(store.coupons, "username", username)) {
            if (str(coupon, "deduction_id").equals(deductionId)) {
                return true;
            }
        }
        return false;
    }

    /** The newcomer coupons, or none once this uid took them (get_news_gift). */
    JsonElement newsGiftList(ApiServer.Request r) {
        synchronized (store) {
            JsonObject gift = store.seed.getAsJsonObject("news_gift");
            List<JsonObject> lists = new ArrayList<>();
            if (!store.newsGifts.contains(r.get("uid"))) {
                for (JsonElement element : gift.getAsJsonArray("coupons")) {
                    JsonObject coupon = element.getAsJsonObject();
                    JsonObject game = store.game(str(coupon, "gid"));
                    JsonObject row = pick(coupon, "id", "fit_number", "reduce_number");
                    row.addProperty("gamename", game == null ? "" : str(game, "gamename"));
                    lists.add(row);
                }
            }
            return commonNew("1", "", obj("lists", lists, "worth", str(gift, "worth")));
        }
    }

    /** The games with free coupons whose name holds gamename, each with its coupons, a page at a time. */
    JsonElement couponCenter(ApiServer.Request r) {
        String keyword = r.get("gamename").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject game : released()) {
            List<JsonObject> coupons = filter(store.seed.getAsJsonArray("free_coupons"), "gid", str(game, "id"));
            if (coupons.isEmpty() || !str(game, "gamename").toLowerCase(Locale.ROOT).contains(keyword)) {
                continue;
            }
            List<JsonObject> deductions = new ArrayList<>();
            for (JsonObject coupon : coupons) {
                JsonObject deduction = pick(coupon, "id", "gid", "fit_number", "reduce_number", "start_time", "end_time", "days");
                deduction.addProperty("gamename", str(game, "gamename"));
                deduction.addProperty("type", "1");
                deduction.addProperty("sort", str(coupon, "id"));
                deduction.addProperty("status", "1");
                deduction.addProperty("deduction_detail", "满" + str(coupon, "fit_number") + "减" + str(coupon, "reduce_number"));
                deductions.add(deduction);
            }
            JsonObject row = pick(game, "id", "gamename", "pic1", "gamesize", "downloadnum", "fuli");
            row.addProperty("lastid", str(game, "id"));
            row.add("deductions", json(deductions));
            rows.add(row);
        }
        return commonNew("1", "", obj("lists", page(rows, r.page()), "now_page", r.page(), "total_page", totalPages(rows)));
    }

    /** A game's free coupons; is_have 1 marks the ones this uid took, -1 the ones it may take. */
    JsonElement gameDeductions(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.user(r.get("uid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject coupon : filter(store.seed.getAsJsonArray("free_coupons"), "gid", r.get("gid"))) {
                JsonObject row = pick(coupon, "id", "gid", "fit_number", "reduce_number", "start_time", "end_time");
                row.addProperty("is_have", user != null && claimed(str(user, "username"), str(coupon, "id")) ? 1 : -1);
                // CouponAdapter reads the dates as unix seconds.
                row.addProperty("start_time", LocalDate.parse(str(coupon, "start_time")).toEpochDay() * 86400);
                row.addProperty("end_time", LocalDate.parse(str(coupon, "end_time")).toEpochDay() * 86400);
                rows.add(row);
            }
            return listNew(1, "", rows);
        }
    }

    /** Takes a free coupon into the user's coupons (deduction/my_deduction type 1). */
    JsonElement claimDeduction(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.user(r.get("uid"));
            if (user == null) {
                return commonNew("0", "请先登录", null);
            }
            JsonObject coupon = find(store.seed.getAsJsonArray("free_coupons"), "id", r.get("deduction_id"));
            if (coupon == null) {
                return commonNew("0", "抵扣券不存在", null);
            }
            if (claimed(str(user, "username"), r.get("deduction_id"))) {
                return commonNew("0", "您已领取过抵扣券", null);
            }
            addCoupon(str(user, "username"), coupon, r.get("deduction_id"));
            return commonNew("1", "领取成功", null);
        }
    }

    /** Adds coupon to username's coupons; deductionId names the free coupon it came from, or is "". */
    private void addCoupon(String username, JsonObject coupon, String deductionId) {
        JsonObject game = store.game(str(coupon, "gid"));
        store.coupons.add(obj("id", ApiStore.nextId(store.coupons), "username", username, "type", "1",
            "gid", str(coupon, "gid"), "gamename", game == null ? "" : str(game, "gamename"),
            "money", str(coupon, "reduce_number"), "fit_number", str(coupon, "fit_number"),
            "reduce_number", str(coupon, "reduce_number"), "effective_start", str(coupon, "start_time"),
            "effective_end", str(coupon, "end_time"), "deduction_id", deductionId));
    }

    // ---- messages, activities, collect -----------------------------------------------------

    /** The messages of one msg_type for every user ("" uid) or for this uid, newest first. */
    private List<JsonObject> messagesOf(String uid, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject message : filter(store.seed.getAsJsonArray("messages"), "msg_type", type)) {
            if (str(message, "uid").isEmpty() || str(message, "uid").equals(uid)) {
                found.add(message);
            }
        }
        found.sort((x, y) -> str(y, "send_time").compareTo(str(x, "send_time")));
        return found;
    }

    JsonElement messages(ApiServer.Request r) {
        List<JsonObject> found = messagesOf(r.get("uid"), r.get("msg_type"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject message : page(found, r.page())) {
            rows.add(pick(message, "title", "content", "send_time", "type_name", "msg_type", "more_type", "more_value"));
        }
        return commonNew("1", "", obj("lists", rows, "now_page", r.page(), "total_page", totalPages(found)));
    }

    /** Marks the messages of msg_type read for uid, as of now. */
    JsonElement readMessages(ApiServer.Request r) {
        synchronized (store) {
            store.readTimes.addProperty(r.get("uid") + ":" + r.get("msg_type"), now());
            return commonNew("1", "", null);
        }
    }

    /** MsgUnReadBean: have "1" while a message of msg_type is newer than uid's last add_time. */
    JsonElement unreadMessages(ApiServer.Request r) {
        synchronized (store) {
            String readAt = str(store.readTimes, r.get("uid") + ":" + r.get("msg_type"));
            for (JsonObject message : messagesOf(r.get("uid"), r.get("msg_type"))) {
                if (str(message, "send_time").compareTo(readAt) > 0) {
                    return commonNew("1", "", obj("have", "1"));
                }
            }
            return commonNew("1", "", obj("have", "0"));
        }
    }

    JsonElement news(ApiServer.Request r) {
        List<JsonObject> list = new ArrayList<>();
        store.seed.getAsJsonArray("news").forEach(item -> list.add(item.getAsJsonObject()));
        list.sort((x, y) -> str(y, "post_date").compareTo(str(x, "post_date")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject post : page(list, r.page())) {
            rows.add(pick(post, "post_title", "post_date", "pic1", "openurl"));
        }
        return commonNew("1", "", obj("lists", rows, "total_page", totalPages(list)));
    }

    JsonElement activityPosts(ApiServer.Request r) {
        List<JsonObject> list = new ArrayList<>();
        store.seed.getAsJsonArray("posts").forEach(item -> list.add(item.getAsJsonObject()));
        list.sort((x, y) -> str(y, "post_date").compareTo(str(x, "post_date")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject post : page(list, r.page())) {
            JsonObject game = store.game(str(post, "gid"));
            JsonObject row = pick(post, "id", "post_title", "post_excerpt", "post_date");
            row.addProperty("pic1", game == null ? "" : str(game, "pic1"));
            rows.add(row);
        }
        return commonNew("1", "", obj("lists", rows, "total_page", totalPages(list)));
    }

    /** One activity post with its game; collected is "1" when uid collected the post (model 3). */
    JsonElement activityPost(ApiServer.Request r) {
        synchronized (store) {
            JsonObject post = find(store.seed.getAsJsonArray("posts"), "id", r.get("id"));
            JsonObject game = post == null ? null : store.game(str(post, "gid"));
            if (game == null) {
                return commonNew("0", "活动不存在", null);
            }
            JsonObject gameRow = pick(game, "id", "gamename", "pic1", "gametype", "theme", "gamesize", "downloadnum");
            gameRow.addProperty("collected", store.collected.contains(r.get("uid") + ":3:" + r.get("id")) ? "1" : "0");
            return commonNew("1", "", obj("post", pick(post, "post_title", "post_date", "post_content"), "game", gameRow));
        }
    }

    /** Collects model_id of a model (1 a game, 2 a listing, 3 an activity post), or uncollects it. */
    JsonElement collect(ApiServer.Request r) {
        synchronized (store) {
            if (store.user(r.get("uid")) == null) {
                return commonNew("0", "请先登录", null);
            }
            if (r.get("model_id").isEmpty()) {
                return commonNew("0", "收藏内容不存在", null);
            }
            String key = r.get("uid") + ":" + r.get("model") + ":" + r.get("model_id");
            if (store.collected.remove(key)) {
                return commonNew("1", "已取消收藏", null);
            }
            store.collected.add(key);
            return commonNew("1", "收藏成功", null);
        }
    }
}
