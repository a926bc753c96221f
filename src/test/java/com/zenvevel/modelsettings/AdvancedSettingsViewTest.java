package com.zenvevel.modelsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.zenvevel.model.AccessType;
import com.zenvevel.threedshot.ui.CaptureTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job D6's advanced settings of a shot before upload: the access, offered only with a premium
 * account or upload token and public otherwise, the upload token and the SKU the model is
 * uploaded under. (A class of its own: the token check signs in with another account's token.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdvancedSettingsViewTest extends CaptureTest {

    @Test
    public void accessIsChosenOnlyWithPremiumAndIsPublicForAFreeAccount() throws Exception {
        captureIndoor();
        backend.createAccount("bob", "bob@example.com", "secret123");
        backend.setPlan("bob", "pro");
        String premiumToken = backend.issueUploadToken("bob");
        while (shown("Next") != null) tapText("Next");
        tapText("Advanced settings");
        assertFalse("alice is on the free plan", view("llModelAccessSettings").isShown());

        view("switchUploadToken").performClick();
        type("etAccessToken", premiumToken);
        tap("ivDone");
        waitFor(() -> view("llModelAccessSettings").isShown(), 5000);
        ((View) shown("Private").getParent()).performClick();
        tap("ivDone");
        assertEquals(AccessType.PRIVATE, info().getAccessType());

        view("switchUploadToken").performClick();
        type("etSkuNumber", "VASE-1");
        tap("ivDone");
        waitFor(() -> !view("llModelAccessSettings").isShown(), 5000);
        assertEquals(AccessType.PUBLIC, info().getAccessType());
        tap("btnBack");
        nameAndUpload("Green vase");
        assertTrue(get("files/info/alice/VASE-1").contains("\"public\":\"true\""));
    }
}
