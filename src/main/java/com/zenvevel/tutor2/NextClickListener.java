/*
 * Click handler that dismisses the host TutorBaseDialog when clicked; the view argument is
 * ignored.
 */
package com.zenvevel.tutor2;

import android.view.View;

public final class NextClickListener implements View.OnClickListener {
    final TutorBaseDialog host;

    @Override
    public final void onClick(View view) {
        this.host.dismiss();
    }

    public NextClickListener(TutorBaseDialog host) {
        this.host = host;
    }
}
