/*
 * Plays indoor captures on the Capture tab with CaptureTest's helpers and the Host controls hold
 * and turn. One test runs a full capture and checks the arguments handed to processing. Another
 * reads the presenter's ScanMessage state after a fast turn and after a backwards turn. The last
 * detaches and reattaches the capture fragment during a capture and checks that its view is made
 * again.
 */
package com.zenvevel.threedshot.ui.capturing.horizontal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvevel.capture4.CaptureButton;
import com.zenvevel.threedshot.Host;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import com.zenvevel.threedshot.domain.entity.ScanMessage;
import com.zenvevel.threedshot.ui.CaptureTest;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingFragmentArgs;
import com.zenvevel.tutorial.IndoorTutorialFragment;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A round walk around an object, captured with the turn played, and the rotation warnings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HorizontalCapturingFragmentTest extends CaptureTest {

    @Test
    public void indoorObjectCapturedByTurningOpensProcessingWithItsFrames() {
        onCaptureTab();
        tap("clIndoorCapturing");
        assertNotNull("first-run tutorial", find(activity.getSupportFragmentManager(), IndoorTutorialFragment.class));
        finishTutorial();

        // capture returns the processing fragment, and its bundle is parsed with the generated
        // ModelProcessingFragmentArgs.fromBundle.
        ModelProcessingFragmentArgs args = ModelProcessingFragmentArgs.fromBundle(capture(false, 400).requireArguments());

        assertEquals(CapturingType.INDOOR, args.getCapturingType());
        assertTrue("a full round", args.getRotationAngle() >= 360);
        assertTrue(args.getFilePaths().length > 20);
        // Every listed path must name a file that exists and is not empty.
        for (String frame : args.getFilePaths()) assertTrue(frame, new File(frame).length() > 0);
        assertEquals(800, args.getInputWidth());
        assertNull("processing replaces the capture screen", find(activity.getSupportFragmentManager(), HorizontalCapturingFragment.class));
    }

    @Test
    public void turningTooFastOrBackwardsWarns() {
        onCaptureTab();
        tap("clIndoorCapturing");
        finishTutorial();
        // The presenter is taken before the capture starts; its state LiveData is read after each
        // turn.
        HorizontalCapturingPresenter capture = find(activity.getSupportFragmentManager(), HorizontalCapturingFragment.class).getViewModel();
        Host.hold();
        Launcher.settle(500);
        byType(activity.getWindow().getDecorView(), CaptureButton.class).performClick();

        // 90 degrees in 300 ms; at the 15 degrees a report in the message below that is 6 reports,
        // each over the indoor limit of 10.
        Host.turn(90, 300);
        Launcher.settle(600);
        assertEquals("15 degrees a report, over the indoor limit of 10", ScanMessage.HIGH_SPEED, capture.getState().getValue());

        // Turning back 45 degrees over 1.5 s is far slower than the first turn (90 in 0.3 s), so
        // the reversed direction is what the state must show.
        Host.turn(-45, 1500);
        Launcher.settle(1800);
        assertEquals(ScanMessage.WRONG_DIRECTION, capture.getState().getValue());
    }

    @Test
    public void viewMadeAgainDuringACaptureDoesNotDrawItsRecycledFirstFrame() {
        onCaptureTab();
        tap("clIndoorCapturing");
        finishTutorial();
        HorizontalCapturingFragment screen = find(activity.getSupportFragmentManager(), HorizontalCapturingFragment.class);
        Host.hold();
        Launcher.settle(500);
        byType(activity.getWindow().getDecorView(), CaptureButton.class).performClick();
        Host.turn(20, 1000);
        // The presenter must have posted a preview first, so a frame exists when the view is made
        // again.
        waitFor(() -> screen.getViewModel().getPreview().getValue() != null, 20000);

        // The view goes and comes back while the screen and its view model stay.
        screen.getParentFragmentManager().beginTransaction().detach(screen).commitNow();
        screen.getParentFragmentManager().beginTransaction().attach(screen).commitNow();
        // Reaching this line means the reattach ran to the end, and the fragment must have a view
        // again.
        assertNotNull(screen.getView());
    }
}
