/*
 * Stand-in for the app maker's API server: the routes of log-in, sign-up, settings, profile, collections, comments and gifts, one method a path.
 * Written from the app's calls and beans.
 */
package com.prirebex.gamebox.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import static com.prirebex.gamebox.server.ApiRoutes.common;
import static com.prirebex.gamebox.server.ApiRoutes.commonNew;
import static com.prirebex.gamebox.server.ApiRoutes.listNew;
import static com.prirebex.gamebox.server.ApiRoutes.obj;
import static com.prirebex.gamebox.server.ApiRoutes.pick;
import static com.prirebex.gamebox.server.ApiStore.filter;
import static com.prirebex.gamebox.server.ApiStore.find;
import static com.prirebex.gamebox.server.ApiStore.str;

/**
 * Passwords, bindings and profile fields change the user in the store, so log-in and account_info
 * read them back. SMS codes are the ones user/yzm (by phone) and user/yzm3 (by uid) recorded.
 * Collections are the store's collected keys (collection/collect); gifts are the seed's
 * "my_gifts" rows of the user.
 */
final class AccountRoutes {

    private final ApiStore store;

    AccountRoutes(ApiStore store) {
        this.store = store;
    }

    void register(ApiServer server) {
        server.route("user/forgetPassword", this::forgetPassword);
        server.route("user/setPass", this::setPassword);
        server.route("user/setName", r -> setField(r, "nicename", "name", "昵称修改成功"));
        server.route("user/setSex", r -> setField(r, "sex", "sex", "性别修改成功"));
        server.route("user/setBirthday", r -> setField(r, "birthday", "birthday", "生日修改成功"));
        server.route("file/uploadavart", this::uploadAvatar);
        server.route("user/phoneBinding", this::bindPhone);
        server.route("user/jieBinding", this::unbindPhone);
        server.route("user/idcheck", this::idCheck);
        server.route("mycenter/my_collection", this::myCollection);
        server.route("mycenter/del_collection", this::deleteCollection);
        server.route("mycenter/my_comments", this::myComments);
        server.route("mycenter/myGift", this::myGifts);
    }

    private boolean codeOk(String sentTo, String code) {
        return !code.isEmpty() && code.equals(str(store.sentCodes, sentTo));
    }

