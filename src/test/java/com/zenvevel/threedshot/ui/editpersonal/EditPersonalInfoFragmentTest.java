/*
 * Fills in first name, last name and birthday on the Account tab's personal information screen and
 * checks what the backend stores. The birthday goes through the app's DatePickerDialog, which
 * datePicker finds among the activity's fragments; the test sets its DatePicker and confirms.
 * After ivDone the Account tab shows again, and the profile fetched from the backend holds the
 * three values.
 */
package com.zenvevel.threedshot.ui.editpersonal;

import static com.zenvevel.threedshot.SignedIn.tap;
import static com.zenvevel.threedshot.SignedIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import androidx.fragment.app.Fragment;
import com.google.gson.JsonObject;
import com.zenvevel.backend.BackendStandIn;
import com.zenvevel.datepicker.DatePickerDialog;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.SignedIn;
import com.zenvevel.threedshot.ui.main.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Personal information (first name, last name, birthday) from the Account tab. */
@RunWith(RobolectricTestRunner.class)
public class EditPersonalInfoFragmentTest {

    /**
     * Static, so each test's backend asks for the previous test's port; it is 0 before the first.
     */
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
    public void namesAndPickedBirthdayAreSavedAndTheScreenCloses() {
        MainActivity activity = SignedIn.onAccountTab(backend, context);
        tap(activity, "btnPersonalInformation", 2000);

        type(activity, "etFirstName", "Alice");
        type(activity, "etLastName", "Liddell");
        tap(activity, "etBirthday", 1000);
        // The dialog is a fragment, and its view holds the DatePicker and the OK button.
        View picker = datePicker(activity).requireView();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(1990, 4, 17);
        // The month 4 set above is May, because DatePicker months count from zero; it comes back
        // as 05 in 1990.05.17.
        picker.findViewById(R.id.tvOk).performClick();
        Launcher.settle(500);
        tap(activity, "ivDone", 2000);

        // btnPersonalInformation being found again means the screen closed back to the Account
        // tab.
        assertNotNull(SignedIn.view(activity, "btnPersonalInformation"));
        assertTrue(backend.requests().contains("PATCH /api/users/me"));
        JsonObject profile = SignedIn.profile(backend);
        assertEquals("Alice", profile.get("firstName").getAsString());
        assertEquals("Liddell", profile.get("lastName").getAsString());
        assertEquals("1990.05.17", profile.get("birthday").getAsString());
    }

    /**
     * Searches only the activity's top-level fragments, and throws if no DatePickerDialog is among
     * them.
     */
    private static DatePickerDialog datePicker(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DatePickerDialog) return (DatePickerDialog) fragment;
        }
        throw new AssertionError("No date picker");
    }
}
