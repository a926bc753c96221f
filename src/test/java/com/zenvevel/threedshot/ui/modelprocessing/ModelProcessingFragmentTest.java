/*
 * Drives the model-processing screen that follows a capture. It taps steps by their visible text
 * or view id, reads the screen's state through info(), and checks the backend's request log and
 * its file-info endpoint. All but the playback test start from captureIndoor(); the playback test
 * captures a partial turn itself. Uploads go through nameAndUpload. When the backend is told to
 * delay processing, a side thread advances the backend's clock once the app starts polling. The
 * two private helpers read a filter's value from the processing info and send a synthetic
 * horizontal drag as touch events.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zenvevel.blursettings.FilterSeekbarView;
import com.zenvevel.device.CameraStandIn;
import com.zenvevel.effects.EffectType;
import com.zenvevel.model.AccessType;
import com.zenvevel.modeselector.ModeOptionsView;
import com.zenvevel.threedshot.App;
import com.zenvevel.threedshot.Host;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.ui.CaptureTest;
import com.zenvevel.threedshot.uicomponents.edittext.ClearableEditText;
import com.zenvevel.threedshot.uicomponents.modelpreview.ModelPreviewView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The captured shot processed (background removed with its auto-crop, a filter,
 * the playback mode), named and uploaded, ending on the model list with the new model; a gallery
 * image and a start frame, a colour and a blurred background, abort; and the name and SKU checks,
 * the playback rule and the access (public for a free account) the upload rests on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModelProcessingFragmentTest extends CaptureTest {

    @Test
    public void shotWithBackgroundRemovedAndAFilterIsUploadedToTheModelList() throws Exception {
        // Leaves the app on the processing screen with the captured frames, which the later info()
        // calls describe.
        captureIndoor();

        tapText("Remove color");
        // The test waits up to 20 seconds for the "Reset background" label before it reads the
        // masks, so the segmentation result is in place when the assertions run.
        waitFor(() -> shown("Reset background") != null, 20000);
        // A mask per frame from the segmenter; the auto-crop reported (with no GL here, the mask
        // frames reach it blank, so it keeps the whole frame).
        assertEquals(info().getPreviewContainer().getCount(), info().getEditBackgroundParams().getMasks().size());
        // Only the crop rectangle's presence is checked; its size depends on the mask contents.
        assertNotNull(info().getEditBackgroundParams().getRemoveBgParams().getCropRect());
        assertEquals(BackgroundMode.REMOVE_BACKGROUND, info().getCurrentSegmentationMode());

        // Two Next taps move on from the background step to the step that offers the "Brightness"
        // filter.
        tapText("Next");
        tapText("Next");
        ((View) shown("Brightness").getParent()).performClick();
        // Drags from 10% to 90% of the seekbar's width, so the assertion below expects brightness
        // above 50.
        drag(byType(activity.getWindow().getDecorView(), FilterSeekbarView.class), 0.1f, 0.9f);
        tapText("Done");
        // filterValue throws an AssertionError, not a default, when the processing info has no
        // brightness entry.
        assertTrue(filterValue(EffectType.BRIGHTNESS) > 50);

        tapText("Next");
        // After a full round the playback offered is "Loop"; playbackLoopsOnlyFromAFullRound shows
        // a 300-degree capture getting BOOMERANG instead.
        assertNotNull("a full round loops", shown("Loop"));
        // With a one-minute processing delay the backend keeps reporting the model as unprocessed
        // until its clock moves by that minute, which the thread below does.
        backend.setProcessingDelay(Duration.ofMinutes(1));
        // Checks every 20 ms (20,000,000 ns) for the first file-info poll, for at most 120
        // seconds.
        Thread finishing = new Thread(() -> { // the stand-in finishes once the app has asked (its first ask waits as long as the capture took)
            long end = System.currentTimeMillis() + 120_000;
            while (System.currentTimeMillis() < end && backend.requests().stream().noneMatch(r -> r.startsWith("GET /api/files/info/alice/"))) {
                LockSupport.parkNanos(20_000_000L);
            }
            // Runs whether or not a poll was seen, so after 120 seconds the upload can still
            // finish.
            backend.advanceClock(Duration.ofMinutes(1));
        });
        // A daemon thread cannot keep the JVM alive if the test ends while it is still waiting.
        finishing.setDaemon(true);
        finishing.start();
        // The thread starts before the upload so that the clock is advanced while the app is
        // polling.
        nameAndUpload("Green vase");
        assertTrue(backend.requests().contains("POST /api/files"));
        // More than one poll means the app asked at least once before the clock moved and again
        // after.
        assertTrue("polled until processed", backend.requests().stream().filter(r -> r.startsWith("GET /api/files/info/alice/")).count() > 1);
        tap("tvNegativeButton");
        waitFor(() -> listedNames().contains("Green vase"), 20000);
        // The first poll's path names the account and the model key; stripping "GET /api/" leaves
        // the path form that get takes, as in "files/info/...".
        String info = backend.requests().stream().filter(r -> r.startsWith("GET /api/files/info/alice/")).findFirst().get();
        // The server read the frames back from libnative's packs to make the AR packs.
        assertTrue(get(info.substring("GET /api/".length())).contains("\"ar\""));
    }

    @Test
    public void accessIsChosenOnlyWithPremiumAndIsPublicForAFreeAccount() throws Exception {
        captureIndoor();
        // A second account on the pro plan supplies a premium upload token; the signed-in account
        // stays on the free plan.
        backend.createAccount("bob", "bob@example.com", "secret123");
        backend.setPlan("bob", "pro");
        String premiumToken = backend.issueUploadToken("bob");
        while (shown("Next") != null) tapText("Next");
        tapText("Advanced settings");
        assertFalse("alice is on the free plan", view("llModelAccessSettings").isShown());

        // Turning on the token switch and entering the premium token is what makes the access
        // settings appear.
        view("switchUploadToken").performClick();
        type("etAccessToken", premiumToken);
        tap("ivDone");
        waitFor(() -> view("llModelAccessSettings").isShown(), 20000);
        ((View) shown("Private").getParent()).performClick();
        tap("ivDone");
        // The choice reaches the processing info only once Done is tapped.
        assertEquals(AccessType.PRIVATE, info().getAccessType());
        type("etSkuNumber", "VASE-1");
        // Typing a SKU and then clearing it returns the form to its unchanged state, so Done must
        // be disabled.
        type("etSkuNumber", "");
        assertFalse("an edit taken back leaves nothing to apply", view("ivDone").isEnabled());

        // With the token switch turned back off, applying the form hides the access settings and
        // the access falls back to PUBLIC.
        view("switchUploadToken").performClick();
        type("etSkuNumber", "VASE-1");
        tap("ivDone");
        waitFor(() -> !view("llModelAccessSettings").isShown(), 20000);
        assertEquals(AccessType.PUBLIC, info().getAccessType());
        tap("btnBack");
        nameAndUpload("Green vase");
        // The file info is fetched under the SKU typed above, showing that the upload is keyed by
        // it and was sent as public.
        assertTrue(get("files/info/alice/VASE-1").contains("\"public\":\"true\""));
    }

    @Test
    public void backgroundImageFromTheGalleryAndAStartFrameAreUploaded() throws Exception {
        File picture = new File(App.getStoragePath(), "beach.jpg");
        // Writes a 640x480 camera frame into app storage as the picture, and the next line
        // registers it with the host gallery.
        Files.write(picture.toPath(), CameraStandIn.frame(640, 480));
        Host.gallery(picture);
        captureIndoor();
        tapText("Remove color");
        waitFor(() -> shown("Load image") != null, 20000);

        tapText("Load image");
        // Waits until the gallery list holds exactly one item, the picture registered above.
        waitFor(() -> view("rvGallery") != null && ((ViewGroup) view("rvGallery")).getChildCount() == 1, 20000);
        ((ViewGroup) view("rvGallery")).getChildAt(0).performClick();
        Launcher.settle(1000);
        // The only picture in the media store gets id 1, so the chosen background is that content
        // URI.
        assertEquals("content://media/external/images/media/1", String.valueOf(info().getEditBackgroundParams().getRemoveBgParams().getModelBackground()));

        tapText("Next");
        ModelPreviewView preview = (ModelPreviewView) byType(activity.getWindow().getDecorView(), ModelPreviewView.class);
        // Dragging across the preview scrubs it to a later frame; "First frame" then takes the
        // preview's current frame, and a value above 0 shows that the drag moved it.
        drag(preview, 0.1f, 0.9f);
        Launcher.settle(500);
        tapText("First frame");
        assertTrue(info().getFirstFrameIndex() > 0);
        assertEquals(preview.getCurrentFrame(), info().getFirstFrameIndex());

        nameAndUpload("Beach chair");
        tap("tvNegativeButton");
        waitFor(() -> listedNames().contains("Beach chair"), 20000);
    }

    @Test
    public void aFrameThatCannotBeDecodedDoesNotHoldUpTheUpload() throws Exception {
        captureIndoor();
        // Overwrites the fourth frame (index 3) with three bytes that do not form a decodable
        // image.
        Files.write(new File(info().getModelImages().get(3)).toPath(), new byte[] {1, 2, 3});
        while (shown("Next") != null) tapText("Next");
        View form = byType(activity.getWindow().getDecorView(), ModeOptionsView.class);
        ((TextView) byType(form, ClearableEditText.class)).setText("Green vase");
        tapText("Upload");
        // The upload goes on past the frame, and the user can call it off.
        waitFor(() -> view("llCancel") != null && view("llCancel").isShown(), 20000);
    }

    @Test
    public void colourAndBlurredBackgroundThenAbortAfterConfirming() {
        captureIndoor();
        ((View) shown("Background color").getParent()).performClick();
        type("etColorHex", "#FF0000");
        tap("btnSetColor");
        assertEquals("#FF0000", info().getNewBackgroundColor());

        tapText("Background blur");
        waitFor(() -> shown("Blur radius") != null, 20000);
        // Choosing blur switches the segmentation mode and enables the blur parameters.
        assertEquals(BackgroundMode.BLUR_BACKGROUND, info().getCurrentSegmentationMode());
        assertTrue(info().getEditBackgroundParams().getBlurBgParams().getAreEnabled());
        tapText("Done");

        // The first back press shows a confirmation; tvCancel dismisses it and processing stays
        // open.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Launcher.settle(500);
        tap("tvCancel");
        assertNotNull("still processing", processing());
        // A second back press, confirmed with tvAbortAndExit, ends processing and returns to the
        // Capture tab.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Launcher.settle(500);
        tap("tvAbortAndExit");
        assertNull(processing());
        assertNotNull("back on the Capture tab", view("clIndoorCapturing"));
    }

    @Test
    public void nameAndSkuAreCheckedBeforeUpload() {
        captureIndoor();
        // createModel returns the value that is later typed as the SKU, so that SKU is already
        // held by the backend.
        String taken = backend.createModel("alice", "Red chair");
        while (shown("Next") != null) tapText("Next");

        // The title is still empty here, so Upload shows the length message and no upload request
        // is sent.
        tapForMessage(shown("Upload"), "Invalid title length");
        assertFalse(backend.requests().contains("POST /api/files"));

        tapText("Advanced settings");
        type("etSkuNumber", "bad/sku");
        // The slash falls outside the allowed characters listed in the message.
        tapForMessage(view("ivDone"), "The SKU may contain only letters, digits, spaces, dots, dashes and underscores");
        type("etSkuNumber", taken);
        tap("ivDone");
        // An existing SKU is not refused; the dialog offers to replace it.
        assertEquals("Replace the existing SKU?", text("tvCenteredDialogAction"));
    }

    @Test
    public void playbackLoopsOnlyFromAFullRound() {
        onCaptureTab();
        tap("clIndoorCapturing");
        finishTutorial();
        // Captures only 300 degrees of the turn; the rotation is checked within 15 degrees.
        capture(false, 300);

        assertEquals(300, info().getRotationDegrees(), 15);
        // Short of a full round, the playback mode is BOOMERANG rather than a loop.
        assertEquals(PlaybackMode.BOOMERANG, info().getRotationMode());
    }

    /**
     * Linear search over the processing info's filters; returns the first filter of the given
     * type.
     */
    private int filterValue(EffectType type) {
        for (FilterInfo filter : info().getFilters()) if (filter.getType() == type) return filter.getFilterValue();
        throw new AssertionError(type + " missing");
    }

    /** A finger dragged across the view from one share of its width to another. */
    private static void drag(View view, float from, float to) {
        long down = SystemClock.uptimeMillis();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Coordinates are local to the view, so the drag runs along its vertical middle.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, view.getWidth() * from, y, 0));
        // Five evenly spaced moves, e.g. from 0.1 to 0.9 on a 500-px view they land at x = 130,
        // 210, 290, 370, 450.
        for (int i = 1; i <= 5; i++) {
            float x = view.getWidth() * (from + (to - from) * i / 5);
            // Moves are 20 ms apart, and the up event at 120 ms comes after the last move at 100
            // ms.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, view.getWidth() * to, y, 0));
    }
}
