package com.zenvevel.threedshot;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvevel.account2.SessionManager;
import com.zenvevel.backend.BackendStandIn;
import com.zenvevel.threedshot.ui.ScreenTest;
import com.zenvevel.threedshot.ui.main.MainActivity;
import com.zenvevel.update.SharedPrefsUpdateDateStore;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A start with alice signed in, and the taps and typing of a user on the screens that follow. */
public final class SignedIn {
    public static final String USER = "alice";
    public static final String PASSWORD = "secret123";

    private SignedIn() {}

    /** Starts the stand-in on the class's port (0 at first), points the app there and resets its singletons. */
    public static BackendStandIn backend(int port) {
        BackendStandIn backend = BackendStandIn.start(port);
        backend.pointAppHere();
        SessionManager.Companion.setInstance(null);
        SharedPrefsUpdateDateStore.setInstance(null);
        return backend;
    }

    /** Creates alice on the stand-in, signs her in and starts the app on home. */
    public static MainActivity start(BackendStandIn backend, Context context) {
        backend.createAccount(USER, "alice@example.com", PASSWORD);
        return startExisting(context);
    }

    /** Signs in an account the test already created and starts the app on home. */
    public static MainActivity startExisting(Context context) {
        Launcher.signIn(context, USER, PASSWORD);
        MainActivity activity = Launcher.launch(new Intent(Intent.ACTION_MAIN));
        Launcher.settle(2500);
        return activity;
    }

    /** Starts as {@link #start} and opens the Account tab. */
    public static MainActivity onAccountTab(BackendStandIn backend, Context context) {
        MainActivity activity = start(backend, context);
        tap(activity, "account_nav_graph", 2000);
        return activity;
    }

    /** The view once it is shown (its screen may wait on a request; the machine may be slow); fails when it never is. */
    public static View view(MainActivity activity, String idName) {
        ScreenTest.until(() -> Launcher.find(activity.getWindow().getDecorView(), idName) != null, 20_000);
        View view = Launcher.find(activity.getWindow().getDecorView(), idName);
        if (view == null) throw new AssertionError("No view " + idName + " on\n" + screen(activity));
        return view;
    }

    public static String text(MainActivity activity, String idName) {
        return ((TextView) view(activity, idName)).getText().toString();
    }

    public static void tap(MainActivity activity, String idName, long settleMillis) {
        view(activity, idName).performClick();
        Launcher.settle(settleMillis);
    }

    public static void type(MainActivity activity, String idName, String text) {
        ((TextView) view(activity, idName)).setText(text);
    }

    /** The account's public profile attributes, as anyone reads them from the stand-in. */
    public static JsonObject profile(BackendStandIn backend) {
        try (InputStream in = new URL(backend.apiUrl() + "users/" + USER).openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("attributes");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String screen(MainActivity activity) {
        StringBuilder out = new StringBuilder();
        Launcher.describe(activity.getWindow().getDecorView(), 0, out);
        return out.toString();
    }
}