    /** The account is a user name or a bound phone; the code is the one sent to it. */
    JsonElement forgetPassword(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.userByName(r.get("phone"));
            if (user == null) {
                user = find(store.users, "mobile", r.get("phone"));
            }
            if (user == null || r.get("phone").isEmpty()) {
                return commonNew("0", "账号不存在", null);
            }
            if (!codeOk(r.get("phone"), r.get("yzm"))) {
                return commonNew("0", "验证码错误", null);
            }
            user.addProperty("password", r.get("password"));
            return commonNew("1", "密码重置成功", null);
        }
    }

    JsonElement setPassword(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.user(r.get("uid"));
            if (user == null) {
                return commonNew("0", "请先登录", null);
            }
            if (!str(user, "password").equals(r.get("oldPass"))) {
                return commonNew("0", "旧密码错误", null);
            }
            user.addProperty("password", r.get("newPass"));
            return commonNew("1", "密码修改成功", null);
        }
    }

    private JsonElement setField(ApiServer.Request r, String field, String param, String done) {
        synchronized (store) {
            JsonObject user = store.user(r.get("uid"));
            if (user == null) {
                return commonNew("0", "请先登录", null);
            }
            user.addProperty(field, r.get(param));
            return commonNew("1", done, null);
        }
    }

    /** The picture is kept as the address the user's avatar is served at. */
    JsonElement uploadAvatar(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.user(r.get("uid"));
            if (user == null || !r.files.containsKey("personal_image")) {
                return common("0", "上传失败", null);
            }
            String avatar = "http://img.example/avatar/" + r.get("uid") + "-" + r.files.get("personal_image");
            user.addProperty("avatar", avatar);
            return common("1", "上传成功", avatar);
        }
    }

    JsonElement bindPhone(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.user(r.get("uid"));
            if (user == null) {
                return commonNew("0", "请先登录", null);
            }
            if (!codeOk(r.get("phone"), r.get("yzm"))) {
                return commonNew("0", "验证码错误", null);
            }
            user.addProperty("mobile", r.get("phone"));
            return commonNew("1", "绑定成功", null);
        }
    }

    JsonElement unbindPhone(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.user(r.get("uid"));
            if (user == null) {
                return commonNew("0", "请先登录", null);
            }
            if (!codeOk(r.get("uid"), r.get("yzm"))) {
                return commonNew("0", "验证码错误", null);
            }
            user.addProperty("mobile", "");
            return commonNew("1", "解绑成功", null);
        }
    }

    /** Real-name check: i the uid, r the name, id an 18-character ID card number. */
    JsonElement idCheck(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.user(r.get("i"));
            if (user == null) {
                return commonNew("0", "请先登录", null);
            }
            if (!r.get("id").matches("\\d{17}[\\dXx]")) {
                return commonNew("0", "身份证号格式错误", null);
            }
            user.addProperty("id_card", r.get("id"));
            return commonNew("1", "实名认证成功", null);
        }
    }

    /** The ids of the things of one model (1 games, 2 listings, 3 activity posts) uid collected. */
    private List<String> collectedIds(String uid, String model) {
        TreeSet<String> ids = new TreeSet<>();
        String prefix = uid + ":" + model + ":";
        for (String key : store.collected) {
            if (key.startsWith(prefix)) {
                ids.add(key.substring(prefix.length()));
            }
        }
        return new ArrayList<>(ids);
    }

    JsonElement myCollection(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            for (String id : collectedIds(r.get("uid"), r.get("collection_type"))) {
                JsonObject row = null;
                if (r.get("collection_type").equals("1") && store.game(id) != null) {
                    row = pick(store.game(id), "id", "gamename", "pic1", "gametype", "theme", "gamesize", "downloadnum", "fuli");
                } else if (r.get("collection_type").equals("2") && find(store.listings, "id", id) != null) {
                    JsonObject listing = find(store.listings, "id", id);
                    JsonObject game = store.game(str(listing, "gid"));
                    row = pick(listing, "id", "gid", "title", "prices");
                    row.addProperty("gamename", game == null ? "" : str(game, "gamename"));
                    row.addProperty("pic1", game == null ? "" : str(game, "pic1"));
                    row.addProperty("xiaohao_id", str(listing, "id"));
                } else if (r.get("collection_type").equals("3") && find(store.seed.getAsJsonArray("posts"), "id", id) != null) {
                    JsonObject post = find(store.seed.getAsJsonArray("posts"), "id", id);
                    JsonObject game = store.game(str(post, "gid"));
                    row = pick(post, "id", "post_title", "post_excerpt", "post_date");
                    row.addProperty("thumb", game == null ? "" : str(game, "pic1"));
                }
                if (row != null) {
                    rows.add(row);
                }
            }
            return listNew(1, "", rows);
        }
    }

    /** Removes the comma list ids from the user's collection of one type. */
    JsonElement deleteCollection(ApiServer.Request r) {
        synchronized (store) {
            if (store.user(r.get("uid")) == null) {
                return commonNew("0", "请先登录", null);
            }
            for (String id : Arrays.asList(r.get("ids").split(","))) {
                store.collected.remove(r.get("uid") + ":" + r.get("collection_type") + ":" + id.trim());
            }
            return commonNew("1", "删除成功", null);
        }
    }

    /** The user's game comments, with their replies and likes counted. */
    JsonElement myComments(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            int goods = 0;
            for (JsonObject comment : filter(store.comments, "uid", r.get("uid"))) {
                JsonObject game = store.game(str(comment, "gid"));
                JsonObject row = pick(comment, "id", "content");
                row.addProperty("post_id", str(comment, "gid"));
                row.addProperty("gamename", game == null ? "" : str(game, "gamename"));
                row.addProperty("pic1", game == null ? "" : str(game, "pic1"));
                row.addProperty("comments_number", String.valueOf(filter(store.comments, "pid", str(comment, "id")).size()));
                row.addProperty("goods_number", str(comment, "good"));
                goods += comment.get("good").getAsInt();
                rows.add(row);
            }
            return commonNew("1", "", obj("comment_num", String.valueOf(rows.size()), "good_num", goods, "lists", rows));
        }
    }

    /** The gift codes the user claimed, a page at a time. */
    JsonElement myGifts(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> gifts = filter(store.seed.getAsJsonArray("my_gifts"), "uid", r.get("uid"));
            int from = Math.min(gifts.size(), (r.page() - 1) * store.pageSize);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject gift : gifts.subList(from, Math.min(gifts.size(), from + store.pageSize))) {
                rows.add(pick(gift, "gamename", "name", "time", "excerpt", "card_info", "card_context"));
            }
            int pages = Math.max(1, (gifts.size() + store.pageSize - 1) / store.pageSize);
            return commonNew("1", "", obj("lists", rows, "total_page", pages));
        }
    }
}
