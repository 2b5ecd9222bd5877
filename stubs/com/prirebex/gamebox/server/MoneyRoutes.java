/*
 * Stand-in for the app maker's API server: the routes of recharge, VIP, money-saving card, vouchers, coupons, rebates and the gold draw, one method a path.
 * Written from the app's calls and beans.
 */
package com.prirebex.gamebox.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.prirebex.gamebox.server.ApiRoutes.code;
import static com.prirebex.gamebox.server.ApiRoutes.common;
import static com.prirebex.gamebox.server.ApiRoutes.commonNew;
import static com.prirebex.gamebox.server.ApiRoutes.json;
import static com.prirebex.gamebox.server.ApiRoutes.now;
import static com.prirebex.gamebox.server.ApiRoutes.obj;
import static com.prirebex.gamebox.server.ApiRoutes.pick;
import static com.prirebex.gamebox.server.ApiStore.filter;
import static com.prirebex.gamebox.server.ApiStore.str;

/**
 * Payments only post an order: the order is kept unpaid (the pay stand-ins never pay), so no
 * balance changes. Everything paid with gold works on the store's users.
 */
final class MoneyRoutes {

    private final ApiStore store;
    /** Posted orders: username, kind (ptb, vip, card), money, way, time, state. */
    final JsonArray orders = new JsonArray();
    /** Daily card gold taken: username, time (seconds), from, number. */
    final JsonArray cardGold = new JsonArray();

    /** Vouchers bought with gold: username, gid, gamename, money (yuan), the gold paid, time. */
    final JsonArray vouchers = new JsonArray();

    /** Rebate applications: username, gid, time (the recharge day), servername, roleid, rolename, ext, applied. */
    final JsonArray rebates = new JsonArray();

    /** Codes bought in the gold draw this round: pool_id, uid, user_login, user_avatar, create_time, number. */
    final JsonArray luckEntries = new JsonArray();

    MoneyRoutes(ApiStore store) {
        this.store = store;
    }

    void register(ApiServer server) {
        server.route("Alipay/alipay", r -> order(r, "ptb", ALIPAY));
        server.route("Wxpay/wxpay", r -> order(r, "ptb", WECHAT));
        server.route("haibei/pay_ptb", r -> order(r, "ptb", H5));
        server.route("sd/pay_ptb", r -> order(r, "ptb", H5));
        server.route("Vippay/alipay", r -> order(r, "vip", ALIPAY));
        server.route("Vippay/wxpay", r -> order(r, "vip", WECHAT));
        server.route("haibei/pay_hy", r -> order(r, "vip", H5));
        server.route("sd/pay_hy", r -> order(r, "vip", H5));
        server.route("monthcpay/alipay", r -> order(r, "card", ALIPAY));
        server.route("monthcpay/wxapp_pay", r -> order(r, "card", WECHAT));
        server.route("monthcpay/wx_hb_pay", r -> order(r, "card", H5));
        server.route("Monthcpay/sd_pay", r -> order(r, "card", H5));
        server.route("xxpay/alipay", r -> order(r, "account", ALIPAY));
        server.route("xxpay/wxpay", r -> order(r, "account", WECHAT));
        server.route("haibei/pay_xx", r -> order(r, "account", H5));
        server.route("sd/pay_xx", r -> order(r, "account", H5));
        server.route("moneysavingcard/get_shq_card", this::savingCards);
        server.route("moneysavingcard/shq_card_receive", this::claimCardGold);
        server.route("moneysavingcard/shq_gold_info", this::cardGoldRecords);
        server.route("GoldCoin/gamelist", this::voucherGames);
        server.route("GoldCoin/exchangedjq", this::exchangeVoucher);
        server.route("mycenter/my_djq", this::myVouchers);
        server.route("pay/djq_remain", this::voucherHistory);
        server.route("gm/checkFanli", this::rebateRecharges);
        server.route("gm/applyFanli", this::applyRebate);
        server.route("gm/listFanli", this::rebates);
        server.route("luck/luck_gold_show", this::luckPool);
        server.route("luck/luck_gold_user", this::luckEntrants);
        server.route("luck/luck_gold_win", this::luckWinners);
        server.route("luck/gold_buy", this::buyLuckCodes);
        server.route("Pay/ptbRecord", this::ptbRecords);
        server.route("Pay/gameRecord", this::gameRecords);
    }

    private static final String ALIPAY = "支付宝";
    private static final String WECHAT = "微信";
    private static final String H5 = "微信H5";

