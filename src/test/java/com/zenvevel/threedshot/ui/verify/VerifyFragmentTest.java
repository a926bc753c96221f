/*
 * Logs in to a 2FA account with username and password, types the one-time code digit by digit, and
 * expects the main screen.
 */
package com.zenvevel.threedshot.ui.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.EditText;
import com.zenvevel.threedshot.ui.ScreenTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A login with 2FA asks for the one-time code and goes on with it. */
@RunWith(RobolectricTestRunner.class)
public class VerifyFragmentTest extends ScreenTest {

    @Test
    public void oneTimeCodeCompletesTheLogin() {
        backend.createAccount("alice", "alice@example.com", "secret123");
        backend.enableTotp("alice");
        start();
        type("etUsername", "alice");
        type("etPassword", "secret123");
        tap("btnLogin");

        ViewGroup digits = (ViewGroup) view("codeView");
        String code = backend.totpCode("alice");
        // Each child field takes one digit; nothing is tapped afterwards, so the full code itself
        // must send the login.
        for (int i = 0; i < code.length(); i++) ((EditText) digits.getChildAt(i)).setText(code.substring(i, i + 1));

        assertNotNull(whenShown("bottomNavigation"));
        // One login without the code, one with it.
        assertEquals(2, backend.requests().stream().filter("POST /api/users/login"::equals).count());
    }
}
