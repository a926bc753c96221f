/*
 * Lazily supplies the store's shared preferences: invoking it opens the "expand_review_prefs" file
 * in private mode 0 through the owning store's context.
 */
package com.zenvevel.expandreview;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;

final class PrefsProvider extends Lambda implements Function0 {
    final SharedExpandStateStore this$0;

    @Override
    public Object invoke() {
        return SharedExpandStateStore.getContext(this.this$0).getSharedPreferences("expand_review_prefs", 0);
    }

    PrefsProvider(SharedExpandStateStore outer) {
        super(0);
        this.this$0 = outer;
    }
}
