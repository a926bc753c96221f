package com.zenvevel.threedshot.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import com.zenvevel.capture4.CaptureButton;
import com.zenvevel.modeselector.ModeOptionsView;
import com.zenvevel.threedshot.Host;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingFragment;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingViewModel;
import com.zenvevel.threedshot.uicomponents.edittext.ClearableEditText;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the capture tests: a user's phone (Host) on the Capture tab, a mode's first-run tutorial
 * read to its end, a capture made by turning the phone, the processing screen's steps and upload,
 * and waits for what the screen shows rather than for fixed times.
 */
public abstract class CaptureTest extends ScreenTest {

    /** alice signed in on a ready phone (permissions, storage, Wi-Fi), the app started on the Capture tab. */
    protected void onCaptureTab() {
        Host.phone();
        signIn("alice", "secret123");
        start();
        tap("capturing_nav_graph");
    }

    /** The shown tutorial paged to its last slide and closed with its Start button. */
    protected void finishTutorial() {
        ViewPager pager = (ViewPager) view("vpTutor");
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        Launcher.settle(300);
        tap("btnAction");
    }

    /** The Indoor object mode opened from the Capture tab, its tutorial read, and an object captured by a full turn. */
    protected void captureIndoor() {
        onCaptureTab();
        tap("clIndoorCapturing");
        finishTutorial();
        capture(false, 400);
    }

    /**
     * Holds the phone as the mode asks, taps the capture button and turns; short of a full round
     * the user taps the button again to stop. Returns once processing shows.
     */
    protected ModelProcessingFragment capture(boolean portrait, float degrees) {
        if (portrait) Host.holdPortrait(); else Host.hold();
        Launcher.settle(500);
        View button = byType(activity.getWindow().getDecorView(), CaptureButton.class);
        if (!button.isEnabled()) throw new AssertionError("capture button disabled");
        button.performClick();
        Host.turn(degrees, 6000);
        if (Math.abs(degrees) < 360) {
            Launcher.settle(6500);
            button.performClick();
        }
        waitFor(() -> processing() != null && processing().isResumed() && info() != null, 30000);
        return processing();
    }

    protected ModelProcessingFragment processing() {
        return find(activity.getSupportFragmentManager(), ModelProcessingFragment.class);
    }

    protected ModelProcessingViewModel processingModel() {
        return processing().getViewModel();
    }

    protected ModelProcessingInfo info() {
        return processingModel().observeProcessingInfo().getValue();
    }

    /** Taps Next through the steps, names the model and taps Upload; waits for the stand-in's "processed" dialog. */
    protected void nameAndUpload(String name) {
        while (shown("Next") != null) tapText("Next");
        View form = byType(activity.getWindow().getDecorView(), ModeOptionsView.class);
        ((TextView) byType(form, ClearableEditText.class)).setText(name);
        tapText("Upload");
        waitFor(() -> view("tvCenteredDialogAction") != null, 60000);
    }

    /** The shown text view with this text, on the screen or in a dialog; null when there is none. */
    protected View shown(String text) {
        View found = byText(activity.getWindow().getDecorView(), text);
        if (found == null && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            found = byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        }
        return found;
    }

    /** Taps the view and waits until the snackbar shows this message. */
    protected void tapForMessage(View tapped, String message) {
        tapped.performClick();
        waitFor(() -> view("tvSnackbarMessage") != null && message.equals(text("tvSnackbarMessage")), 20000);
    }

    protected void tapText(String text) {
        View found = shown(text);
        if (found == null) throw new AssertionError("No \"" + text + "\" shown");
        found.performClick();
        Launcher.settle(800);
    }

    /** The names the model list shows. */
    protected List<String> listedNames() {
        List<String> names = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), names);
        return names;
    }

    protected void waitFor(BooleanSupplier condition, long maxMillis) {
        if (!until(condition, maxMillis)) throw new AssertionError("timed out");
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = type.isInstance(fragment) ? fragment : find(fragment.getChildFragmentManager(), type);
            if (found != null) return (T) found;
        }
        return null;
    }

    protected static View byType(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byType(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View byText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> names) {
        if (!view.isShown()) return;
        if (view.getId() == com.zenvevel.threedshot.R.id.tvName) names.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), names);
        }
    }
}
