/*
 * Checks the account header at the top of the model list: its stats row, built from several
 * backend requests, and the title menu's share link. It also checks the account tab's open-in-web
 * button and studio link. SignedIn supplies the backend, starts the signed-in activity, and finds
 * and taps views by id. The first test also signs in over plain HTTP and uploads a model itself,
 * so the header has real data to count. Views are found by walking the view tree for a class or by
 * reading the header's last row.
 */
package com.zenvevel.threedshot.ui.model.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvevel.backend.BackendStandIn;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.SignedIn;
import com.zenvevel.threedshot.ui.ScreenTest;
import com.zenvevel.threedshot.uicomponents.accountheader.AccountHeaderView;
import com.zenvevel.threedshot.uicomponents.accountheader.TitleLayout;
import com.zenvevel.threedshot.ui.main.MainActivity;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Account statistics in the model list header, and the account link, public profile and studio site. */
@RunWith(RobolectricTestRunner.class)
public class AccountHeaderTest {

    private static int port;
    private BackendStandIn backend;
    private Context context;

    @Before
    public void startBackend() {
        // The port kept in the static field, 0 for the first test, goes back to SignedIn.backend,
        // so later tests reuse the first test's port.
        backend = SignedIn.backend(port);
        port = backend.port();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void headerShowsModelsEmbedsAndViewsOfTheCycle() throws Exception {
        backend.createAccount(SignedIn.USER, "alice@example.com", SignedIn.PASSWORD);
        String model = uploadModel("Chair");
        // 1103 view events make the count need a thousands separator, which is why the expected
        // text reads "1,103".
        for (int i = 0; i < 1103; i++) backend.recordEvent(SignedIn.USER, model, "view");

        MainActivity activity = SignedIn.startExisting(context);

        AccountHeaderView header = find(SignedIn.view(activity, "vAccountHeader"), AccountHeaderView.class);
        // The header lays its rows out again as each request answers, so the test polls for the
        // exact text. The assertEquals after the poll shows the real text if the poll ran out.
        ScreenTest.until(() -> statsText(header).equals("1 images  |  1 embeds  |  1,103 views"), 20_000);
        assertEquals("1 images  |  1 embeds  |  1,103 views", statsText(header));
        List<String> requests = backend.requests();
        // Each of these four calls must appear in the request log, and a missing one is named in
        // the failure message.
        for (String path : List.of("GET /api/users/alice/file-count", "GET /api/billing/cycles",
                "GET /analytics/event-counters/counters", "GET /analytics/models/uniq-count")) {
            assertTrue(path, requests.contains(path));
        }
    }

    @Test
    public void accountLinkIsSharedAndProfileAndStudioOpenInTheBrowser() {
        MainActivity activity = SignedIn.start(backend, context);

        TitleLayout title = find(SignedIn.view(activity, "vAccountHeader"), TitleLayout.class);
        // The menu is opened by clicking the title layout's last child, so this depends on that
        // child order.
        title.getChildAt(title.getChildCount() - 1).performClick();
        Launcher.settle(800);
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.tvShare).performClick();
        Launcher.settle(500);
        // Share goes through a chooser, so the text sits on the intent stored under EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://models.example/u/alice", share.getStringExtra(Intent.EXTRA_TEXT));

        SignedIn.tap(activity, "account_nav_graph", 2000);
        SignedIn.tap(activity, "btnOpenInWeb", 300);
        assertEquals("https://3d.viewer.example/u/alice", shadowOf(activity).getNextStartedActivity().getDataString());
        TextView link = (TextView) SignedIn.view(activity, "tvLink");
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Launcher.settle(300);
        // Only the start of the URL is checked; any path or query after it passes.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://studio.example"));
    }

    /** A model alice uploaded earlier (as from another device): sign in, ask for a location, put the bytes. */
    private String uploadModel(String name) throws Exception {
        // The literal id and password must match the account created with SignedIn.USER and
        // SignedIn.PASSWORD. The JWT is taken from meta.jwt and sent below as the bare
        // Authorization value, with no prefix.
        JsonObject login = send("POST", backend.apiUrl() + "users/login", null,
                "{\"data\":{\"id\":\"alice\",\"attributes\":{\"password\":\"secret123\"}}}".getBytes());
        String jwt = login.getAsJsonObject("meta").get("jwt").getAsString();
        byte[] bytes = "model".getBytes();
        // The lowercase hex MD5 and the length of the same bytes describe the file in the request,
        // so they must match what the PUT sends afterwards.
        String md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        JsonObject upload = send("POST", backend.apiUrl() + "files", jwt, ("{\"data\":{\"attributes\":{\"meta\":{\"type\":\"object\","
                + "\"name\":\"" + name + "\"},\"files\":[{\"md5Hash\":\"" + md5 + "\",\"contentType\":\"application/octet-stream\","
                + "\"type\":\"c-pack\",\"contentLength\":" + bytes.length + "}]}}}").getBytes()).getAsJsonObject("data");
        // The first link in the response is where the bytes go, and they are sent there without
        // the JWT.
        send("PUT", upload.getAsJsonArray("links").get(0).getAsString(), null, bytes);
        // The returned id is the model that recordEvent counts views against.
        return upload.get("id").getAsString();
    }

    /**
     * Always writes a body, so body must not be null. getInputStream throws on an error status,
     * and a response that is not a JSON object fails in parsing. The connection is disconnected in
     * finally either way.
     */
    private static JsonObject send(String method, String url, String auth, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (auth != null) connection.setRequestProperty("Authorization", auth);
        connection.setDoOutput(true);
        connection.getOutputStream().write(body);
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }

    /** The header's last row once it is the stats row (the header lays its rows out again as its data arrives), else "". */
    private static String statsText(AccountHeaderView header) {
        // Returns "" rather than throwing while the last child is not yet a row of TextViews,
        // which lets until keep polling. The texts are joined with nothing between them, so the "
        // |  " separators in the expected string must come from the row's own views.
        View last = header.getChildAt(header.getChildCount() - 1);
        return last instanceof ViewGroup row && row.getChildCount() > 0 && row.getChildAt(0) instanceof TextView ? rowText(row) : "";
    }

    private static String rowText(ViewGroup row) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) text.append(((TextView) row.getChildAt(i)).getText());
        return text.toString();
    }

    /**
     * Depth-first, checking the view itself before its children, so the first match in child order
     * wins; null when there is none.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
