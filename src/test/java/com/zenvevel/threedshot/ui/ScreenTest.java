package com.zenvevel.threedshot.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.zenvevel.account2.SessionManager;
import com.zenvevel.backend.BackendStandIn;
import com.zenvevel.prefs.AliasStoreImpl;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.SignedIn;
import com.zenvevel.threedshot.ui.main.MainActivity;
import com.zenvevel.threedshot.uicomponents.profileimage.ProfileImage;
import com.zenvevel.update.SharedPrefsUpdateDateStore;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the screen tests: the stand-in on one port for the whole JVM (the app keeps its HTTP
 * clients across test classes), a fresh start of the app's singletons, and a user's hands on the
 * screen: typing into fields, tapping views (in dialogs too) and reading the snackbar.
 */
public abstract class ScreenTest {
    private static final String PORT = "threedshot.test.port";
    protected BackendStandIn backend;
    protected MainActivity activity;

    @Before
    public void startBackend() {
        backend = BackendStandIn.start(Integer.getInteger(PORT, 0));
        System.setProperty(PORT, String.valueOf(backend.port()));
        backend.pointAppHere();
        SessionManager.Companion.setInstance(null);
        SharedPrefsUpdateDateStore.setInstance(null);
        AliasStoreImpl.setInstance(null);
    }

    @After
    public void stopBackend() {
        Launcher.leave(); // a test's screens left running would answer the next test's events with their own session
        backend.stop();
    }

    protected void start() {
        activity = Launcher.launch(new Intent(Intent.ACTION_MAIN));
        Launcher.settle(1500);
    }

    protected void signIn(String user, String password) {
        backend.createAccount(user, user + "@example.com", password);
        Launcher.signIn(RuntimeEnvironment.getApplication(), user, password);
    }

    /** The shown view with this id name, on the screen or in a dialog; null when there is none. */
    protected View view(String idName) {
        View found = Launcher.find(activity.getWindow().getDecorView(), idName);
        if (found == null) found = inDialogs(activity.getSupportFragmentManager(), idName);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (found == null && dialog != null && dialog.isShowing()) {
            found = Launcher.find(dialog.getWindow().getDecorView(), idName);
        }
        return found;
    }

    /** The view with this id name once it is shown (its screen may wait on a request; the machine may be slow); null when it never is. */
    protected View whenShown(String idName) {
        until(() -> view(idName) != null, 20_000);
        return view(idName);
    }

    protected void type(String idName, String text) {
        ((TextView) whenShown(idName)).setText(text);
    }

    protected void tap(String idName) {
        whenShown(idName).performClick();
        Launcher.settle(1500);
    }

    /** Taps and waits for the snackbar (shown for a few seconds only); returns its text, or null. */
    protected String tapForSnackbar(String idName) {
        view(idName).performClick();
        until(() -> snackbar() != null, 20_000);
        View message = snackbar();
        return message == null ? null : ((TextView) message).getText().toString();
    }

    /** The app's own snackbar layout, or Material's plain one. */
    private View snackbar() {
        View custom = view("tvSnackbarMessage");
        return custom != null ? custom : view("snackbar_text");
    }

    /** Settles until done holds (the machine may be slow), at most millis; returns whether it held. */
    public static boolean until(java.util.function.BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            Launcher.settle(100);
        }
        return true;
    }

    /** The text of the view with this id name under root once it reads expected (it may wait on a request; the machine may be slow); else what it reads when the wait ends. */
    public static String shownText(View root, String idName, String expected) {
        until(() -> Launcher.find(root, idName) instanceof TextView shown && expected.contentEquals(shown.getText()), 20_000);
        return ((TextView) Launcher.find(root, idName)).getText().toString();
    }

    /** On the crop screen: waits for its image, confirms the crop and the account's change; returns the avatar the stand-in was sent, once the account shows it. */
    protected Bitmap avatarCroppedAndUploaded() throws IOException {
        assertTrue(until(() -> view("clImage") != null
                && ((ImageView) ((ViewGroup) view("clImage")).getChildAt(0)).getDrawable() != null, 20_000));
        tap("ivDone");
        assertTrue(until(() -> view("ivUserImage") != null, 20_000));
        tap("ivDone");

        assertTrue(until(() -> SignedIn.profile(backend).has("profileLogo"), 20_000));
        Bitmap uploaded;
        try (InputStream in = new URL(SignedIn.profile(backend).get("profileLogo").getAsString()).openStream()) {
            uploaded = BitmapFactory.decodeStream(in);
        }
        ProfileImage shown = (ProfileImage) view("ivUserImage");
        assertTrue(until(() -> shown.getBitmap() != null, 20_000));
        assertEquals(uploaded.getWidth(), shown.getBitmap().getWidth());
        return uploaded;
    }

    protected String text(String idName) {
        return ((TextView) whenShown(idName)).getText().toString();
    }

    /** A request of the host's own to the stand-in (not through the app); returns the status. */
    protected int post(String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.apiUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }

    protected String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.apiUrl() + path).openConnection();
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Sign-up step 1 on a started app: from the login screen to the details screen. */
    protected void signUpStepOne(String username, String email, String password) {
        tap("btnSignUp");
        type("etUsername", username);
        type("etEmail", email);
        type("etPassword", password);
        type("etRepeatPassword", password);
        tap("btnContinue");
    }

    /** Sign-up step 2: name, a birthday from the picker, the terms; then the TOS page is accepted. */
    protected void signUpStepTwo(String name) {
        type("etName", name);
        tap("etBirthday");
        tap("tvOk");
        ((android.widget.CheckBox) view("cbTerms")).setChecked(true);
        tap("btnSignUp");
        tap("tvAccept");
    }

    protected int logInStatus(String login, String password) throws IOException {
        return post("users/login", "{\"data\":{\"type\":\"user\",\"id\":\"" + login
                + "\",\"attributes\":{\"password\":\"" + password + "\"}}}");
    }

    private static View inDialogs(FragmentManager manager, String idName) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                View found = Launcher.find(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), idName);
                if (found != null) return found;
            }
            View found = inDialogs(fragment.getChildFragmentManager(), idName);
            if (found != null) return found;
        }
        return null;
    }
}
