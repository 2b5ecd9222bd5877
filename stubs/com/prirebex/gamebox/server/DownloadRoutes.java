/*
 * Stand-in for the app maker's API server: the routes of downloads, my downloads, emulators and the app update, one method a path.
 * Written from the app's calls and beans.
 */
package com.prirebex.gamebox.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static com.prirebex.gamebox.server.ApiRoutes.commonNew;
import static com.prirebex.gamebox.server.ApiRoutes.obj;
import static com.prirebex.gamebox.server.ApiStore.str;

final class DownloadRoutes {

    private final ApiStore store;

    DownloadRoutes(ApiStore store) {
        this.store = store;
    }

    void register(ApiServer server) {
        server.route("game/my_download", this::myDownload);
        // The files the data hands out (games, emulators, the wiki's apps, the app update), each at its own path:
        // AppContext sends a request for http://dl.example/x.apk to this server's /x.apk.
        List<String> urls = new ArrayList<>();
        for (JsonElement element : store.games) {
            urls.add(str(element.getAsJsonObject(), "down_url"));
            urls.add(str(element.getAsJsonObject(), "simulator_url"));
        }
        // a wiki entry of url_type 1 is downloaded in the app; the others are web pages
        for (JsonElement element : store.seed.getAsJsonObject("qwbk").getAsJsonArray("list")) {
            if ("1".equals(str(element.getAsJsonObject(), "url_type"))) {
                urls.add(str(element.getAsJsonObject(), "download_url"));
            }
        }
        urls.add(str(store.seed.getAsJsonObject("app_version"), "download_url"));
        for (String url : urls) {
            String path = url.isEmpty() ? "" : URI.create(url).getRawPath();
            if (path != null && path.length() > 1 && !path.startsWith("/download/")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                String packageName = packageOf(url);
                server.fileRoute(path, rest -> rest.isEmpty() ? file(name, packageName) : null);
            }
        }
    }

    /** The package an APK's file holds: the game's apkname, else one made from the file's name (gba-emulator.apk: com.example.gbaemulator). */
    private String packageOf(String url) {
        for (JsonElement element : store.games) {
            if (url.equals(str(element.getAsJsonObject(), "down_url")) && !str(element.getAsJsonObject(), "apkname").isEmpty()) {
                return str(element.getAsJsonObject(), "apkname");
            }
        }
        String name = url.substring(url.lastIndexOf('/') + 1).replaceAll("\\.apk$", "");
        return "com.example." + name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
    }

    /** The time stamp of every entry of a served zip (2026-01-01 UTC). */
    private static final long FILE_TIME = 1767225600000L;

    /**
     * An .apk is an APK PackageManager reads (its manifest names packageName) with the stand-in
     * bytes beside it; a zip holds one ROM named after it (g202.zip: g202.bin); any other name is a
     * stand-in file.
     */
    static byte[] file(String name, String packageName) {
        if (name.endsWith(".apk")) {
            return zip("AndroidManifest.xml", manifest(packageName), "assets/" + name + ".bin", ApiRoutes.downloadFile(name));
        }
        if (!name.endsWith(".zip")) {
            return ApiRoutes.downloadFile(name);
        }
        String rom = name.substring(0, name.length() - 4) + ".bin";
        return zip(rom, ApiRoutes.downloadFile(rom));
    }

    /**
     * A zip of the given entries: name, bytes, name, bytes... Its entries carry one fixed time, so
     * a file's bytes are the same on every request, as a stored file's are.
     */
    private static byte[] zip(Object... entries) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < entries.length; i += 2) {
                ZipEntry entry = new ZipEntry((String) entries[i]);
                entry.setTime(FILE_TIME);
                zip.putNextEntry(entry);
                zip.write((byte[]) entries[i + 1]);
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * &lt;manifest package="packageName"&gt;&lt;application/&gt;&lt;/manifest&gt; in Android's binary XML: a
     * string pool (UTF-16), then the start and end chunks of the two elements.
     */
    static byte[] manifest(String packageName) {
        String[] strings = {"manifest", "package", packageName, "application"};
        ByteBuffer pool = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN);
        int offset = 0;
        for (String string : strings) {
            pool.putInt(offset);
            offset += 4 + string.length() * 2;
        }
        for (String string : strings) {
            pool.putShort((short) string.length());
            for (char c : string.toCharArray()) {
                pool.putChar(c);
            }
            pool.putShort((short) 0);
        }
        while (pool.position() % 4 != 0) {
            pool.put((byte) 0);
        }
        int poolSize = 28 + pool.position();
        ByteBuffer xml = ByteBuffer.allocate(8 + poolSize + 56 + 36 + 24 + 24).order(ByteOrder.LITTLE_ENDIAN);
        xml.putShort((short) 0x0003).putShort((short) 8).putInt(xml.capacity());
        xml.putShort((short) 0x0001).putShort((short) 28).putInt(poolSize)
            .putInt(strings.length).putInt(0).putInt(0).putInt(28 + 4 * strings.length).putInt(0);
        xml.put(pool.array(), 0, pool.position());
        startElement(xml, 0, 1).putInt(-1).putInt(1).putInt(2).putShort((short) 8).put((byte) 0).put((byte) 0x03).putInt(2);
        startElement(xml, 3, 0);
        endElement(xml, 3);
        endElement(xml, 0);
        return xml.array();
    }

    private static ByteBuffer startElement(ByteBuffer xml, int name, int attributes) {
        xml.putShort((short) 0x0102).putShort((short) 16).putInt(36 + 20 * attributes).putInt(1).putInt(-1);
        return xml.putInt(-1).putInt(name).putShort((short) 20).putShort((short) 20).putShort((short) attributes)
            .putShort((short) 0).putShort((short) 0).putShort((short) 0);
    }

    private static void endElement(ByteBuffer xml, int name) {
        xml.putShort((short) 0x0103).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(-1).putInt(name);
    }

    /** The games the seed lists as updated since their download, and the most played of the rest as "you may like". */
    JsonElement myDownload(ApiServer.Request r) {
        synchronized (store) {
            List<String> updated = new ArrayList<>();
            for (JsonElement id : store.seed.getAsJsonArray("update_games")) {
                updated.add(id.getAsString());
            }
            List<JsonObject> updates = new ArrayList<>();
            List<JsonObject> liked = new ArrayList<>();
            for (JsonElement element : store.games) {
                JsonObject game = element.getAsJsonObject();
                JsonObject row = obj("id", str(game, "id"), "gamename", str(game, "gamename"), "pic1", str(game, "pic1"));
                (updated.contains(str(game, "id")) ? updates : liked).add(row);
            }
            liked.sort((x, y) -> ApiRoutes.number(store.game(str(y, "id")), "downloadnum")
                - ApiRoutes.number(store.game(str(x, "id")), "downloadnum"));
            return commonNew("1", "", obj("update_games", updates, "your_like", liked.subList(0, Math.min(8, liked.size()))));
        }
    }
}
