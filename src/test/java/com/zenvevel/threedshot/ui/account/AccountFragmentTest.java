package com.zenvevel.threedshot.ui.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvevel.threedshot.ui.ScreenTest;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job B16: log out from the Account tab, and the forced logout when the session has ended. */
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
    public void endedSessionForcesLogin() {
        signIn("alice", "secret123");
        start();
        backend.advanceClock(Duration.ofDays(31));

        tap("account_nav_graph");

        assertNotNull(view("btnLogin"));
        assertTrue(backend.requests().contains("POST /api/users/refresh"));
    }
}
