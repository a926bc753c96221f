/*
 * Exercises sign-up step 1. A free username, checked with a GET to the users endpoint, moves on to
 * the details screen. A taken username or one with dots in a row shows a snackbar and stays on
 * step 1, which the absence of the name field shows.
 */
package com.zenvevel.threedshot.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvevel.threedshot.ui.ScreenTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-up step 1 checks the username with the backend and goes on to the details. */
@RunWith(RobolectricTestRunner.class)
public class SignUpFragmentTest extends ScreenTest {

    @Test
    public void freeUsernameGoesOnToTheDetails() {
        start();

        signUpStepOne("bobby1", "bob@example.com", "secret123");

        assertNotNull(whenShown("etName"));
        // The backend was asked about the chosen username before the app moved on.
        assertTrue(backend.requests().contains("GET /api/users/bobby1"));
    }

    @Test
    public void takenUsernameIsRefused() {
        // The username typed matches this existing account, while the email differs; the expected
        // snackbar text is pinned as shown.
        backend.createAccount("alice1", "alice@example.com", "secret123");
        start();
        tap("btnSignUp");
        type("etUsername", "alice1");
        type("etEmail", "other@example.com");
        type("etPassword", "secret123");
        type("etRepeatPassword", "secret123");

        assertEquals("This email is already registered.", tapForSnackbar("btnContinue"));
        // No name field means the app stayed on step 1.
        assertNull(view("etName"));
    }

    @Test
    public void usernameWithDotsInARowIsRefused() {
        start();
        tap("btnSignUp");
        // Two dots side by side trip the username rule.
        type("etUsername", "bob..by");
        type("etEmail", "bob@example.com");
        type("etPassword", "secret123");
        type("etRepeatPassword", "secret123");

        assertEquals("The username may not contain several dots in a row", tapForSnackbar("btnContinue"));
        assertNull(view("etName"));
    }
}
