/*
 * Exercises sign-up step 2. A completed sign-up posts the account, sends an activation mail and,
 * once activated, allows log-in with the stored name. Leaving the terms unticked shows a snackbar
 * and no account is posted.
 */
package com.zenvevel.threedshot.ui.signup.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenvevel.threedshot.ui.ScreenTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-up step 2 sends the whole sign-up once the terms and the TOS are accepted. */
@RunWith(RobolectricTestRunner.class)
public class SignUpDetailsFragmentTest extends ScreenTest {

    @Test
    public void acceptedSignUpCreatesTheAccount() throws Exception {
        start();
        signUpStepOne("bobby1", "bob@example.com", "secret123");

        signUpStepTwo("Bob Stone");

        // The resend button belongs to the screen shown after a successful sign-up.
        assertNotNull(whenShown("btnResendEmail"));
        assertTrue(backend.requests().contains("POST /api/users"));
        assertEquals("activation", backend.lastMail("bob@example.com").kind());
        // The account has to be activated before logging in returns 200.
        backend.activate("bobby1");
        assertEquals(200, logInStatus("bob@example.com", "secret123"));
        assertTrue(get("users/bobby1"), get("users/bobby1").contains("\"name\":\"Bob Stone\""));
    }

    @Test
    public void termsMustBeAccepted() {
        start();
        signUpStepOne("bobby1", "bob@example.com", "secret123");
        // Name and birthday are filled, but the terms are left unticked.
        type("etName", "Bob");
        tap("etBirthday");
        tap("tvOk");

        assertEquals("Please accept the terms", tapForSnackbar("btnSignUp"));
        // The check happens before any request, so no account is posted.
        assertFalse(backend.requests().contains("POST /api/users"));
    }
}
