package com.zenvevel.modeselector;

import android.view.View;

import com.zenvevel.functions.a;
import com.zenvevel.collections.l;

/**
 * Ignores which view was clicked and just runs the shared row action.
 */
public final class SubtitleClickListener implements View.OnClickListener {
    public final a action;

    public SubtitleClickListener(a function0) {
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        a function0 = this.action;
        l.e(function0, "$action");
        function0.invoke();
    }
}
