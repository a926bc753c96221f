/*
 * Launches the app with a backend, fills sign-up step 1, and on the details step opens the first
 * link in the terms text. It checks the URL the policy web view loaded, then that accepting the
 * policy ticks the terms checkbox.
 */
package com.zenvevel.threedshot.ui.privacypolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;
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

/** Job E1: a policy page opened from the sign-up details, then accepted. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyFragmentTest {

    /**
     * Static, so it outlives each test instance: it starts at 0, then holds the port the last
     * backend reported, and the next test's backend is started with it.
     */
    private static int port;
    private BackendStandIn backend;
    private Context context;

    @Before
    public void startBackend() {
        // The backend has to start before the port is read back from it.
        backend = SignedIn.backend(port);
        port = backend.port();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        // Stopped after each test so the next test's backend can take the same port.
        backend.stop();
    }

    @Test
    public void privacyPolicyOpensInTheWebViewAndAcceptTicksTheTerms() {
        MainActivity activity = Launcher.launch(new Intent(Intent.ACTION_MAIN));
        Launcher.settle(2000);
        SignedIn.tap(activity, "btnSignUp", 1000);
        SignedIn.type(activity, "etUsername", "bob");
        SignedIn.type(activity, "etEmail", "bob@example.com");
        SignedIn.type(activity, "etPassword", "secret123");
        SignedIn.type(activity, "etRepeatPassword", "secret123");
        Launcher.settle(300);
        SignedIn.tap(activity, "btnContinue", 2000);

        TextView terms = (TextView) SignedIn.view(activity, "tvTermsOfUse");
        // Takes the clickable spans of the terms text; the first one is the link that opens the
        // privacy policy.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        links[0].onClick(terms);
        Launcher.settle(1500);
        WebView page = (WebView) SignedIn.view(activity, "wvPrivacyPolicy");
        // The Robolectric WebView shadow records the last URL handed to loadUrl.
        assertEquals("https://3d.vendor.example/policies/privacy", shadowOf(page).getLastLoadedUrl());

        // Accepting on the policy page ticks the terms checkbox on the sign-up details.
        SignedIn.tap(activity, "tvAccept", 1500);
        assertTrue(((CompoundButton) SignedIn.view(activity, "cbTerms")).isChecked());
    }
}
