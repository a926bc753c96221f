/*
 * After a full sign-up, resending the confirmation posts a challenge request and leads to a second
 * mail, and "Log in" opens the login screen.
 */
package com.zenvevel.threedshot.ui.signup.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenvevel.threedshot.ui.ScreenTest;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After sign-up, the confirmation email is sent again and "Log in" leads to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SignUpSuccessFragmentTest extends ScreenTest {

    @Test
    public void resendThenLogIn() {
        // A zero cooldown lets the resend go through at once.
        backend.setMailCooldown(Duration.ZERO);
        start();
        signUpStepOne("bobby1", "bob@example.com", "secret123");
        signUpStepTwo("Bob");

        assertEquals("We sent you an email again.", tapForSnackbar("btnResendEmail"));
        // The activation mail from sign-up plus the resent one make two.
        assertEquals(2, backend.mails().size());
        assertTrue(backend.requests().contains("POST /api/users/challenge"));

        tap("btnLogIn");
        assertNotNull(view("btnLogin"));
    }
}
