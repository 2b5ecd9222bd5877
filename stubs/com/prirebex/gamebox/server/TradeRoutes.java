/*
 * Stand-in for the app maker's API server: the routes of account trading and recycling, one method a path.
 * Written from the app's calls and beans.
 */
package com.prirebex.gamebox.server;

import static com.prirebex.gamebox.server.ApiRoutes.common;
import static com.prirebex.gamebox.server.ApiRoutes.commonNew;
import static com.prirebex.gamebox.server.ApiRoutes.now;
import static com.prirebex.gamebox.server.ApiRoutes.number;
import static com.prirebex.gamebox.server.ApiRoutes.obj;
import static com.prirebex.gamebox.server.ApiRoutes.pick;
import static com.prirebex.gamebox.server.ApiStore.filter;
import static com.prirebex.gamebox.server.ApiStore.find;
import static com.prirebex.gamebox.server.ApiStore.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * Listings live in the store's listings (kind "transaction" or none: an account for sale; kind
 * "recycle": one sold to the platform). A listing for sale has status "0" or "1" (on sale: the
 * stand-in passes every review), "-1" (taken down), "2" (sold). A recycle has the status its record
 * row reads: "0" under review, "-1" refused, "1" taken down, "2" sold, "3" redeemable, "4" redeemed. The sub-accounts
 * (xiaohao) a user may sell are the seed's list of that name.
 */
final class TradeRoutes {

    private final ApiStore store;
    private final JsonArray xiaohao;
    /** The server these routes answer on, whose address the listings' pictures are served at. */
    private ApiServer server;

    TradeRoutes(ApiStore store) {
        this.store = store;
        JsonElement seeded = store.seed.get("xiaohao");
        xiaohao = seeded == null ? new JsonArray() : seeded.getAsJsonArray();
    }

    void register(ApiServer server) {
        this.server = server;
        server.fileRoute("/img/", TradeRoutes::picture);
        server.route("transaction/transactionlists", this::market);
        server.route("transaction/searchxiaohaogamelists", this::searchGames);
        server.route("transaction/transaction_info", this::listingDetail);
        server.route("transaction/about_transactionlists", this::relatedListings);
        server.route("transaction/trades", this::tradeRecords);
        server.route("transaction/gamelists", this::saleGames);
        server.route("transaction/xiaohaolists", this::saleAccounts);
        server.route("OfficialTrans/gamelists", this::recycleGames);
        server.route("OfficialTrans/xiaohaoInfo", this::accountInfo);
        server.route("OfficialTrans/trades", this::recycleRecords);
        server.route("OfficialTrans/off", this::takeDownRecycle);
        server.route("OfficialTrans/redemption", this::redeem);
    }

    // ---- listings for sale -------------------------------------------------------------------

    private static boolean isRecycle(JsonObject listing) {
        return str(listing, "kind").equals("recycle");
    }

    private static boolean onSale(JsonObject listing) {
        String status = str(listing, "status");
        return !isRecycle(listing) && (status.equals("0") || status.equals("1"));
    }

    /** The status as the app's screens read it: "1" on sale, "-2" taken down, "2" sold, "3" bought. */
    private static String shownStatus(JsonObject listing, String uid) {
        String status = str(listing, "status");
        if (status.equals("0") || status.equals("1")) {
            return "1";
        }
        if (status.equals("-1")) {
            return "-2";
        }
        return status.equals("2") && str(listing, "purchaser_id").equals(uid) ? "3" : status;
    }

    private static String statusText(String shown) {
        switch (shown) {
            case "1": return "出售中";
            case "-2": return "已下架";
            case "2": return "已出售";
            case "3": return "已购买";
            default: return "审核中";
        }
    }

