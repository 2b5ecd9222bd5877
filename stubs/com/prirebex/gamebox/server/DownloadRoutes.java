/*
 * Stand-in for the app maker's API server: the routes of downloads, my downloads, emulators and the app update (jobs L1-L4), one method a path.
 * Written from the app's calls and beans.
 */
package com.prirebex.gamebox.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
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
        // The files the data hands out (games, emulators, the app update), each at its own path:
        // AppContext sends a request for http://dl.example/x.apk to this server's /x.apk.
        List<String> urls = new ArrayList<>();
        for (JsonElement element : store.games) {
            urls.add(str(element.getAsJsonObject(), "down_url"));
            urls.add(str(element.getAsJsonObject(), "simulator_url"));
        }
        urls.add(str(store.seed.getAsJsonObject("app_version"), "download_url"));
        for (String url : urls) {
            String path = url.isEmpty() ? "" : URI.create(url).getRawPath();
            if (path != null && path.length() > 1 && !path.startsWith("/download/")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                server.fileRoute(path, rest -> rest.isEmpty() ? file(name) : null);
            }
        }
    }

    /** A zip holds one ROM named after it (g202.zip: g202.bin); any other name is a stand-in file. */
    static byte[] file(String name) {
        if (!name.endsWith(".zip")) {
            return ApiRoutes.downloadFile(name);
        }
        String rom = name.substring(0, name.length() - 4) + ".bin";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(rom));
            zip.write(ApiRoutes.downloadFile(rom));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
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
