/*
 * Downloads files from a local ApiServer through the two paths the app uses, an OkDownload task
 * and UpdateHttpManager. Each test checks that progress ends at exactly 1, that no error was
 * reported and that the saved bytes equal those the server serves. Listener callbacks are drained
 * from the paused main looper by await.
 */
package app.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.prirebex.gamebox.server.ApiServer;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.request.UrlParamsGetRequest;

/** Downloads of a file the stand-in API server serves, as the game detail and the updater start them. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * Each test writes into its own folder, which JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;
    /**
     * Every progress fraction reported, in order; only the last one is checked.
     */
    private final List<Float> fractions = new ArrayList<>();
    private File finished;
    private String error;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Same loop as in the presenter tests: idle the main looper until done holds, failing after 10
     * s.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Reads the file straight from the server, so the comparison needs no copy of the expected
     * bytes.
     */
    private byte[] served(String name) throws Exception {
        try (java.io.InputStream in = new URL(server.baseUrl() + "/download/" + name).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void okDownloadTaskWritesServedFileAndReportsProgress() throws Exception {
        // The OkDownload singleton keeps this folder, so it is set before the task is made.
        OkDownload.getInstance().setFolder(folder.getRoot().getAbsolutePath());
        UrlParamsGetRequest<File> request = new UrlParamsGetRequest<>(server.baseUrl() + "/download/g101.apk");
        // "g101" is the task tag that removeTask uses later; save() stores the task before start()
        // runs it.
        OkDownload.request("g101", request).register(new DownloadListener("test") {
            @Override
            public void onStart(Progress progress) {
            }

            @Override
            public void onProgress(Progress progress) {
                fractions.add(progress.fraction);
            }

            @Override
            public void onError(Progress progress) {
                error = String.valueOf(progress.exception);
            }

            @Override
            public void onFinish(File file, Progress progress) {
                finished = file;
            }

            @Override
            public void onRemove(Progress progress) {
            }
        }).save().start();
        await(() -> finished != null || error != null);
        assertNull(error);
        // A final fraction of exactly 1 shows the download ran to its end, not just that a file
        // appeared.
        assertEquals(1f, fractions.get(fractions.size() - 1), 0f);
        assertArrayEquals(served("g101.apk"), Files.readAllBytes(finished.toPath()));
        // OkDownload is a singleton, so the task is removed to stop it outliving this test.
        OkDownload.getInstance().removeTask("g101");
    }

    @Test
    public void updaterDownloadWritesServedFileAndReportsProgress() throws Exception {
        // The folder and file name say where the updater writes the download.
        new UpdateHttpManager().download(server.baseUrl() + "/download/update.apk", folder.getRoot().getAbsolutePath(),
                "update.apk", new HttpManager.FileCallback() {
                    @Override
                    public void onBefore() {
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        fractions.add(progress);
                    }

                    @Override
                    public void onError(String msg) {
                        error = msg;
                    }

                    @Override
                    public void onResponse(File file) {
                        finished = file;
                    }
                });
        await(() -> finished != null || error != null);
        assertNull(error);
        assertEquals(1f, fractions.get(fractions.size() - 1), 0f);
        assertArrayEquals(served("update.apk"), Files.readAllBytes(finished.toPath()));
    }
}