    /** A listing with the names the beans read: its game's name and picture, its time and pictures. */
    private JsonObject row(JsonObject listing) {
        if (!listing.has("time")) {
            listing.addProperty("time", now());
        }
        JsonObject game = store.game(str(listing, "gid"));
        if (!listing.has("xiaohao_id")) {
            // a listing seeded without its sub-account: the seller's first one in that game
            List<JsonObject> accounts = accountsOf(str(listing, "uid"), str(listing, "gid"));
            listing.addProperty("xiaohao_id", accounts.isEmpty() ? "" : str(accounts.get(0), "id"));
        }
        JsonObject account = find(xiaohao, "id", str(listing, "xiaohao_id"));
        JsonObject row = listing.deepCopy();
        row.addProperty("gamename", game == null ? "" : str(game, "gamename"));
        row.addProperty("pic1", game == null ? "" : str(game, "pic1"));
        row.addProperty("gamepic", str(row, "pic1"));
        row.addProperty("hint", account == null ? "0" : str(account, "hint"));
        row.addProperty("nickname", account == null ? "" : str(account, "nickname"));
        row.addProperty("originator_id", str(listing, "uid"));
        row.addProperty("devicetype", str(listing, "deviceType"));
        if (!row.has("gathering")) {
            double price = price(listing);
            row.addProperty("gathering", String.valueOf((int) Math.floor(Math.max(0, price - Math.max(5, price * 0.05)) * 10)));
        }
        for (String key : new String[] {"server", "describe", "secondary_code"}) {
            if (!row.has(key)) {
                row.addProperty(key, "");
            }
        }
        if (!row.has("pic") || !row.get("pic").isJsonArray()) {
            row.add("pic", new JsonArray());
        }
        // a picture is kept by its file name (as the form uploaded it) and served from /img/ on this server
        JsonArray pictures = new JsonArray();
        for (JsonElement pic : row.getAsJsonArray("pic")) {
            pictures.add(server.baseUrl() + "/img/" + URLEncoder.encode(pic.getAsString(), StandardCharsets.UTF_8).replace("+", "%20"));
        }
        row.add("pic", pictures);
        return row;
    }

    /** /img/<name>: a listing's picture, a small image of one colour that follows from its name. */
    static byte[] picture(String name) {
        if (name.isEmpty() || name.contains("/")) {
            return null;
        }
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int colour = 0x303030 | name.hashCode() & 0xC0C0C0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    private static double price(JsonObject listing) {
        try {
            return Double.parseDouble(str(listing, "prices"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject paged(List<JsonObject> rows, int page) {
        int from = Math.min(rows.size(), (page - 1) * store.pageSize);
        List<JsonObject> lists = new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + store.pageSize)));
        return obj("now_page", page, "total_page", Math.max(1, (rows.size() + store.pageSize - 1) / store.pageSize),
                "lists", lists);
    }

    /** The market: listings on sale (sell "1": the sold ones), of one game when gid is given, newest first or by price (order 1 down, 2 up). */
    JsonElement market(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : store.listings) {
                JsonObject listing = element.getAsJsonObject();
                boolean wanted = r.get("sell").equals("1") ? str(listing, "status").equals("2") && !isRecycle(listing)
                        : onSale(listing);
                if (wanted && (r.get("gid").isEmpty() || str(listing, "gid").equals(r.get("gid")))) {
                    JsonObject row = row(listing);
                    row.addProperty("sell", r.get("sell").equals("1") ? 1 : 0);
                    rows.add(row);
                }
            }
            Comparator<JsonObject> byTime = Comparator.comparing((JsonObject row) -> str(row, "time"))
                    .thenComparing(row -> number(row, "id"));
            switch (r.get("order")) {
                case "1": rows.sort(Comparator.comparingDouble(TradeRoutes::price).reversed()); break;
                case "2": rows.sort(Comparator.comparingDouble(TradeRoutes::price)); break;
                default: rows.sort(byTime.reversed());
            }
            return commonNew("1", "", paged(rows, r.page()));
        }
    }

