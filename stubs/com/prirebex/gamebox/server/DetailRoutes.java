/*
 * Stand-in for the app maker's API server: the routes of game detail pages, comments, and reports (rebates are MoneyRoutes'), one method a path.
 * Written from the app's calls and beans.
 */
package com.prirebex.gamebox.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.prirebex.gamebox.server.ApiRoutes.common;
import static com.prirebex.gamebox.server.ApiRoutes.commonNew;
import static com.prirebex.gamebox.server.ApiRoutes.listNew;
import static com.prirebex.gamebox.server.ApiRoutes.now;
import static com.prirebex.gamebox.server.ApiRoutes.obj;
import static com.prirebex.gamebox.server.ApiRoutes.pick;
import static com.prirebex.gamebox.server.ApiStore.filter;
import static com.prirebex.gamebox.server.ApiStore.find;
import static com.prirebex.gamebox.server.ApiStore.str;

/**
 * Gift packs of seed-detail.json ("gifts") and the codes users took (also added to the users'
 * "my_gifts" that AccountRoutes lists); price alarms (reports) users sent.
 */
final class DetailRoutes {

    private final ApiStore store;
    /** Taken gift codes: gift_id, uid, code, time. */
    private final JsonArray giftCodes = new JsonArray();
    /** Price alarms: uid, gid, gamename, platform, first, second, contact, alarm_img. */
    private final JsonArray alarms = new JsonArray();

    DetailRoutes(ApiStore store) {
        this.store = store;
    }

    void register(ApiServer server) {
        server.route("game/gamechange", this::likedGames);
        server.route("game/getInfomation", this::gamePosts);
        server.route("game/gameGift", this::gameGifts);
        server.route("gift/getCode", this::takeGiftCode);
        server.route("game/detailserver", this::gameServers);
        server.route("comments/listscomments", this::commentReplies);
        server.route("discountalarm/submit_alarm", this::submitAlarm);
        server.route("discountalarm/my_alarm", this::myAlarms);
    }

    // ---- detail tabs -----------------------------------------------------------------------

