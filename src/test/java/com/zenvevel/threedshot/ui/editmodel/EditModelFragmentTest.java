/*
 * Before each test, opens the editor for alice's only model, Red chair: sign in, launch, tap the
 * model in the list, then Options and Edit model in its dialog. The tests change fields and check
 * what the backend received or now stores: the name and private access, a too-long name kept
 * local, the Loop rotation mode with a dragged autorotate time, and a colour code that is too
 * short. Each step is followed by Launcher.settle, and where a view or request must appear,
 * ScreenTest.until polls for up to 20 s.
 */
package com.zenvevel.threedshot.ui.editmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvevel.account2.SessionManager;
import com.zenvevel.backend.BackendStandIn;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.ui.ScreenTest;
import com.zenvevel.threedshot.ui.main.MainActivity;
import com.zenvevel.update.SharedPrefsUpdateDateStore;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Editing a model's name, access, rotation mode, autorotate time and colour from its options. */
@RunWith(RobolectricTestRunner.class)
public class EditModelFragmentTest {

    /**
     * Static, so each test's backend asks for the port of the previous one; it is 0 before the
     * first.
     */
    private static int port;
    private BackendStandIn backend;
    /**
     * Id that createModel returned, used to build the info URLs.
     */
    private String chair;
    private MainActivity activity;

    @Before
    public void openEditor() {
        backend = BackendStandIn.start(port);
        port = backend.port();
        backend.pointAppHere();
        Context context = RuntimeEnvironment.getApplication();
        SessionManager.Companion.setInstance(null);
        SharedPrefsUpdateDateStore.setInstance(null);
        backend.createAccount("alice", "alice@example.com", "secret123");
        chair = backend.createModel("alice", "Red chair");
        Launcher.signIn(context, "alice", "secret123");
        activity = Launcher.launch(new Intent(Intent.ACTION_MAIN));
        Launcher.settle(2500);
        ScreenTest.until(() -> find("tvName") != null, 20_000);
        ((View) find("tvName").getParent().getParent()).performClick();
        Launcher.settle(2000);
        ScreenTest.until(() -> find("btnOptions") != null, 20_000);
        find("btnOptions").performClick();
        Launcher.settle(500);
        // Options opens a dialog, so Edit model is looked up in that dialog's window rather than
        // the activity's.
        Launcher.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tvEditModel").performClick();
        Launcher.settle(1500);
        ScreenTest.until(() -> find("etName") != null, 20_000);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void savingSendsTheNewNameAndAccess() throws Exception {
        ((EditText) find("etName")).setText("Red stool");
        ((ViewGroup) find("rvModelAccessSettings")).getChildAt(1).performClick(); // "Private"
        Launcher.settle(500);
        find("ivSave").performClick();
        Launcher.settle(2500);

        // containsAll needs the update, the access change and the info request, in any order.
        assertTrue(ScreenTest.until(() -> backend.requests().containsAll(List.of(
                "PATCH /api/files/update", "PUT /api/files/access", "GET /api/files/info/alice/" + chair)), 20_000));
        // A new connection without the app's session; 404 shows the model is no longer visible to
        // others.
        HttpURLConnection anonymous = (HttpURLConnection) new URL(backend.apiUrl() + "files/info/alice/" + chair).openConnection();
        assertEquals(404, anonymous.getResponseCode());
        find("btnBack").performClick();
        Launcher.settle(1500);
        // Back on the model page, the title must show the new name.
        assertEquals("Red stool", ScreenTest.shownText(activity.getWindow().getDecorView(), "tvTitle", "Red stool"));
    }

    @Test
    public void tooLongNameIsNotSent() {
        ((EditText) find("etName")).setText("x".repeat(76));
        // The name is 76 x's, over the allowed length, so no update request may go out.
        find("ivSave").performClick();
        Launcher.settle(500);

        assertEquals("Invalid title length", ((TextView) find("tvSnackbarMessage")).getText().toString());
        assertFalse(backend.requests().contains("PATCH /api/files/update"));
    }

    @Test
    public void chosenRotationModeAndDraggedTimeAreSaved() throws Exception {
        // Dialog count taken first, so a colour picker opened by the row tap would show up as one
        // more dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        find("clRotationMode").performClick();
        Launcher.settle(500);
        assertEquals("the rotation mode row opens no colour picker", dialogs, ShadowDialog.getShownDialogs().size());
        // The mode list opens from tvRotationMode, not from the row around it.
        find("tvRotationMode").performClick();
        Launcher.settle(1500);
        ((ViewGroup) find("rvRotationMode")).getChildAt(0).performClick(); // "Loop"
        find("btnBack").performClick();
        Launcher.settle(1500);
        View row = find("clAutorotateTime"), thumb = find("cvThumb");
        // Scrolls the autorotate row on screen so the thumb has real window coordinates for the
        // touches.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Launcher.settle(500);
        int[] at = new int[2];
        thumb.getLocationInWindow(at);
        // The drag starts at the thumb's centre, in window coordinates, and moves 100 px to the
        // right.
        float x = at[0] + thumb.getWidth() / 2f, y = at[1] + thumb.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // DOWN, MOVE and UP go through the decor view 50 ms apart, the way a finger drag arrives.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + 100, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + 100, y, 0));
        Launcher.settle(500);
        find("ivSave").performClick();
        Launcher.settle(2500);
        ScreenTest.until(() -> backend.requests().contains("PATCH /api/files/update"), 20_000);

        // The stored info is read back as JSON; data.attributes.playerSettings holds rotatemode
        // and autorotatetime.
        String info = new String(new URL(backend.apiUrl() + "files/info/alice/" + chair).openStream().readAllBytes());
        JsonObject settings = JsonParser.parseString(info).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("attributes").getAsJsonObject("playerSettings");
        assertEquals("loop", settings.get("rotatemode").getAsString());
        // Only a lower bound, because the value depends on how far the 100 px drag moved the
        // thumb.
        assertTrue(settings.toString(), settings.get("autorotatetime").getAsFloat() > 20);
    }

    @Test
    public void shortColourCodeIsRefused() {
        find("cvColor").performClick();
        Launcher.settle(500);
        // The colour picker is the latest dialog, so its fields are found in that dialog's window.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) Launcher.find(sheet, "etColorHex")).setText("#12AB");
        // #12AB has only four hex digits, and the background staying #FFFFFF shows it was not
        // applied.
        Launcher.find(sheet, "btnSetColor").performClick();
        Launcher.settle(500);

        assertEquals("#FFFFFF", ((TextView) find("tvBackgroundColor")).getText().toString());
    }

    private View find(String id) {
        return Launcher.find(activity.getWindow().getDecorView(), id);
    }
}