    /** The amount of a platform-coin recharge, in yuan: 10 to 2000. */
    private static int amount(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Posts an unpaid order (CommonBean with z): Alipay gets the order string to pay, WeChat
     * (z "wx", l the product) its pay request, haibei and sd the address of their H5 pay page.
     */
    JsonElement order(ApiServer.Request r, String kind, String way) {
        synchronized (store) {
            JsonObject user = store.userByName(r.get("c"));
            if (user == null) {
                return common("0", "请先登录", null);
            }
            int money = amount(r.get("b"));
            if ("ptb".equals(kind) && (money < 10 || money > 2000)) {
                return common("0", "充值金额需在10-2000元之间", null);
            }
            String number = r.get("x").isEmpty() ? "wx" + System.currentTimeMillis() + orders.size() : r.get("x");
            orders.add(obj("id", String.valueOf(orders.size() + 1), "number", number, "username", str(user, "username"),
                "kind", kind, "money", String.valueOf(money), "way", way, "time", now(), "state", "未支付"));
            if (WECHAT.equals(way)) {
                return common("1", "", obj("appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", number,
                    "packageValue", "Sign=WXPay", "noncestr", number, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", number));
            }
            if (H5.equals(way)) {
                return common("1", "", "https://pay.example/h5?order=" + number);
            }
            return common("1", "", "out_trade_no=" + number + "&total_amount=" + money + "&subject=" + kind);
        }
    }

    /** The money-saving cards on sale and the rule lines (the last one is the tip). */
    JsonElement savingCards(ApiServer.Request r) {
        return commonNew("1", "", obj("c", store.seed.getAsJsonArray("saving_cards"), "gz", store.seed.getAsJsonArray("saving_card_rules")));
    }

    /** A card holder (monthcard_end, in seconds, still to come) takes the card's daily gold once a day. */
    JsonElement claimCardGold(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.userByName(r.get("u"));
            if (user == null) {
                return commonNew("0", "用户不存在", null);
            }
            String today = LocalDate.now().toString();
            if (str(user, "monthcard_end").isEmpty() || Long.parseLong(str(user, "monthcard_end")) * 1000 < System.currentTimeMillis()) {
                return commonNew("0", "请先开通省钱黑卡", null);
            }
            if (today.equals(str(user, "card_claimed"))) {
                return commonNew("0", "今日已领取", null);
            }
            JsonObject card = ApiStore.find(store.seed.getAsJsonArray("saving_cards"), "id", str(user, "monthcard_id"));
            int gold = Integer.parseInt(str(card == null ? store.seed.getAsJsonArray("saving_cards").get(0).getAsJsonObject() : card, "second_jinbi"));
            user.addProperty("card_claimed", today);
            user.addProperty("gold", String.valueOf(number(user, "gold") + gold));
            user.addProperty("card_gold", String.valueOf(number(user, "card_gold") + gold));
            cardGold.add(obj("username", str(user, "username"), "time", String.valueOf(System.currentTimeMillis() / 1000),
                "from", "省钱黑卡每日领取", "number", String.valueOf(gold)));
            return commonNew("1", "领取成功", null);
        }
    }

    /** The user's daily card gold, newest first, a page (p) at a time (GoldRecordBean). */
    JsonElement cardGoldRecords(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject record : filter(cardGold, "username", r.get("u"))) {
                rows.add(0, pick(record, "time", "from", "number"));
            }
            int page = Math.max(1, number(r.params, "p"));
            int from = Math.min(rows.size(), (page - 1) * store.pageSize);
            return commonNew("1", "", obj("now_page", String.valueOf(page), "total_page", Math.max(1, (rows.size() + store.pageSize - 1) / store.pageSize),
                "list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + store.pageSize)))));
        }
    }

    static int number(JsonObject object, String key) {
        try {
            return Integer.parseInt(str(object, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int number(Map<String, String> params, String key) {
        try {
            return Integer.parseInt(params.getOrDefault(key, ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The games whose name holds val, to exchange gold for their vouchers (CommonListBean). */
    JsonElement voucherGames(ApiServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : store.games) {
            JsonObject game = element.getAsJsonObject();
            if (str(game, "gamename").toLowerCase(Locale.ROOT).contains(r.get("val").toLowerCase(Locale.ROOT))) {
                rows.add(pick(game, "id", "gamename", "pic1"));
            }
        }
        return obj("a", "1", "b", "", "c", rows);
    }

    /** Ten gold a yuan of voucher: number gold buys a voucher of djq yuan for game gid. */
    JsonElement exchangeVoucher(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.user(r.get("uid"));
            JsonObject game = store.game(r.get("gid"));
            int yuan = number(r.params, "djq");
            int gold = number(r.params, "number");
            if (user == null) {
                return commonNew("0", "请先登录", null);
            }
            if (game == null) {
                return commonNew("0", "请选择游戏", null);
            }
            if (yuan <= 0 || gold != yuan * 10) {
                return commonNew("0", "请输入兑换数量", null);
            }
            if (gold > number(user, "gold")) {
                return commonNew("0", "你的金币不足，请确定兑换数量", null);
            }
            user.addProperty("gold", String.valueOf(number(user, "gold") - gold));
            vouchers.add(obj("id", String.valueOf(vouchers.size() + 1), "username", str(user, "username"),
                "gid", str(game, "id"), "gamename", str(game, "gamename"), "money", String.valueOf(yuan),
                "pay_coin", String.valueOf(gold), "time", now()));
            return commonNew("1", "兑换成功", null);
        }
    }

    JsonElement myVouchers(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject voucher : filter(vouchers, "username", r.get("username"))) {
                rows.add(0, pick(voucher, "gid", "gamename", "money"));
            }
            return pageOf(rows, r.page(), "lists");
        }
    }

    JsonElement voucherHistory(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject voucher : filter(vouchers, "username", r.get("username"))) {
                JsonObject row = pick(voucher, "id", "gamename", "pay_coin", "time");
                row.addProperty("gameid", str(voucher, "gid"));
                row.addProperty("get_djq", str(voucher, "money"));
                row.addProperty("pay_to_account", str(voucher, "username"));
                rows.add(0, row);
            }
            return pageOf(rows, r.page(), "lists");
        }
    }

    /** One page of rows under key, with now_page and total_page (CommonNewBean). */
    private JsonElement pageOf(List<JsonObject> rows, int page, String key) {
        int from = Math.min(rows.size(), (page - 1) * store.pageSize);
        return commonNew("1", "", obj("now_page", page, "total_page", Math.max(1, (rows.size() + store.pageSize - 1) / store.pageSize),
            key, new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + store.pageSize)))));
    }

    /** The user's game recharges that a rebate can be asked for, by day, newest first (CommonListBean of RebateApplyBean). */
    JsonElement rebateRecharges(ApiServer.Request r) {
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject recharge : filter(store.seed.getAsJsonArray("rebate_recharges"), "username", r.get("username"))) {
            JsonObject game = store.game(str(recharge, "gid"));
            JsonObject day = ApiStore.find(json(days).getAsJsonArray(), "date", str(recharge, "date"));
            if (day == null) {
                day = obj("date", str(recharge, "date"), "lists", new JsonArray());
                days.add(day);
            }
            JsonObject row = pick(recharge, "gid", "user_amount", "date", "game_limit", "addition");
            row.addProperty("gamename", game == null ? "" : str(game, "gamename"));
            row.addProperty("image", game == null ? "" : str(game, "pic1"));
            day.getAsJsonArray("lists").add(row);
        }
        days.sort((x, y) -> str(y, "date").compareTo(str(x, "date")));
        return obj("a", "1", "b", "", "c", days);
    }

