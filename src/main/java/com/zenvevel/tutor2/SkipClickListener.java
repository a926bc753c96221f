/*
 * Click handler that dismisses the host TutorFragment when clicked, without reading the clicked
 * view.
 */
package com.zenvevel.tutor2;

import android.view.View;

public final class SkipClickListener implements View.OnClickListener {
    final TutorFragment host;

    @Override
    public final void onClick(View view) {
        this.host.dismiss();
    }

    public SkipClickListener(TutorFragment host) {
        this.host = host;
    }
}
