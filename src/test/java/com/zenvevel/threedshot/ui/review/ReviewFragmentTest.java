/*
 * Opens a model's review screen from the model list, past the review tutorial, and checks it
 * through the review screen's view model. With AR packs it loads 12 frames and 12 masks, and two
 * taps of the capture button record a video into the media store. Without AR it loads the model's
 * 12 compressed frames, and picking a colour in the background settings sets eraser parameters.
 * openReview digs the view model out of the nested fragments; find searches the view tree for a
 * view of a given type.
 */
package com.zenvevel.threedshot.ui.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.fragment.app.Fragment;
import com.zenvevel.capture4.CaptureButton;
import com.zenvevel.device.MediaStoreStandIn;
import com.zenvevel.threedshot.Host;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.domain.entity.ArModelUnpackResult;
import com.zenvevel.threedshot.ui.ScreenTest;
import com.zenvevel.threedshot.uicomponents.review.ReviewControlsView;
import com.zenvevel.ui.base.BaseFragment;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A product review over the camera with the model's AR frames and masks (the packs the
 * stand-in makes when it processes a model), recorded and saved to the gallery; and, for a model
 * without AR packs, its own frames with the background settings' colour eraser.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewFragmentTest extends ScreenTest {

    @Test
    public void reviewWithTheModelsArPacksIsRecordedAndSaved() {
        // The backend creates this model with AR packs, so the review loads them.
        ReviewViewModel review = openReview(true);
        assertTrue(until(() -> review.getPackInfo().getValue() != null, 20_000));
        ArModelUnpackResult ar = review.getPackInfo().getValue();
        // The backend's processed model has 12 frames with a mask for each.
        assertEquals(12, ar.getImages().getCount());
        assertEquals(12, ar.getMasks().size());

        CaptureButton capture = find(activity.getWindow().getDecorView(), CaptureButton.class);
        // The first click starts recording, and the second, a second later, stops it.
        capture.performClick();
        Launcher.settle(1000);
        capture.performClick();

        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Waits up to 30 seconds for the saved video's row in the media store.
        assertTrue(until(() -> !MediaStoreStandIn.rows(videos).isEmpty(), 30_000));
        ContentValues video = MediaStoreStandIn.rows(videos).get(0);
        assertEquals("video/mp4", video.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(Environment.DIRECTORY_DCIM, video.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The row can exist before the file has content, so the test waits for a non-empty file.
        assertTrue(until(() -> new File(video.getAsString(MediaStore.MediaColumns.DATA)).length() > 0, 20_000));
    }

    @Test
    public void backgroundSettingsGiveAModelWithoutArTheirColourEraser() {
        // Without AR packs the review falls back to the model's own compressed frames.
        ReviewViewModel review = openReview(false);
        assertTrue(until(() -> review.getCompressedImage().getValue() != null, 20_000));
        assertEquals(12, review.getCompressedImage().getValue().getCount());

        ReviewControlsView controls = find(activity.getWindow().getDecorView(), ReviewControlsView.class);
        // The buttons, not the bar that holds them, are padded (their touch targets).
        assertEquals(0, controls.getPaddingTop());
        assertTrue(controls.getChildAt(0).getPaddingTop() > 0);
        // The first control opens the background settings.
        controls.getChildAt(0).performClick();
        Launcher.settle(2000);
        ViewGroup settings = (ViewGroup) view("v_review_settings");
        // The picker is the settings' second child; its second child is tapped at its on-screen
        // centre with a down and an up 50 ms apart.
        ViewGroup picker = (ViewGroup) settings.getChildAt(1);
        View frame = picker.getChildAt(1);
        int[] at = new int[2];
        frame.getLocationOnScreen(at);
        float x = at[0] + frame.getWidth() / 2f, y = at[1] + frame.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The first Button in the settings applies the chosen colour.
        find(settings, Button.class).performClick();

        assertTrue(until(() -> review.getEraserParams().getValue() != null, 20_000));
        // Applying the colour yields eraser parameters with intensity 0.15.
        assertEquals(0.15f, review.getEraserParams().getValue().getIntensity(), 0.001f);
    }

    /** From the model screen's review button, past the review's tutorial; the review screen's view model. */
    private ReviewViewModel openReview(boolean ar) {
        Host.phone();
        signIn("alice", "secret123");
        // The flag decides whether the model is created with AR packs.
        backend.createModel("alice", "Red chair", ar);
        start();
        until(() -> view("tvName") != null, 20_000);
        ((View) view("tvName").getParent().getParent()).performClick();
        Launcher.settle(2000);
        tap("recordView");
        assertTrue(until(() -> view("btnAction") != null, 20_000));
        // btnAction dismisses the review's tutorial.
        tap("btnAction");
        // The review screen is the primary navigation fragment of the first child of HomeFragment;
        // its viewModel field is cast to ReviewViewModel.
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Fragment host = home.getChildFragmentManager().getFragments().get(0);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(screen);
        return (ReviewViewModel) ((BaseFragment<?, ?>) screen).viewModel;
    }

    /**
     * Depth-first search in child order; returns the first view of the type, the root included, or
     * null when none is found.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        // The pattern variable is bound only for a ViewGroup, so for a plain view the loop does
        // not run.
        for (int i = 0; root instanceof ViewGroup group && i < group.getChildCount(); i++) {
            T found = find(group.getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
