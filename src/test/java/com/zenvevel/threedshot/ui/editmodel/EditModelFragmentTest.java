package com.zenvevel.threedshot.ui.editmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.zenvevel.account2.SessionManager;
import com.zenvevel.backend.BackendStandIn;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.ui.main.MainActivity;
import com.zenvevel.update.SharedPrefsUpdateDateStore;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job C7: editing a model's name and access from its options. */
@RunWith(RobolectricTestRunner.class)
public class EditModelFragmentTest {

    private static int port;
    private BackendStandIn backend;
    private String chair;
    private MainActivity activity;

    @Before
    public void openEditor() {
        backend = BackendStandIn.start(port);
        port = backend.port();
        backend.pointAppHere();
        Context context = RuntimeEnvironment.getApplication();
        SessionManager.Companion.setInstance(null);
        SharedPrefsUpdateDateStore.setInstance(null);
        backend.createAccount("alice", "alice@example.com", "secret123");
        chair = backend.createModel("alice", "Red chair");
        Launcher.signIn(context, "alice", "secret123");
        activity = Launcher.launch(new Intent(Intent.ACTION_MAIN));
        Launcher.settle(2500);
        ((View) find("tvName").getParent().getParent()).performClick();
        Launcher.settle(2000);
        find("btnOptions").performClick();
        Launcher.settle(500);
        Launcher.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tvEditModel").performClick();
        Launcher.settle(1500);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void savingSendsTheNewNameAndAccess() throws Exception {
        ((EditText) find("etName")).setText("Red stool");
        ((ViewGroup) find("rvModelAccessSettings")).getChildAt(1).performClick(); // "Private"
        Launcher.settle(500);
        find("ivSave").performClick();
        Launcher.settle(2500);

        assertTrue(backend.requests().containsAll(List.of(
                "PATCH /api/files/update", "PUT /api/files/access", "GET /api/files/info/alice/" + chair)));
        HttpURLConnection anonymous = (HttpURLConnection) new URL(backend.apiUrl() + "files/info/alice/" + chair).openConnection();
        assertEquals(404, anonymous.getResponseCode());
        find("btnBack").performClick();
        Launcher.settle(1500);
        assertEquals("Red stool", ((TextView) find("tvTitle")).getText().toString());
    }

    @Test
    public void tooLongNameIsNotSent() {
        ((EditText) find("etName")).setText("x".repeat(76));
        find("ivSave").performClick();
        Launcher.settle(500);

        assertEquals("Invalid title length", ((TextView) find("tvSnackbarMessage")).getText().toString());
        assertFalse(backend.requests().contains("PATCH /api/files/update"));
    }

    private View find(String id) {
        return Launcher.find(activity.getWindow().getDecorView(), id);
    }
}
