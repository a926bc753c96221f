/*
 * Checks choosing Italian under Account, Advanced settings. The chosen row shows its check, the
 * activity's configuration switches to Italian, the choice is stored in locale_prefs, and the
 * Account tab's labels then read in Italian. SignedIn supplies the backend, the signed-in Account
 * tab and the tap, text and view helpers, and row finds a list row by its title.
 */
package com.zenvevel.threedshot.ui.changelocale;

import static com.zenvevel.threedshot.SignedIn.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.Locale;
import android.content.Context;
import com.zenvevel.backend.BackendStandIn;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.SignedIn;
import com.zenvevel.threedshot.ui.main.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app language, chosen under Advanced settings. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLocaleFragmentTest {

    /**
     * Static, so each test's backend asks for the previous test's port; it is 0 before the first.
     */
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
    public void pickedLanguageIsCheckedAppliedAndStored() {
        MainActivity activity = SignedIn.onAccountTab(backend, context);
        tap(activity, "btnAdvancedSettings", 2000);
        tap(activity, "tvCurrentAppLocale", 1500);

        row(SignedIn.view(activity, "rvLocales"), "Italiano").performClick();
        Launcher.settle(1000);

        // Looked up again after the settle instead of reusing the clicked view, so the check reads
        // the row as the list now shows it.
        View italian = row(SignedIn.view(activity, "rvLocales"), "Italiano");
        assertEquals(View.VISIBLE, italian.findViewById(com.zenvevel.threedshot.R.id.ivCheck).getVisibility());
        assertEquals(Locale.ITALIAN.getLanguage(), activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The stored value is the name ITALIAN under arg_locale, not the language code "it".
        assertEquals("ITALIAN", context.getSharedPreferences("locale_prefs", Context.MODE_PRIVATE).getString("arg_locale", null));
        // Two backs: out of the language list, then out of Advanced settings, onto the Account tab
        // whose labels are checked.
        tap(activity, "btnBack", 1000);
        tap(activity, "btnBack", 1500);
        assertEquals("Esci", SignedIn.text(activity, "btnLogout"));
        assertEquals("Cambia password", SignedIn.text(activity, "btnChangePassword"));
    }

    /**
     * Scans only the rows currently laid out as the list's children, compares tvTitle exactly, and
     * throws an AssertionError if no row matches.
     */
    private static View row(View list, String title) {
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(com.zenvevel.threedshot.R.id.tvTitle);
            if (text != null && title.contentEquals(text.getText())) return rows.getChildAt(i);
        }
        throw new AssertionError("No row " + title);
    }
}
