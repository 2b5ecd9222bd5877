/*
 * Stand-in for the app maker's API server: its data, held in memory and seeded from seed.json.
 */
package com.prirebex.gamebox.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Users, games, collections, comments, coupons and listings as JSON objects, plus what the routes
 * record (bookings, likes, collections, claimed gifts and coupons, read messages, sent codes, work
 * orders). Routes change it under its lock.
 */
public final class ApiStore {

    public final JsonObject seed;
    public final JsonArray users;
    public final JsonArray games;
    public final JsonArray collections;
    public final JsonArray comments;
    public final JsonArray topicComments;
    public final JsonArray coupons;
    public final JsonArray listings;
    public final JsonArray workOrders = new JsonArray();
    /** "uid:gid" of booked games. */
    public final Set<String> appointments = new HashSet<>();
    /** "uid:comment id" of liked comments. */
    public final Set<String> likes = new HashSet<>();
    /** uids that took the newcomer gift. */
    public final Set<String> newsGifts = new HashSet<>();
    /** "uid:model:model id" of collected things (model 1 a game, 3 an activity post). */
    public final Set<String> collected = new HashSet<>();
    /** "uid:msg_type" to the time the user last opened those messages. */
    public final JsonObject readTimes = new JsonObject();
    /** phone (or uid) to the verification code sent to it. */
    public final JsonObject sentCodes = new JsonObject();
    public final int pageSize;

    private ApiStore(JsonObject seed) {
        this.seed = seed;
        users = seed.getAsJsonArray("users");
        games = seed.getAsJsonArray("games");
        collections = seed.getAsJsonArray("collections");
        comments = seed.getAsJsonArray("comments");
        topicComments = seed.getAsJsonArray("topic_comments");
        coupons = seed.getAsJsonArray("coupons");
        listings = seed.getAsJsonArray("listings");
        pageSize = seed.get("page_size").getAsInt();
    }

    /** Each area's seed file beside seed.json; its lists are added to seed.json's lists of the same key. */
    private static final String[] AREA_SEEDS = {"seed-detail.json", "seed-download.json", "seed-account.json",
            "seed-trade.json", "seed-money.json", "seed-community.json"};

    /** A fresh store with the data of seed.json and the area seeds (read from the class path). */
    public static ApiStore fromSeed() {
        JsonObject seed = read("seed.json");
        if (seed == null) {
            throw new IllegalStateException("seed.json is not on the class path");
        }
        for (String name : AREA_SEEDS) {
            JsonObject area = read(name);
            if (area == null) {
                continue;
            }
            for (Map.Entry<String, JsonElement> entry : area.entrySet()) {
                JsonElement old = seed.get(entry.getKey());
                if (old != null && old.isJsonArray() && entry.getValue().isJsonArray()) {
                    old.getAsJsonArray().addAll(entry.getValue().getAsJsonArray());
                } else {
                    seed.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return new ApiStore(seed);
    }

    private static JsonObject read(String name) {
        try (InputStream in = ApiStore.class.getResourceAsStream(name)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The first object of list whose key has the given value, or null. */
    public static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement element : list) {
            JsonObject object = element.getAsJsonObject();
            if (str(object, key).equals(value)) {
                return object;
            }
        }
        return null;
    }

    /** The objects of list whose key has the given value. */
    public static List<JsonObject> filter(JsonArray list, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : list) {
            JsonObject object = element.getAsJsonObject();
            if (str(object, key).equals(value)) {
                found.add(object);
            }
        }
        return found;
    }

    public JsonObject user(String id) {
        return find(users, "id", id);
    }

    public JsonObject userByName(String username) {
        return find(users, "username", username);
    }

    public JsonObject game(String id) {
        return find(games, "id", id);
    }

    /** The next free numeric id of list. */
    public static String nextId(JsonArray list) {
        int max = 0;
        for (JsonElement element : list) {
            try {
                max = Math.max(max, Integer.parseInt(str(element.getAsJsonObject(), "id")));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers do not count
            }
        }
        return String.valueOf(max + 1);
    }
}
