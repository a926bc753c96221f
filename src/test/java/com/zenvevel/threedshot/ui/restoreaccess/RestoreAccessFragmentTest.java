/*
 * Covers the forgot-password flow against the backend. A reset request sends a "reset" mail, a
 * resend goes through when the mail cooldown is zero and is refused when the default cooldown
 * applies, and the confirmation screen leads back to log in.
 */
package com.zenvevel.threedshot.ui.restoreaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zenvevel.threedshot.ui.ScreenTest;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Restore access asks for a reset email, can ask again, and goes back to log in. */
@RunWith(RobolectricTestRunner.class)
public class RestoreAccessFragmentTest extends ScreenTest {

    @Test
    public void resetEmailIsSentAgainAndLogInFollows() {
        backend.createAccount("alice", "alice@example.com", "secret123");
        // A zero cooldown lets the resend go through at once; askingAgainTooSoonIsSaid keeps the
        // default and gets the refusal.
        backend.setMailCooldown(Duration.ZERO);
        start();
        tap("btnForgotPassword");
        type("etEmailOrUsername", "alice@example.com");
        tap("btnRequestPassword");

        assertNotNull(whenShown("tvContent"));
        assertEquals("reset", backend.lastMail("alice").kind());
        assertEquals("We sent you an email again.", tapForSnackbar("btnResendEmail"));
        // Both the first request and the resend post to the reset endpoint.
        assertEquals(2, backend.requests().stream().filter("POST /api/users/reset"::equals).count());

        tap("btnLogIn");
        assertNotNull(view("btnLogin"));
    }

    @Test
    public void askingAgainTooSoonIsSaid() {
        backend.createAccount("alice", "alice@example.com", "secret123");
        start();
        tap("btnForgotPassword");
        type("etEmailOrUsername", "alice");
        tap("btnRequestPassword");

        // Under the default cooldown the resend is refused, and only the first mail exists.
        assertEquals("The email has already been sent, please check your inbox", tapForSnackbar("btnResendEmail"));
        assertEquals(1, backend.mails().size());
    }
}
