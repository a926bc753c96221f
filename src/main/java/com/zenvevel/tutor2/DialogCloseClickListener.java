/*
 * Click handler that dismisses the host TutorFragment; the clicked view itself is not used.
 */
package com.zenvevel.tutor2;

import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {
    final TutorFragment host;

    @Override
    public final void onClick(View it) {
        this.host.dismiss();
    }

    public DialogCloseClickListener(TutorFragment host) {
        this.host = host;
    }
}