    /** An application for the rebate of one game's recharge on one day (CommonBean: b is shown). */
    JsonElement applyRebate(ApiServer.Request r) {
        synchronized (store) {
            JsonObject game = store.game(r.get("gid"));
            if (store.userByName(r.get("username")) == null || game == null) {
                return common("0", "请先登录", null);
            }
            for (JsonObject rebate : filter(rebates, "username", r.get("username"))) {
                if (str(rebate, "gid").equals(r.get("gid")) && str(rebate, "time").equals(r.get("time"))) {
                    return common("0", "该笔充值已申请过返利", null);
                }
            }
            JsonObject recharge = null;
            for (JsonObject row : filter(store.seed.getAsJsonArray("rebate_recharges"), "username", r.get("username"))) {
                if (str(row, "gid").equals(r.get("gid")) && str(row, "date").equals(r.get("time"))) {
                    recharge = row;
                }
            }
            JsonObject rebate = obj("id", String.valueOf(rebates.size() + 1), "applied", now(),
                "money", recharge == null ? "0" : str(recharge, "user_amount"));
            r.params.forEach(rebate::addProperty);
            rebates.add(rebate);
            return common("1", "提交成功，请等待审核", null);
        }
    }

    /** The user's rebate applications with their progress, newest first (CommonListBean of RebateRecordBean). */
    JsonElement rebates(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rebate : filter(rebates, "username", r.get("username"))) {
                JsonObject game = store.game(str(rebate, "gid"));
                JsonObject row = pick(rebate, "id", "username", "gid", "money", "ext");
                row.addProperty("ext_pt", "审核中");
                row.addProperty("state", "0");
                row.addProperty("acttime", str(rebate, "time"));
                row.addProperty("time", str(rebate, "applied"));
                row.addProperty("uptime", str(rebate, "applied"));
                row.addProperty("gamename", str(game, "gamename"));
                row.addProperty("image", str(game, "pic1"));
                row.addProperty("addition", "");
                rows.add(0, row);
            }
            return obj("a", "1", "b", "", "c", rows);
        }
    }

    /** The codes sold in a round: the seed's entrants and the ones bought here. */
    private List<JsonObject> entrants(String poolId) {
        List<JsonObject> rows = filter(store.seed.getAsJsonArray("luck_entries"), "pool_id", poolId);
        rows.addAll(filter(luckEntries, "pool_id", poolId));
        return rows;
    }

    private int sold(String poolId) {
        int sold = 0;
        for (JsonObject entry : entrants(poolId)) {
            sold += number(entry, "number");
        }
        return sold;
    }

    /** This round of a gold draw (OlgDetailBean): rate is the share of its codes sold. */
    JsonElement luckPool(ApiServer.Request r) {
        synchronized (store) {
            JsonObject pool = ApiStore.find(store.seed.getAsJsonArray("luck_pools"), "id", r.get("pool_id"));
            if (pool == null) {
                return commonNew("0", "活动不存在", null);
            }
            JsonObject row = pick(pool, "id", "aid", "prize_title", "image", "pool_capacity", "once_spend_gold", "prize_number");
            int sold = sold(str(pool, "id"));
            row.addProperty("user_count", String.valueOf(sold));
            row.addProperty("rate", (double) sold / number(pool, "pool_capacity"));
            return commonNew("1", "", row);
        }
    }

    /** Who bought codes this round, newest first (OlgDetailNowBean). */
    JsonElement luckEntrants(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject entry : entrants(r.get("pool_id"))) {
                rows.add(0, pick(entry, "user_avatar", "user_login", "create_time", "number"));
            }
            return pageOf(rows, r.page(), "list");
        }
    }

    /** The winners of the past rounds (OlgDetailOldBean). */
    JsonElement luckWinners(ApiServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject winner : filter(store.seed.getAsJsonArray("luck_winners"), "pool_id", r.get("pool_id"))) {
            rows.add(pick(winner, "pool_aid", "number", "luck_time", "avatar", "user_login"));
        }
        return pageOf(rows, r.page(), "list");
    }

    /** number codes of a round for once_spend_gold gold each; five a user a round, no more than are left. */
    JsonElement buyLuckCodes(ApiServer.Request r) {
        synchronized (store) {
            JsonObject user = store.user(r.get("uid"));
            JsonObject pool = ApiStore.find(store.seed.getAsJsonArray("luck_pools"), "id", r.get("pool_id"));
            int count = number(r.params, "number");
            if (user == null) {
                return commonNew("0", "请先登录", null);
            }
            if (pool == null || count <= 0) {
                return commonNew("0", "请选择购买数量", null);
            }
            int mine = 0;
            for (JsonObject entry : filter(luckEntries, "uid", r.get("uid"))) {
                mine += str(entry, "pool_id").equals(str(pool, "id")) ? number(entry, "number") : 0;
            }
            if (mine + count > 5) {
                return commonNew("0", "本期每人限购5个", null);
            }
            if (sold(str(pool, "id")) + count > number(pool, "pool_capacity")) {
                return commonNew("0", "夺宝码不足", null);
            }
            int gold = count * number(pool, "once_spend_gold");
            if (gold > number(user, "gold")) {
                return commonNew("0", "金币不足", null);
            }
            user.addProperty("gold", String.valueOf(number(user, "gold") - gold));
            luckEntries.add(obj("pool_id", str(pool, "id"), "uid", str(user, "id"), "user_login", str(user, "username"),
                "user_avatar", str(user, "avatar"), "create_time", now(), "number", String.valueOf(count)));
            return commonNew("1", "购买成功", null);
        }
    }

    /** Platform-coin records: the user's recharge orders, newest first (RechargeDetailBean, CommonCodeBean). */
    JsonElement ptbRecords(ApiServer.Request r) {
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : filter(orders, "username", r.get("c"))) {
                if ("ptb".equals(str(order, "kind"))) {
                    JsonObject row = pick(order, "id", "money", "time", "state");
                    row.addProperty("other", str(order, "way"));
                    rows.add(0, row);
                }
            }
            return records(rows, r.page());
        }
    }

    /** Coins spent in games, from the seed's game_records. */
    JsonElement gameRecords(ApiServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : filter(store.seed.getAsJsonArray("game_records"), "username", r.get("c"))) {
            rows.add(pick(record, "id", "money", "other", "time", "state"));
        }
        return records(rows, r.page());
    }

    private JsonElement records(List<JsonObject> rows, int page) {
        int pages = Math.max(1, (rows.size() + store.pageSize - 1) / store.pageSize);
        int from = Math.min(rows.size(), (page - 1) * store.pageSize);
        List<JsonObject> shown = rows.subList(from, Math.min(rows.size(), from + store.pageSize));
        for (JsonObject row : shown) {
            row.addProperty("lastid", str(row, "id"));
        }
        return code("1", "", obj("now_page", page, "total_page", pages, "lists", new ArrayList<>(shown)));
    }
}
