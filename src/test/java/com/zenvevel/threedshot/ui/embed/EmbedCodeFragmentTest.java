/*
 * Opens a model's embed code from its options dialog and checks the generated snippet as switches
 * and size fields change. The autostart and logo switches flip autorun and logo in the query;
 * height is typed into its field, and width is typed key by key through the virtual keyboard map.
 * After each change, until waits for its effect before the next one. The final code is compared
 * with what Copy puts on the clipboard.
 */
package com.zenvevel.threedshot.ui.embed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.ui.ScreenTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Getting a model's embed code from its options, changing options and copying it. */
@RunWith(RobolectricTestRunner.class)
public class EmbedCodeFragmentTest extends ScreenTest {

    @Test
    public void optionsChangeTheCodeThatIsCopied() {
        signIn("alice", "secret123");
        String chair = backend.createModel("alice", "Red chair");
        start();
        ((View) whenShown("tvName").getParent().getParent()).performClick();
        Launcher.settle(2000);
        tap("btnOptions");
        Launcher.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tvGetEmbed").performClick();
        // Starting query: autorun=0, closebutton=1 and logo=1. The two switches below turn this
        // into autorun=1 and logo=0.
        until(() -> text("tvEmbedCode").contains("autorun=0&closebutton=1&logo=1&"), 20_000);
        assertTrue(text("tvEmbedCode"), text("tvEmbedCode").contains("autorun=0&closebutton=1&logo=1&"));

        tap("switchAutoStart");
        tap("switchDisableLogo");
        view("etHeight").requestFocus();
        // " 300 " is typed with spaces and ends as 300px in the field and the code, so it is
        // trimmed and given a px unit.
        type("etHeight", " 300 ");
        View width = view("etWidth");
        width.requestFocus();
        // the code is built off the main thread, so each edit waits for the code of the one before
        until(() -> text("tvEmbedCode").contains("height=\"300px\""), 20_000);
        type("etWidth", "");
        // "80%" arrives as key events from the virtual keyboard map and stays a percentage, with
        // no px added.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("80%".toCharArray())) {
            width.dispatchKeyEvent(key);
        }
        // Focus moves back to height, as it did for the height edit, before the width's effect is
        // waited for.
        view("etHeight").requestFocus();
        until(() -> text("tvEmbedCode").contains("width=\"80%\""), 20_000);

        String code = text("tvEmbedCode");
        assertEquals("300px", text("etHeight"));
        assertTrue(code, code.startsWith("<script async src=\"https://api.player3d.example/api/player/player3d-ai\"></script>"
                + "<iframe src=\"" + backend.webUrl() + "/embed/" + chair + "?autorun=1&closebutton=1&logo=0&"));
        assertTrue(code, code.endsWith("width=\"80%\" height=\"300px\" frameborder=\"0\" allowfullscreen></iframe>"));
        // Copy shows "Copied", and the clipboard's first item must equal the code shown on screen.
        assertEquals("Copied", tapForSnackbar("btnCopyCode"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(backend.requests().contains("GET /api/files"));
    }
}
