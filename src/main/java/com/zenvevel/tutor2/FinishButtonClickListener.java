/*
 * Click handler that calls finishTutorial on the host TutorFragment, whose subclass decides what
 * finishing does.
 */
package com.zenvevel.tutor2;

import android.view.View;

public final class FinishButtonClickListener implements View.OnClickListener {
    final TutorFragment host;

    @Override
    public final void onClick(View view) {
        this.host.finishTutorial();
    }

    public FinishButtonClickListener(TutorFragment host) {
        this.host = host;
    }
}
