/*
 * Checks the change-password form on the Account tab against ScreenTest's backend. A valid change
 * is sent as PATCH /api/users/reset, and the new password then logs in. A short new password or a
 * wrong current one only shows a snackbar. openAndFill signs in, opens the form, and types the
 * current password and the new one twice.
 */
package com.zenvevel.threedshot.ui.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenvevel.threedshot.ui.ScreenTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change the password from the Account tab. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordFragmentTest extends ScreenTest {

    private void openAndFill(String current, String next) {
        signIn("alice", "secret123");
        start();
        tap("account_nav_graph");
        tap("btnChangePassword");
        type("etCurrentPassword", current);
        type("etNewPassword", next);
        type("etRepeatPassword", next);
    }

    @Test
    public void newPasswordIsSaved() throws Exception {
        // newsecret1 has 10 characters and is accepted; short12 below has 7 and is refused.
        openAndFill("secret123", "newsecret1");
        tap("ivDone");

        assertNotNull(whenShown("btnLogout"));
        assertTrue(backend.requests().contains("PATCH /api/users/reset"));
        // A separate login with the new password answered 200 shows the backend stored it.
        assertEquals(200, logInStatus("alice", "newsecret1"));
        tap("btnChangePassword");
        assertNotNull("opened again, the form stays", view("etCurrentPassword"));
    }

    @Test
    public void tooShortNewPasswordIsRefused() {
        openAndFill("secret123", "short12");

        // Refused before any request, so no PATCH reaches the backend.
        assertEquals("Invalid password length", tapForSnackbar("ivDone"));
        assertFalse(backend.requests().contains("PATCH /api/users/reset"));
    }

    @Test
    public void wrongCurrentPasswordIsSaid() {
        openAndFill("secret124", "newsecret1");

        assertEquals("Wrong password", tapForSnackbar("ivDone"));
        assertNotNull(view("etCurrentPassword"));
    }
}
