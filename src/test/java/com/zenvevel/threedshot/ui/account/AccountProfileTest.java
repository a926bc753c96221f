package com.zenvevel.threedshot.ui.account;

import static com.zenvevel.threedshot.SignedIn.tap;
import static com.zenvevel.threedshot.SignedIn.text;
import static com.zenvevel.threedshot.SignedIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.google.gson.JsonObject;
import com.zenvevel.backend.BackendStandIn;
import com.zenvevel.threedshot.SignedIn;
import com.zenvevel.threedshot.ui.ScreenTest;
import com.zenvevel.threedshot.ui.main.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Account tab shows and saves the profile's name, website and bio. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {

    private static int port;
    private BackendStandIn backend;
    private Context context;

    @Before
    public void startBackend() {
        backend = SignedIn.backend(port);
        port = backend.port();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void editedProfileIsSavedToTheAccount() {
        MainActivity activity = SignedIn.onAccountTab(backend, context);

        type(activity, "etName", "Alice Liddell");
        type(activity, "etWebSite", "alice.example.com");
        type(activity, "etBio", "I shoot chairs");
        tap(activity, "ivDone", 2000);

        assertTrue(ScreenTest.until(() -> backend.requests().contains("PATCH /api/users/me"), 20_000));
        ScreenTest.until(() -> text(activity, "etWebSite").equals("http://alice.example.com"), 20_000);
        assertEquals("http://alice.example.com", text(activity, "etWebSite"));
        JsonObject profile = SignedIn.profile(backend);
        assertEquals("Alice Liddell", profile.get("name").getAsString());
        assertEquals("http://alice.example.com", profile.get("website").getAsString());
        assertEquals("I shoot chairs", profile.get("shortDescription").getAsString());
    }

    @Test
    public void invalidWebsiteIsRefusedWithoutARequest() {
        MainActivity activity = SignedIn.onAccountTab(backend, context);

        type(activity, "etWebSite", "not a site");
        // A short settle is enough because the refusal needs no request; text still waits up to 20
        // seconds for the snackbar.
        tap(activity, "ivDone", 300);

        assertEquals("Invalid website link", text(activity, "tvSnackbarMessage"));
        // Checked right after the snackbar, so a PATCH sent during the waits would fail the test.
        assertFalse(backend.requests().contains("PATCH /api/users/me"));
    }
}