    /** 详情: the other games of the same type first, then the rest (GameDetailInfoBean rows). */
    JsonElement likedGames(ApiServer.Request r) {
        JsonObject game = store.game(r.get("gid"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : store.games) {
            JsonObject other = element.getAsJsonObject();
            if (game != null && !str(other, "id").equals(str(game, "id"))) {
                JsonObject row = pick(other, "id", "gamename", "pic1", "apkname", "gamesize", "downloadnum", "excerpt", "weburl");
                rows.add(str(other, "gametype").equals(str(game, "gametype")) ? 0 : rows.size(), row);
            }
        }
        return game == null ? listNew(0, "游戏不存在", null) : listNew(1, "", rows.subList(0, Math.min(8, rows.size())));
    }

    /** 福利: the activity posts of the game. */
    JsonElement gamePosts(ApiServer.Request r) {
        JsonObject game = store.game(r.get("gid"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject post : filter(store.seed.getAsJsonArray("posts"), "gid", r.get("gid"))) {
            JsonObject row = pick(post, "id", "post_title", "post_date");
            row.addProperty("gamename", game == null ? "" : str(game, "gamename"));
            row.addProperty("pic1", game == null ? "" : str(game, "pic1"));
            row.addProperty("openurl", "");
            rows.add(row);
        }
        return commonNew("1", "", obj("now_page", 1, "total_page", 1, "lists", rows));
    }

    private JsonObject takenCode(String uid, String giftId) {
        for (JsonElement element : giftCodes) {
            JsonObject taken = element.getAsJsonObject();
            if (str(taken, "uid").equals(uid) && str(taken, "gift_id").equals(giftId)) {
                return taken;
            }
        }
        return null;
    }

    /** 福利: the game's rebate text and its gift packs; status "1" marks a pack this uid took. */
    JsonElement gameGifts(ApiServer.Request r) {
        synchronized (store) {
            JsonObject game = store.game(r.get("gid"));
            if (game == null) {
                return commonNew("0", "游戏不存在", null);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject gift : filter(store.seed.getAsJsonArray("gifts"), "gid", r.get("gid"))) {
                JsonObject row = pick(gift, "id", "gid", "name", "excerpt", "card_context", "start_time", "end_time");
                row.addProperty("remain_num", String.valueOf(gift.get("card_num").getAsInt() - taken(str(gift, "id"))));
                row.addProperty("status", takenCode(r.get("uid"), str(gift, "id")) == null ? "0" : "1");
                rows.add(row);
            }
            JsonObject games = obj("id", str(game, "id"), "fanli", str(game, "excerpt"), "vip", "", "box_content", str(game, "content"));
            return commonNew("1", "", obj("games", games, "now_page", 1, "total_page", 1, "lists", rows));
        }
    }

    private int taken(String giftId) {
        int count = 0;
        for (JsonElement element : giftCodes) {
            count += str(element.getAsJsonObject(), "gift_id").equals(giftId) ? 1 : 0;
        }
        return count;
    }

    /** Gives uid a code of gift cid (Base64Http body: appid, uid, cid). */
    JsonElement takeGiftCode(ApiServer.Request r) {
        synchronized (store) {
            if (store.user(r.get("uid")) == null) {
                return common("0", "请先登录", null);
            }
            JsonObject gift = find(store.seed.getAsJsonArray("gifts"), "id", r.get("cid"));
            if (gift == null) {
                return common("0", "礼包不存在", null);
            }
            if (takenCode(r.get("uid"), r.get("cid")) != null) {
                return common("0", "您已领取过该礼包", null);
            }
            if (taken(r.get("cid")) >= gift.get("card_num").getAsInt()) {
                return common("0", "礼包已领完", null);
            }
            String code = str(gift, "code_prefix") + String.format("%04d%03d", Integer.parseInt(r.get("uid")), taken(r.get("cid")) + 1);
            giftCodes.add(obj("gift_id", r.get("cid"), "uid", r.get("uid"), "code", code, "time", now()));
            JsonObject game = store.game(str(gift, "gid"));
            store.seed.getAsJsonArray("my_gifts").add(obj("uid", r.get("uid"), "gamename", game == null ? "" : str(game, "gamename"),
                "name", str(gift, "name"), "time", now(), "excerpt", str(gift, "excerpt"), "card_info", code,
                "card_context", str(gift, "card_context")));
            return common("1", "领取成功", obj("code", code, "card_context", str(gift, "card_context"), "excerpt", str(gift, "excerpt")));
        }
    }

    /** 开服: the game's servers, from today on. */
    JsonElement gameServers(ApiServer.Request r) {
        JsonObject game = store.game(r.get("gid"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject server : filter(store.seed.getAsJsonArray("open_servers"), "gid", r.get("gid"))) {
            JsonObject row = pick(server, "sid", "gid", "servername", "servestop");
            row.addProperty("start_time", java.time.LocalDate.now().plusDays(server.get("day").getAsInt()) + " " + str(server, "hour"));
            row.addProperty("gamename", game == null ? "" : str(game, "gamename"));
            row.addProperty("pic", game == null ? "" : str(game, "pic1"));
            row.addProperty("content", "");
            rows.add(row);
        }
        return listNew(1, "", rows);
    }

    // ---- comments ---------------------------------------------------------------------------

    private JsonObject commentRow(JsonObject comment, String uid) {
        JsonObject user = store.user(str(comment, "uid"));
        return obj("id", str(comment, "id"), "uid", str(comment, "uid"), "post_id", str(comment, "gid"),
            "full_name", user == null ? "" : str(user, "nicename"), "avatar", user == null ? "" : str(user, "avatar"),
            "content", str(comment, "content"), "createtime", str(comment, "createtime"), "score", str(comment, "score"),
            "good", str(comment, "good"), "isgood", store.likes.contains(uid + ":" + str(comment, "id")) ? 1 : 0,
            "number_reply", String.valueOf(filter(store.comments, "pid", str(comment, "id")).size()));
    }

    /** One comment (main) with a page of its replies, oldest first. */
    JsonElement commentReplies(ApiServer.Request r) {
        synchronized (store) {
            JsonObject comment = find(store.comments, "id", r.get("comments_id"));
            if (comment == null) {
                return common("0", "评论不存在", null);
            }
            List<JsonObject> replies = new ArrayList<>();
            for (JsonObject reply : filter(store.comments, "pid", r.get("comments_id"))) {
                replies.add(commentRow(reply, r.get("uid")));
            }
            ApiRoutes routes = new ApiRoutes(store);
            return common("1", "", obj("isgame", "1", "main", commentRow(comment, r.get("uid")), "now_page", r.page(),
                "total_page", routes.totalPages(replies), "lists", routes.page(replies, r.page())));
        }
    }

    // ---- price alarms (reports) -------------------------------------------------------------

    /** A report of a lower price elsewhere, with its evidence pictures (multipart alarm_img[i]). */
    JsonElement submitAlarm(ApiServer.Request r) {
        synchronized (store) {
            if (store.user(r.get("uid")) == null) {
                return commonNew("0", "请先登录", null);
            }
            JsonObject game = store.game(r.get("gid"));
            if (game == null) {
                return commonNew("0", "游戏不存在", null);
            }
            if (r.files.isEmpty()) {
                return commonNew("0", "请上传证据图片", null);
            }
            List<String> pictures = new ArrayList<>();
            for (String name : r.files.values()) {
                pictures.add("http://img.example/alarm/" + name);
            }
            alarms.add(obj("uid", r.get("uid"), "gid", r.get("gid"), "gamename", str(game, "gamename"),
                "platform", r.get("platform"), "first", r.get("first"), "second", r.get("second"),
                "contact", r.get("contact"), "alarm_img", pictures, "time", now()));
            return commonNew("1", "举报成功", null);
        }
    }

    /** 我的举报: uid's reports, newest first. */
    JsonElement myAlarms(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> rows = filter(alarms, "uid", r.get("uid"));
            Collections.reverse(rows);
            ApiRoutes routes = new ApiRoutes(store);
            return commonNew("1", "", obj("lists", routes.page(rows, r.page()), "total_page", routes.totalPages(rows)));
        }
    }
}
