package com.zenvevel.threedshot.ui.model.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import com.zenvevel.device.MediaStoreStandIn;
import com.zenvevel.threedshot.Host;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.ui.ScreenTest;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A model's video, made from its packs by the app's encoder and muxer, saved to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class VideoExportTest extends ScreenTest {

    @Test
    public void saveWritesTheModelsVideoToTheGallery() {
        Host.phone();
        signIn("alice", "secret123");
        backend.createModel("alice", "Red chair");
        start();
        until(() -> view("tvName") != null, 20_000);
        ((View) view("tvName").getParent().getParent()).performClick();
        Launcher.settle(2000);
        tap("btnOptions");
        Launcher.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tvSave").performClick();

        assertTrue(until(() -> view("btnCreate") != null, 30_000));
        // A free account always gets the watermark: the switch is not offered.
        assertEquals(View.GONE, view("switchIsWatermarkEnabled").getVisibility());
        tap("btnCreate");

        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        assertTrue(until(() -> !MediaStoreStandIn.rows(videos).isEmpty(), 60_000));
        ContentValues video = MediaStoreStandIn.rows(videos).get(0);
        assertEquals("video/mp4", video.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(Environment.DIRECTORY_DCIM, video.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        String path = video.getAsString(MediaStore.MediaColumns.DATA);
        assertTrue(until(() -> new File(path).length() > 0, 30_000));
        // The codec stand-in keeps each drawn frame as a picture: the first is the model's 320x240 frame from its packs.
        Bitmap first = BitmapFactory.decodeFile(path);
        assertEquals(320, first.getWidth());
        assertEquals(240, first.getHeight());
    }
}
