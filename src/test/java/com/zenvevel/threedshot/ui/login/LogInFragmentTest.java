/*
 * Drives the log-in screen through ScreenTest's type, tap, whenShown and tapForSnackbar helpers.
 * It checks that good credentials reach home, that a wrong password leaves the user on the form
 * with a message, and that an unactivated account is offered the activation email again. Each test
 * first puts its account on the backend, then starts the app. Afterwards it reads the backend's
 * request and mail logs to see which calls the app made.
 */
package com.zenvevel.threedshot.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenvevel.threedshot.ui.ScreenTest;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in, and resend the activation email. */
@RunWith(RobolectricTestRunner.class)
public class LogInFragmentTest extends ScreenTest {

    @Test
    public void logInOpensHome() {
        backend.createAccount("alice", "alice@example.com", "secret123");
        start();

        // Spaces and mixed case are typed on purpose. The assertion needs home to open anyway, so
        // the input must be trimmed and matched without regard to case on its way to the account.
        type("etUsername", " Alice@Example.com ");
        type("etPassword", "secret123");
        tap("btnLogin");

        assertNotNull(whenShown("bottomNavigation"));
        assertTrue(backend.requests().toString(), backend.requests().containsAll(
                java.util.List.of("POST /api/users/login", "GET /api/users/me")));
    }

    @Test
    public void capitalIOnATurkishPhoneLogsIn() {
        backend.createAccount("irina", "irina@example.com", "secret123");
        // Locale.setDefault is JVM-wide, so the phone's locale is saved here and put back in
        // finally to keep tr-TR out of later tests. Under tr-TR, a locale-sensitive lowercasing of
        // "Irina" gives a dotless ı, which would not match the stored "irina".
        java.util.Locale phone = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.forLanguageTag("tr-TR"));
        try {
            start();
            type("etUsername", "Irina");
            type("etPassword", "secret123");
            tap("btnLogin");

            assertNotNull(whenShown("bottomNavigation"));
        } finally {
            java.util.Locale.setDefault(phone);
        }
    }

    @Test
    public void wrongPasswordIsSaid() {
        backend.createAccount("alice", "alice@example.com", "secret123");
        start();

        type("etUsername", "alice");
        type("etPassword", "secret124");

        assertEquals("Wrong password", tapForSnackbar("btnLogin"));
        assertNotNull(view("btnLogin"));
    }

    @Test
    public void unactivatedAccountGetsTheActivationEmailAgain() throws Exception {
        // The account is registered over the REST API, not with createAccount as in the other
        // tests, so it exists but is not yet activated. A 201 status means the account was
        // created.
        assertEquals(201, post("users", "{\"data\":{\"type\":\"user\",\"id\":\"carol1\",\"attributes\":{"
                + "\"alias\":\"carol@example.com\",\"password\":\"secret123\",\"passwordRepeat\":\"secret123\",\"terms\":true}}}"));
        // With a zero cooldown, the resend is not refused for coming right after the sign-up mail.
        // That is why two activation mails are counted below.
        backend.setMailCooldown(Duration.ZERO);
        start();

        type("etUsername", "carol1");
        type("etPassword", "secret123");
        tap("btnLogin");
        assertEquals("Your email is not activated yet. Receive the activation email again?", text("tvCenteredDialogAction"));

        assertEquals("We sent you an email again.", tapForSnackbar("tvNegativeButton"));
        assertEquals(2, backend.mails().stream().filter(m -> m.kind().equals("activation")).count());
        assertTrue(backend.requests().contains("POST /api/users/challenge"));
    }
}
