package com.zenvevel.threedshot.ui.modelprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.zenvevel.blursettings.FilterSeekbarView;
import com.zenvevel.effects.EffectType;
import com.zenvevel.threedshot.ui.CaptureTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs D5 and D6: the captured shot processed (background removed with its auto-crop, a filter,
 * the playback mode), named and uploaded, ending on the model list with the new model; and the
 * rules the upload rests on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModelProcessingFragmentTest extends CaptureTest {

    @Test
    public void shotWithBackgroundRemovedAndAFilterIsUploadedToTheModelList() {
        onCaptureTab();
        tap("clIndoorCapturing");
        finishTutorial();
        capture(false, 400);

        tapText("Remove color");
        waitFor(() -> shown("Reset background") != null, 20000);
        // A mask per frame from the segmenter; the auto-crop reported (with no GL here, the mask
        // frames reach it blank, so it keeps the whole frame).
        assertEquals(info().getPreviewContainer().getCount(), info().getEditBackgroundParams().getMasks().size());
        assertNotNull(info().getEditBackgroundParams().getRemoveBgParams().getCropRect());
        assertEquals(BackgroundMode.REMOVE_BACKGROUND, info().getCurrentSegmentationMode());

        tapText("Next");
        tapText("Next");
        ((View) shown("Brightness").getParent()).performClick();
        drag(byType(activity.getWindow().getDecorView(), FilterSeekbarView.class), 0.1f, 0.9f);
        tapText("Done");
        assertTrue(filterValue(EffectType.BRIGHTNESS) > 50);

        nameAndUpload("Green vase");
        assertTrue(backend.requests().contains("POST /api/files"));
        tap("tvNegativeButton");
        waitFor(() -> listedNames().contains("Green vase"), 10000);
    }

    private int filterValue(EffectType type) {
        for (FilterInfo filter : info().getFilters()) if (filter.getType() == type) return filter.getFilterValue();
        throw new AssertionError(type + " missing");
    }

    /** A finger dragged across the view from one share of its width to another. */
    private static void drag(View view, float from, float to) {
        long down = SystemClock.uptimeMillis();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, view.getWidth() * from, y, 0));
        for (int i = 1; i <= 5; i++) {
            float x = view.getWidth() * (from + (to - from) * i / 5);
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, view.getWidth() * to, y, 0));
    }
}