    JsonElement searchGames(ApiServer.Request r) {
        synchronized (store) {
            String name = r.get("gamename").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : store.games) {
                JsonObject game = element.getAsJsonObject();
                if (str(game, "gamename").toLowerCase(Locale.ROOT).contains(name)) {
                    found.add(obj("gid", str(game, "id"), "gamename", str(game, "gamename"), "pic", str(game, "pic1"),
                            "flag", "0", "otherpay", "0"));
                }
            }
            return common("1", "", found);
        }
    }

    JsonElement listingDetail(ApiServer.Request r) {
        synchronized (store) {
            JsonObject listing = find(store.listings, "id", r.get("transaction_id"));
            // a recycle is shown to its owner alone (its edit form loads it here)
            if (listing == null || isRecycle(listing) && !str(listing, "uid").equals(r.get("uid"))) {
                return common("0", "商品不存在", null);
            }
            JsonObject row = row(listing);
            row.addProperty("status", isRecycle(listing) ? str(listing, "status") : shownStatus(listing, r.get("uid")));
            row.addProperty("day", 30);
            JsonObject game = store.game(str(listing, "gid"));
            JsonObject gameinfo = game == null ? new JsonObject()
                    : pick(game, "id", "gamename", "pic1", "gamesize", "gametype");
            gameinfo.addProperty("device_type", str(listing, "deviceType"));
            gameinfo.addProperty("device_type2", "");
            boolean collected = store.collected.contains(r.get("uid") + ":2:" + str(listing, "id"));
            return common("1", "", obj("collected", collected ? "1" : "0", "flag", "0", "gameinfo", gameinfo,
                    "transaction_info", row));
        }
    }

    JsonElement relatedListings(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : store.listings) {
                JsonObject listing = element.getAsJsonObject();
                if (onSale(listing) && str(listing, "gid").equals(r.get("gid"))) {
                    rows.add(row(listing));
                }
            }
            return common("1", "", rows);
        }
    }

    /** My trade records: model 0 all of mine, 1 bought, 2 on sale, 3 sold. */
    JsonElement tradeRecords(ApiServer.Request r) {
        synchronized (store) {
            String uid = r.get("uid");
            if (store.user(uid) == null) {
                return common("0", "请先登录", null);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (int i = store.listings.size() - 1; i >= 0; i--) {
                JsonObject listing = store.listings.get(i).getAsJsonObject();
                boolean mine = str(listing, "uid").equals(uid);
                boolean bought = str(listing, "purchaser_id").equals(uid);
                if (isRecycle(listing) || !mine && !bought) {
                    continue;
                }
                String shown = mine ? shownStatus(listing, "") : "3";
                boolean wanted;
                switch (r.get("model")) {
                    case "1": wanted = bought; break;
                    case "2": wanted = mine && shown.equals("1"); break;
                    case "3": wanted = mine && shown.equals("2"); break;
                    default: wanted = true;
                }
                if (wanted) {
                    JsonObject row = row(listing);
                    row.addProperty("status", shown);
                    row.addProperty("status_str", statusText(shown));
                    row.addProperty("pic", str(row, "pic1"));
                    row.addProperty("auditing_remark", str(listing, "auditing_remark"));
                    rows.add(row);
                }
            }
            return common("1", "", paged(rows, r.page()));
        }
    }

    // ---- sub-accounts ------------------------------------------------------------------------

    private List<JsonObject> accountsOf(String uid, String gid) {
        List<JsonObject> accounts = new ArrayList<>();
        for (JsonObject account : filter(xiaohao, "uid", uid)) {
            if (gid == null || str(account, "gid").equals(gid)) {
                accounts.add(pick(account, "id", "username", "nickname", "hint", "gid"));
                accounts.get(accounts.size() - 1).addProperty("xiaohao_id", str(account, "id"));
            }
        }
        return accounts;
    }

    /** The games in which the user has sub-accounts, in the order of the games list. */
    private List<JsonObject> gamesWithAccounts(String uid) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement element : store.games) {
            JsonObject game = element.getAsJsonObject();
            if (!accountsOf(uid, str(game, "id")).isEmpty()) {
                games.add(game);
            }
        }
        return games;
    }

    JsonElement saleGames(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject game : gamesWithAccounts(r.get("uid"))) {
                rows.add(obj("gid", str(game, "id"), "gamename", str(game, "gamename"), "pic", str(game, "pic1")));
            }
            return common("1", "", rows);
        }
    }

    JsonElement saleAccounts(ApiServer.Request r) {
        synchronized (store) {
            return common("1", "", accountsOf(r.get("uid"), r.get("gid")));
        }
    }

    // ---- recycling to the platform -----------------------------------------------------------

    JsonElement recycleGames(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject game : gamesWithAccounts(r.get("uid"))) {
                rows.add(obj("gid", str(game, "id"), "gamename", str(game, "gamename"), "pic1", str(game, "pic1"),
                        "fuli", game.has("fuli") ? game.get("fuli") : new JsonArray(),
                        "xiaohao", accountsOf(r.get("uid"), str(game, "id"))));
            }
            return common("1", "", rows);
        }
    }

    /** A sub-account's recharge total and the platform's price for it (a tenth of the total, in yuan). */
    JsonElement accountInfo(ApiServer.Request r) {
        synchronized (store) {
            JsonObject account = null;
            for (JsonObject candidate : filter(xiaohao, "gid", r.get("gid"))) {
                if (str(candidate, "username").equals(r.get("username")) || str(candidate, "id").equals(r.get("username"))) {
                    account = candidate;
                }
            }
            JsonObject game = store.game(r.get("gid"));
            if (account == null || game == null) {
                return common("0", "小号不存在", null);
            }
            int total = number(account, "hint");
            return common("1", "", obj("gameinfo", pick(game, "gamename", "pic1", "fuli"),
                    "nickname", str(account, "nickname"), "allsum", String.valueOf(total),
                    "price", String.valueOf(total / 10), "roleinfo", new JsonArray()));
        }
    }

    /** The record tabs' model codes, by recycle status. */
    private static final String[][] RECYCLE_STATES = {
        {"0", "2", "审核中"}, {"-1", "3", "未通过"}, {"1", "4", "已下架"}, {"2", "1", "已售出"}, {"3", "5", "可赎回"}, {"4", "6", "已赎回"}};

    private static String[] recycleState(String status) {
        for (String[] state : RECYCLE_STATES) {
            if (state[0].equals(status)) {
                return state;
            }
        }
        return RECYCLE_STATES[0];
    }

    /** My recycles by tab: model "" all, "2" under review, "1" sold, "3" refused, "4" taken down, "5" redeemable, "6" redeemed. */
    JsonElement recycleRecords(ApiServer.Request r) {
        synchronized (store) {
            String uid = r.get("uid");
            if (store.user(uid) == null) {
                return common("0", "请先登录", null);
            }
            String model = r.get("model");
            List<JsonObject> rows = new ArrayList<>();
            for (int i = store.listings.size() - 1; i >= 0; i--) {
                JsonObject listing = store.listings.get(i).getAsJsonObject();
                if (isRecycle(listing) && str(listing, "uid").equals(uid)
                        && (model.isEmpty() || recycleState(str(listing, "status"))[1].equals(model))) {
                    JsonObject row = row(listing);
                    row.addProperty("status_str", recycleState(str(listing, "status"))[2]);
                    row.addProperty("pic", str(row, "pic1"));
                    row.addProperty("username", str(store.user(uid), "username"));
                    row.addProperty("originator_name", str(store.user(uid), "nicename"));
                    row.addProperty("transtype", "1");
                    rows.add(row);
                }
            }
            JsonObject page = paged(rows, r.page());
            page.addProperty("total_page", String.valueOf(page.get("total_page").getAsInt()));
            return common("1", "", page);
        }
    }

    private JsonObject myRecycle(ApiServer.Request r, String idKey) {
        JsonObject listing = find(store.listings, "id", r.get(idKey));
        return listing != null && isRecycle(listing) && str(listing, "uid").equals(r.get("uid")) ? listing : null;
    }

    /** Takes a recycle under review (or refused) off the list. */
    JsonElement takeDownRecycle(ApiServer.Request r) {
        synchronized (store) {
            JsonObject listing = myRecycle(r, "transaction_id");
            if (listing == null || !str(listing, "status").equals("0") && !str(listing, "status").equals("-1")) {
                return common("0", "该记录不能下架", null);
            }
            listing.addProperty("status", "1");
            return common("1", "下架成功", null);
        }
    }

    /** Buys back a redeemable recycle: the coins it paid (its gathering) go back from the user's gold. */
    JsonElement redeem(ApiServer.Request r) {
        synchronized (store) {
            JsonObject listing = myRecycle(r, "id");
            if (listing == null || !str(listing, "status").equals("3")) {
                return common("0", "该小号不可赎回", null);
            }
            JsonObject user = store.user(r.get("uid"));
            int gold = number(user, "gold");
            int cost = number(listing, "gathering");
            if (gold < cost) {
                return common("0", "平台币不足", null);
            }
            user.addProperty("gold", String.valueOf(gold - cost));
            listing.addProperty("status", "4");
            return common("1", "赎回成功", null);
        }
    }
}
