package com.zenvevel.threedshot.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvevel.threedshot.SignedIn;
import com.zenvevel.threedshot.ui.ScreenTest;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs B9 (the avatar's gallery choice) and B16: log out from the Account tab (after a stored or a
 * typed log-in), and the forced logout when the session has ended.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest extends ScreenTest {

    @Test
    public void logOutReturnsToLogin() {
        signIn("alice", "secret123");
        start();
        tap("account_nav_graph");

        tap("btnLogout");
        tap("tvLogout");

        assertNotNull(view("btnLogin"));
        assertNull(view("bottomNavigation"));
        assertTrue(backend.requests().contains("POST /api/users/logout"));
    }

    @Test
    public void logOutAfterATypedLogInLeavesOnlyLoginAndTheNextAccountSeesItsOwnModels() {
        backend.createAccount("alice", "alice@example.com", "secret123");
        backend.createAccount("bobby1", "bob@example.com", "secret123");
        backend.createModel("alice", "Red chair");
        backend.createModel("bobby1", "Blue lamp");
        start();

        logIn("alice");
        logOut();
        assertNull(view("bottomNavigation"));
        logIn("bobby1");
        String home = SignedIn.screen(activity);
        assertTrue(home, home.contains("Blue lamp") && !home.contains("Red chair"));
        logOut();

        assertNull(view("bottomNavigation"));
        assertEquals(2, backend.requests().stream().filter("POST /api/users/logout"::equals).count());
    }

    private void logIn(String user) {
        type("etUsername", user);
        type("etPassword", "secret123");
        tap("btnLogin");
    }

    private void logOut() {
        tap("account_nav_graph");
        tap("btnLogout");
        tap("tvLogout");
    }

    @Test
    public void galleryChoiceForTheAvatarHandsThePickerItsCropParams() {
        signIn("alice", "secret123");
        start();
        tap("account_nav_graph");
        tap("ivUserImage");

        // Threw NullPointerException (showImagePicker's params) while the avatar's dialog had none.
        // The picker then opens the camera through libnative, so the job is followed up to the click.
        view("tvChooseFromGallery").performClick();
    }

    @Test
    public void endedSessionForcesLogin() {
        signIn("alice", "secret123");
        start();
        backend.advanceClock(Duration.ofDays(31));

        tap("account_nav_graph");

        assertNotNull(view("btnLogin"));
        assertTrue(backend.requests().contains("POST /api/users/refresh"));
    }
}
