/*
 * Dismisses the host TutorBaseDialog whenever the clicked view is tapped, ignoring which view it
 * was.
 */
package com.zenvevel.tutor2;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    final TutorBaseDialog host;

    @Override
    public final void onClick(View view) {
        this.host.dismiss();
    }

    public CloseClickListener(TutorBaseDialog host) {
        this.host = host;
    }
}
