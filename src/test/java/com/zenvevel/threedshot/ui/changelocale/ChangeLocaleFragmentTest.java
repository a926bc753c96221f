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

/** Job B12: the app language, chosen under Advanced settings. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLocaleFragmentTest {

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

        row(SignedIn.view(activity, "rvLocales"), "Deutsch").performClick();
        Launcher.settle(1000);

        View german = row(SignedIn.view(activity, "rvLocales"), "Deutsch");
        assertEquals(View.VISIBLE, german.findViewById(com.zenvevel.threedshot.R.id.ivCheck).getVisibility());
        assertEquals(Locale.GERMAN.getLanguage(), activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("GERMAN", context.getSharedPreferences("locale_prefs", Context.MODE_PRIVATE).getString("arg_locale", null));
    }

    private static View row(View list, String title) {
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(com.zenvevel.threedshot.R.id.tvTitle);
            if (text != null && title.contentEquals(text.getText())) return rows.getChildAt(i);
        }
        throw new AssertionError("No row " + title);
    }
}
