package com.zenvevel.threedshot.ui.capturing.panorama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenvevel.capture2.ZoomLevelView;
import com.zenvevel.panoramatutor.PanoramaTutorFragment;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import com.zenvevel.threedshot.ui.CaptureTest;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingFragmentArgs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A panorama, its tutorial and zoom, captured with the turn played and uploaded to the model list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PanoramaCapturingFragmentTest extends CaptureTest {

    @Test
    public void panoramaCapturedAndUploadedEndsOnTheModelList() {
        onCaptureTab();
        tap("clPanorama");
        assertNotNull("first-run tutorial", find(activity.getSupportFragmentManager(), PanoramaTutorFragment.class));
        finishTutorial();
        // The camera's ultra-wide is where a panorama starts; a tap on the controls goes to 1x.
        assertTrue(byType(view("captureAndHelp"), ZoomLevelView.class).isShown());
        tap("captureAndHelp");

        ModelProcessingFragmentArgs args = ModelProcessingFragmentArgs.fromBundle(capture(true, 400).requireArguments());
        assertEquals(CapturingType.PANORAMA, args.getCapturingType());
        assertEquals(1f, args.getZoomRatio(), 0);

        nameAndUpload("Harbour");
        tap("tvNegativeButton");
        waitFor(() -> listedNames().contains("Harbour"), 20000);
    }
}
