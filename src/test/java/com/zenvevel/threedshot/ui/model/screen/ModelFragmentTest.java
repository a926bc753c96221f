/*
 * Opens alice's newest model from the list before each test, then checks the model screen: the
 * player WebView's URL and cookie, sharing the model link through the options sheet, and deleting
 * with a confirmation. Three models are created so that after each deletion the next newest one
 * comes to the top of the list. openFirst clicks the top row, option opens the options sheet and
 * taps one entry, and dialogFragment picks the first DialogFragment from the activity's fragment
 * manager.
 */
package com.zenvevel.threedshot.ui.model.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.zenvevel.account2.SessionManager;
import com.zenvevel.backend.BackendStandIn;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.ui.ScreenTest;
import com.zenvevel.threedshot.ui.main.MainActivity;
import com.zenvevel.update.SharedPrefsUpdateDateStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Viewing one of my models, sharing its link and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class ModelFragmentTest {

    private static int port;
    private BackendStandIn backend;
    private Context context;
    private String chair;
    private MainActivity activity;

    @Before
    public void startBackend() {
        backend = BackendStandIn.start(port);
        port = backend.port();
        backend.pointAppHere();
        context = RuntimeEnvironment.getApplication();
        SessionManager.Companion.setInstance(null);
        SharedPrefsUpdateDateStore.setInstance(null);
        backend.createAccount("alice", "alice@example.com", "secret123");
        backend.createModel("alice", "Green vase");
        backend.createModel("alice", "Blue lamp");
        // Red chair is created last, so it is the one openFirst opens; its id is kept for the URL,
        // share and delete checks.
        chair = backend.createModel("alice", "Red chair");
        Launcher.signIn(context, "alice", "secret123");
        activity = Launcher.launch(new Intent(Intent.ACTION_MAIN));
        Launcher.settle(2500);
        // Every test begins on the model screen of Red chair.
        openFirst();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void tappingAModelShowsItInThePlayer() {
        assertEquals("Red chair", ScreenTest.shownText(root(), "tvTitle", "Red chair"));
        WebView player = (WebView) find("modelView");
        String loaded = shadowOf(player).getLastLoadedUrl();
        // The player loads this model's embed page under the backend's web URL, with a query
        // string after the id.
        assertTrue(loaded, loaded.startsWith(backend.webUrl() + "/embed/" + chair + "?"));
        String cookie = shadowOf(player).getLastAdditionalHttpHeaders().get("Cookie");
        // The session JWT reaches the player as a Cookie header on the load, not in the URL.
        assertTrue(cookie, cookie.contains("jwt="));
    }

    @Test
    public void shareSendsTheModelLink() {
        option("tvShare");

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://viewer.example/u/alice/" + chair, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteAsksThenRemovesTheModel() {
        option("tvDelete");
        DialogFragment confirm = dialogFragment();
        // The confirmation's text must be the app's delete-question string.
        assertEquals(context.getString(R.string.threedshot_messages_delete_question),
                ((TextView) confirm.requireView().findViewById(R.id.tvCenteredDialogAction)).getText().toString());

        confirm.requireView().findViewById(R.id.tvPositiveButton).performClick();
        Launcher.settle(2500);

        // The DELETE call is polled for, and a null fileStatus then shows the backend no longer
        // holds the file.
        assertTrue(ScreenTest.until(() -> backend.requests().contains("DELETE /api/files/" + chair), 20_000));
        assertNull(backend.fileStatus(chair));
        // After the delete the screen returns to the list, where Blue lamp is now first and
        // modelRefresh must be present.
        assertEquals("Blue lamp", ScreenTest.shownText(root(), "tvName", "Blue lamp"));
        assertNotNull(find("modelRefresh"));

        // Deleting Blue lamp as well leaves Green vase as the only model, which the list and then
        // the model screen must show.
        openFirst();
        option("tvDelete");
        dialogFragment().requireView().findViewById(R.id.tvPositiveButton).performClick();
        ScreenTest.shownText(root(), "tvName", "Green vase");
        openFirst();
        assertEquals("Green vase", ScreenTest.shownText(root(), "tvTitle", "Green vase"));
    }

    private void openFirst() {
        ScreenTest.until(() -> find("tvName") != null, 20_000);
        ((View) find("tvName").getParent().getParent()).performClick();
        Launcher.settle(2000);
        ScreenTest.until(() -> find("btnOptions") != null, 20_000);
    }

    private void option(String id) {
        find("btnOptions").performClick();
        Launcher.settle(500);
        // The options sheet is a plain Dialog, taken as the latest dialog shown and searched
        // through its own window's decor view.
        Dialog sheet = ShadowDialog.getLatestDialog();
        Launcher.find(sheet.getWindow().getDecorView(), id).performClick();
        Launcher.settle(1500);
    }

    private DialogFragment dialogFragment() {
        // Only the activity's top-level fragments are searched. If no DialogFragment is there, the
        // test fails with an AssertionError.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment dialog) return dialog;
        }
        throw new AssertionError("no dialog shown");
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private View find(String id) {
        return Launcher.find(root(), id);
    }
}
