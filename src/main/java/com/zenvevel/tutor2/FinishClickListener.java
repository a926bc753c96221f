/*
 * Click handler that calls finishTutorial on the host TutorBaseDialog, so its subclass decides
 * what finishing does.
 */
package com.zenvevel.tutor2;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    final TutorBaseDialog host;

    @Override
    public final void onClick(View view) {
        this.host.finishTutorial();
    }

    public FinishClickListener(TutorBaseDialog host) {
        this.host = host;
    }
}
