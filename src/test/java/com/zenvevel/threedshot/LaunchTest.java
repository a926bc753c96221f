package com.zenvevel.threedshot;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zenvevel.backend.BackendStandIn;
import com.zenvevel.threedshot.ui.main.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on this machine: Robolectric is the host. It starts the backend stand-in, launches
 * MainActivity (with the deep link given as -Dlaunch.uri), lets it settle, prints the visible views
 * and writes a picture of the screen to target/launch.png. With -Dlaunch.user=name:password it first
 * makes that account on the stand-in and signs in with it, so the app starts with a stored session;
 * -Dlaunch.models=name,name gives that account those models.
 * With -Dlaunch.capture=indoor (or cars, panorama) the phone is ready for a capture (Host.phone)
 * and, once started, the Capture tab's tile for that mode is tapped, so the capture screen shows
 * the stand-in camera, with the phone held in landscape (in portrait for the panorama; and turned by
 * -Dlaunch.turn degrees while the screen settles, when given).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void launch() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        backend.pointAppHere();
        try {
            String capture = System.getProperty("launch.capture");
            if (capture != null) {
                Host.phone();
            }
            String user = System.getProperty("launch.user");
            if (user != null) {
                String[] parts = user.split(":", 2);
                backend.createAccount(parts[0], parts[0] + "@example.com", parts[1]);
                Launcher.signIn(org.robolectric.RuntimeEnvironment.getApplication(), parts[0], parts[1]);
                for (String model : System.getProperty("launch.models", "").split(",")) {
                    if (!model.isBlank()) backend.createModel(parts[0], model.trim());
                }
            }
            Intent intent = new Intent(Intent.ACTION_MAIN);
            String uri = System.getProperty("launch.uri");
            if (uri != null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            }
            MainActivity activity = Launcher.launch(intent);
            long settle = Long.getLong("launch.settle.ms", 3000);
            Launcher.settle(settle);
            View root = activity.getWindow().getDecorView();
            if (capture != null) {
                Launcher.find(root, "capturing_nav_graph").performClick();
                Launcher.settle(500);
                String tile = capture.equals("cars") ? "clCarsAndVehicles" : capture.equals("panorama") ? "clPanorama" : "clIndoorCapturing";
                Launcher.find(root, tile).performClick();
                if (capture.equals("panorama")) Host.holdPortrait(); else Host.hold();
                String turn = System.getProperty("launch.turn");
                if (turn != null) {
                    Host.turn(Float.parseFloat(turn), settle);
                }
                Launcher.settle(settle);
            }
            StringBuilder out = new StringBuilder();
            Launcher.describe(root, 0, out);
            System.out.println(out);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target", "launch.png");
            try (FileOutputStream stream = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screen: " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }
}
