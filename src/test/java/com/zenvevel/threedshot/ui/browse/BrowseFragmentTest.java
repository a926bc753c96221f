/*
 * Runs the Browse tab against a BackendStandIn started for each test, with accounts alice and bob
 * and one model of bob's, then signs in as alice. openBrowseTab launches MainActivity, waits for
 * the search tab and taps it, and find looks views up by resource name in the activity's window.
 * One test types a model link and checks the model page and its info request. The other types a
 * username and checks bob's list while a thread holds the backend's monitor once the user lookup
 * is recorded.
 */
package com.zenvevel.threedshot.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.zenvevel.account2.SessionManager;
import com.zenvevel.backend.BackendStandIn;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.ui.ScreenTest;
import com.zenvevel.threedshot.ui.main.MainActivity;
import com.zenvevel.update.SharedPrefsUpdateDateStore;
import java.util.concurrent.locks.LockSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening another user's model by its link, and their model list by username. */
@RunWith(RobolectricTestRunner.class)
public class BrowseFragmentTest {

    /**
     * Static, so each test's backend asks for the port the previous one got; it is 0, the int
     * default, before the first test.
     */
    private static int port;
    private BackendStandIn backend;
    private Context context;
    /**
     * Id returned by createModel for bob's model, used both in the link and in the expected info
     * request.
     */
    private String clock;

    @Before
    public void startBackend() {
        backend = BackendStandIn.start(port);
        port = backend.port();
        backend.pointAppHere();
        context = RuntimeEnvironment.getApplication();
        // Both singletons are nulled so that no instance left by a previous test is reused with
        // this backend.
        SessionManager.Companion.setInstance(null);
        SharedPrefsUpdateDateStore.setInstance(null);
        backend.createAccount("alice", "alice@example.com", "secret123");
        backend.createAccount("bob", "bob@example.com", "secret123");
        clock = backend.createModel("bob", "Old clock");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void linkOpensThatModel() {
        MainActivity activity = openBrowseTab();

        ((EditText) find(activity, "etUrl")).setText("https://3d.models.example/u/bob/" + clock);
        // The link ends in the username and model id, and the assertion below expects the app to
        // request GET /api/files/info/bob/<id> from it.
        find(activity, "btnBrowseByUrl").performClick();
        Launcher.settle(2500);

        assertEquals("Old clock", ScreenTest.shownText(activity.getWindow().getDecorView(), "tvTitle", "Old clock"));
        assertNotNull(find(activity, "btnOptions"));
        assertTrue(backend.requests().contains("GET /api/files/info/bob/" + clock));
    }

    @Test
    public void usernameOpensTheirModelList() {
        MainActivity activity = openBrowseTab();
        // After the lookup, the stand-in answers late, as a real network would: the list screen lays out first.
        new Thread(() -> {
            while (!backend.requests().contains("GET /api/users/bob")) Thread.onSpinWait();
            // Waits 700 ms (700_000_000 ns) while holding the backend's monitor; it takes the lock
            // only after the GET /api/users/bob request is recorded.
            synchronized (backend) { LockSupport.parkNanos(700_000_000L); }
        }).start();

        ((EditText) find(activity, "etAccountName")).setText("Bob ");
        // "Bob " has a capital and a trailing space, yet the request checked is /api/users/bob, so
        // the name must be trimmed and lower-cased.
        find(activity, "btnBrowse").performClick();
        Launcher.settle(2500);

        assertEquals("Old clock", ScreenTest.shownText(activity.getWindow().getDecorView(), "tvName", "Old clock"));
        assertTrue(backend.requests().contains("GET /api/users/bob"));
        String screen = com.zenvevel.threedshot.SignedIn.screen(activity);
        assertFalse("no stats are asked for another user, so no skeleton waits for them:\n" + screen, screen.contains("SlidingView"));
        assertTrue(backend.requests().contains("GET /api/files"));
    }

    /**
     * Signs in, launches the main screen and opens the Browse tab; the bottom navigation can take
     * up to 20 s to appear.
     */
    private MainActivity openBrowseTab() {
        Launcher.signIn(context, "alice", "secret123");
        MainActivity activity = Launcher.launch(new Intent(Intent.ACTION_MAIN));
        Launcher.settle(2500);
        ScreenTest.until(() -> find(activity, "search_nav_graph") != null, 20_000);
        find(activity, "search_nav_graph").performClick();
        Launcher.settle(1000);
        return activity;
    }

    /**
     * Searches the whole window, so views inside nested fragments are found too.
     */
    private static View find(MainActivity activity, String id) {
        return Launcher.find(activity.getWindow().getDecorView(), id);
    }
}
