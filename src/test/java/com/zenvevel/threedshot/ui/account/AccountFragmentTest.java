package com.zenvevel.threedshot.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvevel.threedshot.Host;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.SignedIn;
import com.zenvevel.threedshot.ui.ScreenTest;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A gallery image for the avatar, cropped, uploaded and shown (native graphics for its pixels);
 * pictures under the picker's sizes refused with those sizes; and log out from the Account tab
 * (after a stored or a typed log-in), and the forced logout when the session has ended.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountFragmentTest extends ScreenTest {

    @Test
    public void logOutReturnsToLogin() {
        // signIn creates the account and stores its log-in before start, so the app opens past the
        // login screen.
        signIn("alice", "secret123");
        start();
        tap("account_nav_graph");

        tap("btnLogout");
        // Logging out takes two taps, btnLogout and then tvLogout; view finds the second in a
        // shown dialog as well as on the screen.
        tap("tvLogout");

        assertNotNull(whenShown("btnLogin"));
        // view does not wait, so the bottom navigation must already be gone by the time the login
        // button shows.
        assertNull(view("bottomNavigation"));
        assertTrue(backend.requests().contains("POST /api/users/logout"));
    }

    @Test
    public void logOutAfterATypedLogInLeavesOnlyLoginAndTheNextAccountSeesItsOwnModels() {
        // Only accounts are created here, with no stored log-in, so start opens on the login
        // screen and each account logs in by typing; each account owns one model, so the home
        // screen shows whose models were loaded.
        backend.createAccount("alice", "alice@example.com", "secret123");
        backend.createAccount("bobby1", "bob@example.com", "secret123");
        backend.createModel("alice", "Red chair");
        backend.createModel("bobby1", "Blue lamp");
        start();

        logIn("alice");
        logOut();
        assertNotNull(whenShown("btnLogin"));
        assertNull(view("bottomNavigation"));
        logIn("bobby1");
        // The wait's result is not asserted; the next assertion fails with the whole screen dump
        // as its message.
        until(() -> SignedIn.screen(activity).contains("Blue lamp"), 20_000);
        String home = SignedIn.screen(activity);
        assertTrue(home, home.contains("Blue lamp") && !home.contains("Red chair"));
        logOut();

        assertNotNull(whenShown("btnLogin"));
        assertNull(view("bottomNavigation"));
        // The count must be exactly 2, one POST per logout, so a repeated or a missing request
        // fails.
        assertEquals(2, backend.requests().stream().filter("POST /api/users/logout"::equals).count());
    }

    /**
     * Both accounts share the password secret123, so only the user name changes between log-ins.
     */
    private void logIn(String user) {
        type("etUsername", user);
        type("etPassword", "secret123");
        tap("btnLogin");
    }

    private void logOut() {
        tap("account_nav_graph");
        tap("btnLogout");
        tap("tvLogout");
    }

    @Test
    public void galleryImageForTheAvatarIsCroppedUploadedAndShown() throws Exception {
        Host.phone();
        Host.gallery(jpeg(640, 480, Color.rgb(40, 90, 200)));
        signIn("alice", "secret123");
        start();
        tap("account_nav_graph");
        tap("ivUserImage");

        // Threw NullPointerException (showImagePicker's params) while the avatar's dialog had none.
        tap("tvChooseFromGallery");
        RecyclerView gallery = (RecyclerView) view("rvGallery");
        // Two children are the camera's tile plus the single gallery picture.
        assertTrue(until(() -> gallery.getChildCount() == 2, 20_000));
        gallery.getChildAt(1).performClick(); // after the camera's tile
        Bitmap uploaded = avatarCroppedAndUploaded();
        // JPEG loss and the crop's scaling shift colours a little, so only red and blue are
        // checked, each within 12 of the source's 40 and 200; a centre of red 45 and blue 195
        // passes.
        int centre = uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() / 2);
        assertTrue(Integer.toHexString(centre), Math.abs(Color.blue(centre) - 200) < 12 && Math.abs(Color.red(centre) - 40) < 12);
    }

    @Test
    public void picturesJustUnderTheCheckedSizesAreRefusedWithThoseSizes() throws Exception {
        Host.phone();
        // Each picture is one pixel short on one side: the 399 x 400 one sits at place 1 for the
        // photo, and the 800 x 449 one at place 2 for the cover.
        Host.gallery(jpeg(800, 449, Color.GRAY), jpeg(399, 400, Color.GRAY)); // the newest first, after the camera's tile
        signIn("alice", "secret123");
        start();
        tap("account_nav_graph");

        tap("ivUserImage");
        tap("tvChooseFromGallery");
        assertEquals("The photo must be at least 400 x 400 pixels.", refusal(1));
        // The cover's picker is opened the same way as the avatar's, from vUserCover.
        tap("vUserCover");
        tap("tvChooseFromGallery");
        assertEquals("The cover must be at least 800 x 450 pixels.", refusal(2));
    }

    /** Picks the gallery's picture at this place; returns the refusal shown, closing it and the picker. */
    private String refusal(int place) {
        RecyclerView gallery = (RecyclerView) view("rvGallery");
        // Three children are the camera's tile plus both pictures.
        assertTrue(until(() -> gallery.getChildCount() == 3, 20_000));
        gallery.getChildAt(place).performClick();
        String shown = text("tvCenteredDialogAction");
        // tvNegativeButton closes the refusal; the back press then closes each picker sheet still
        // held by the activity, so the next tap starts from the Account tab.
        tap("tvNegativeButton");
        for (Fragment shownSheet : activity.getSupportFragmentManager().getFragments()) {
            if (shownSheet instanceof DialogFragment) ((DialogFragment) shownSheet).getDialog().onBackPressed();
        }
        Launcher.settle(1500);
        return shown;
    }

    /** A JPEG picture of one colour, for the gallery. */
    private static File jpeg(int width, int height, int color) throws IOException {
        // eraseColor fills every pixel with the one colour, and quality 95 keeps the JPEG close to
        // it.
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        File file = File.createTempFile("picture", ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    @Test
    public void endedSessionForcesLogin() {
        signIn("alice", "secret123");
        start();
        backend.advanceClock(Duration.ofDays(31));

        tap("account_nav_graph");

        assertNotNull(whenShown("btnLogin"));
        assertTrue(backend.requests().contains("POST /api/users/refresh"));
    }
}
