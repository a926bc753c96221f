package com.zenvevel.thread;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.ui.ScreenTest;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The first step of a model's video export: "Save" downloads the model's packs into the app's own packs folder. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest extends ScreenTest {

    @Test
    public void saveDownloadsThePacksIntoTheCacheFolder() throws Exception {
        signIn("alice", "secret123");
        String chair = backend.createModel("alice", "Red chair");
        start();
        ((View) whenShown("tvName").getParent().getParent()).performClick();
        Launcher.settle(2000);
        tap("btnOptions");
        // The save item is in the latest dialog's window, not the activity's view tree.
        Launcher.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tvSave").performClick();
        Launcher.settle(3000);
        until(() -> backend.requests().stream().anyMatch(r -> r.startsWith("GET /content/") && r.endsWith("/" + chair + "_0.pack")), 20_000);

        String content = backend.requests().stream()
                .filter(r -> r.startsWith("GET /content/") && r.endsWith("/" + chair + "_0.pack"))
                .findFirst().orElseThrow(() -> new AssertionError(backend.requests().toString()));
        assertTrue(backend.requests().contains("GET /api/files/download/" + chair));
        File pack = new File(RuntimeEnvironment.getApplication().getCacheDir(), "packs/" + chair + "_0.pack");
        byte[] served = new URL(backend.webUrl() + content.substring(4)).openStream().readAllBytes();
        // The request can be logged before the file is fully written, so lengths must match before
        // bytes are compared.
        until(() -> pack.length() == served.length, 20_000);
        assertTrue(pack.getPath(), pack.isFile());
        assertArrayEquals(served, Files.readAllBytes(pack.toPath()));
    }
}
