/*
 * Signs alice in, launches MainActivity against a backend filled with models, and reads the model
 * list back from the screen. Names come from the tvName views that are shown, counts from the
 * RecyclerView's adapter, and calls from the backend's request log. The tests cover the first page
 * with its preview images, loading a second page on scroll, a full page followed by an empty one,
 * a refresh on a sticky ModelListEvent, and filtering through the search box.
 */
package com.zenvevel.threedshot.ui.model.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvevel.account2.SessionManager;
import com.zenvevel.backend.BackendStandIn;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.ui.ScreenTest;
import com.zenvevel.threedshot.ui.capturing.ModelListEvent;
import com.zenvevel.threedshot.ui.main.MainActivity;
import com.zenvevel.threedshot.uicomponents.edittext.ClearableEditText;
import com.zenvevel.update.SharedPrefsUpdateDateStore;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** My model list (paged, refreshed after a capture, with its previews) and searching it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModelListFragmentTest {

    private static int port;
    private BackendStandIn backend;
    private Context context;

    @Before
    public void startBackend() {
        // start gets the static port, 0 before the first test, and the port the backend ends up on
        // is kept for the next test.
        backend = BackendStandIn.start(port);
        port = backend.port();
        backend.pointAppHere();
        context = RuntimeEnvironment.getApplication();
        // Clearing these singletons gives each test a fresh session before start signs in again.
        SessionManager.Companion.setInstance(null);
        SharedPrefsUpdateDateStore.setInstance(null);
        backend.createAccount("alice", "alice@example.com", "secret123");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void homeListsMyModels() {
        backend.createModel("alice", "Red chair");
        backend.createModel("alice", "Blue lamp");

        MainActivity activity = start();

        // Blue lamp, created second, must come first, so the list is expected newest first.
        assertListed(activity, List.of("Blue lamp", "Red chair"));
        assertTrue(backend.requests().contains("GET /api/files"));
        RecyclerView list = (RecyclerView) Launcher.find(root(activity), "recyclerView");
        for (int i = 0; i < 2; i++) {
            // The preview holder is a ViewGroup whose first child is the ImageView. Only the first
            // two rows are checked, which are the two models created above.
            ViewGroup preview = list.getChildAt(i).findViewById(com.zenvevel.threedshot.R.id.imageView);
            ScreenTest.until(() -> ((ImageView) preview.getChildAt(0)).getDrawable() != null, 20_000);
            assertNotNull("preview " + i + " shows", ((ImageView) preview.getChildAt(0)).getDrawable());
        }
    }

    @Test
    public void scrollingDownLoadsTheNextPage() {
        // 101 models mean the first page fills 100 rows, and the last one can only arrive with a
        // second page.
        for (int i = 0; i < 101; i++) backend.createModel("alice", "Model " + i);
        MainActivity activity = start();
        RecyclerView list = (RecyclerView) Launcher.find(root(activity), "recyclerView");
        ScreenTest.until(() -> list.getAdapter().getItemCount() == 100, 20_000);
        assertEquals(100, list.getAdapter().getItemCount());

        // Scrolling far past the end is what makes the list ask for the next page.
        list.scrollBy(0, 100_000);
        Launcher.settle(2000);

        ScreenTest.until(() -> list.getAdapter().getItemCount() == 101, 20_000);
        assertEquals(101, list.getAdapter().getItemCount());
        // Exactly two GET /api/files requests: one per page, and no repeat of the first.
        assertEquals(2, backend.requests().stream().filter("GET /api/files"::equals).count());
        // Newest first, Model 0 is the 101st item and only comes with the second page. Scrolling
        // again puts it on screen, and the set-size check below fails if any shown name appears
        // twice.
        list.scrollBy(0, 100_000);
        Launcher.settle(500);
        List<String> shown = names(activity);
        assertTrue(shown.toString(), shown.contains("Model 0"));
        assertEquals(shown.toString(), shown.size(), new HashSet<>(shown).size());
    }

    @Test
    public void aFullLastPageStaysListedWhenTheNextPageIsEmpty() {
        // Exactly 100 models fill the first page, so the list asks for a second page that comes
        // back empty. The 100 rows must stay rather than be cleared or cut.
        for (int i = 0; i < 100; i++) backend.createModel("alice", "Model " + i);
        MainActivity activity = start();
        RecyclerView list = (RecyclerView) Launcher.find(root(activity), "recyclerView");
        ScreenTest.until(() -> list.getAdapter().getItemCount() == 100, 20_000);

        list.scrollBy(0, 100_000);
        // Waiting for the second GET before settling makes sure the empty answer has arrived
        // before the count is checked.
        ScreenTest.until(() -> backend.requests().stream().filter("GET /api/files"::equals).count() == 2, 20_000);
        Launcher.settle(2000);

        assertEquals(100, list.getAdapter().getItemCount());
        assertTrue(names(activity).toString(), names(activity).contains("Model 0"));
    }

    @Test
    public void newCaptureRefreshesTheList() {
        backend.createModel("alice", "Red chair");
        MainActivity activity = start();

        assertListed(activity, List.of("Red chair"));
        backend.createModel("alice", "Green vase");
        // Posting sticky lets a subscriber that registers after the post still receive the event.
        // Green vase, created after the first load, must then appear on top.
        EventBus.getDefault().postSticky(ModelListEvent.INSTANCE);
        Launcher.settle(2000);

        assertListed(activity, List.of("Green vase", "Red chair"));
    }

    @Test
    public void searchShowsOnlyMatchingModels() {
        backend.createModel("alice", "Red chair");
        backend.createModel("alice", "Blue lamp");
        MainActivity activity = start();
        assertListed(activity, List.of("Blue lamp", "Red chair"));

        ((EditText) findByType(root(activity), ClearableEditText.class)).setText("chair");
        Launcher.settle(2000);

        assertListed(activity, List.of("Red chair"));
        // Searching makes one more GET /api/files, two in all with the first load.
        assertEquals(2, backend.requests().stream().filter("GET /api/files"::equals).count());

        ((EditText) findByType(root(activity), ClearableEditText.class)).setText("qqzx");
        Launcher.settle(2000);
        ScreenTest.until(() -> Launcher.find(root(activity), "tvNoViewsFound").isShown(), 20_000);
        assertTrue(Launcher.find(root(activity), "tvNoViewsFound").isShown());
    }

    /**
     * Signs in before the launch, so the app starts on home with alice's list, then settles (2500)
     * for the first request.
     */
    private MainActivity start() {
        Launcher.signIn(context, "alice", "secret123");
        MainActivity activity = Launcher.launch(new Intent(Intent.ACTION_MAIN));
        Launcher.settle(2500);
        return activity;
    }

    private static View root(MainActivity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The list shows these names, once its request and animation are done (they may be slow). */
    private static void assertListed(MainActivity activity, List<String> expected) {
        // The names must match in order, and no extra shown name may appear.
        ScreenTest.until(() -> names(activity).equals(expected), 20_000);
        assertEquals(expected, names(activity));
    }

    private static List<String> names(MainActivity activity) {
        List<String> names = new ArrayList<>();
        collect(root(activity), names);
        return names;
    }

    private static void collect(View view, List<String> names) {
        // Only shown tvName text views count, so hidden rows are left out. Names are gathered in
        // view-tree order, which is the order assertListed compares.
        if (view instanceof TextView && view.getId() == com.zenvevel.threedshot.R.id.tvName && view.isShown()) {
            names.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), names);
        }
    }

    /**
     * Depth-first; returns the first view in child order that is an instance of the type, or null.
     */
    private static View findByType(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof android.view.ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByType(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
