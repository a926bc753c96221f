/*
 * Runnable posted by TutorFragment.onStart that makes the slider root visible and sizes the
 * dialog: the window is 80% of the screen width with wrap_content height, centred.
 */
package com.zenvevel.tutor2;

import android.view.Gravity;
import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.FrameLayout;

import com.zenvevel.binding.VerticalTutorSliderBinding;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.extensions.WindowExtensionsKt;

public final class TutorSizeRunnable implements Runnable {
    public final VerticalTutorSliderBinding binding;
    public final TutorFragment host;

    @Override
    public final void run() {
        VerticalTutorSliderBinding binding = this.binding;
        TutorFragment host = this.host;
        int initialPage = TutorFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(host, "this$0");
        ViewExtensionsKt.makeVisible(binding.getRootView());
        Activity activity = host.getActivity();
        // Example: a 1080 px wide screen gives (int)(0.8*1080) = 864; a null activity passes a
        // null window manager to getScreenWidth.
        int width = (int) (0.8 * WindowExtensionsKt.getScreenWidth(activity == null ? null : activity.getWindowManager()));
        Dialog dialog = host.getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            Activity windowActivity = host.getActivity();
            window.setLayout(width, -2);
            window.setGravity(Gravity.CENTER);
        }
        // The root matches the window, with the computed width, wrap_content (-2) height and
        // gravity 17, which is Gravity.CENTER.
        binding.getRootView().setLayoutParams(new FrameLayout.LayoutParams(width, -2, 17));
    }

    public TutorSizeRunnable(VerticalTutorSliderBinding binding, TutorFragment host) {
        this.binding = binding;
        this.host = host;
    }
}
