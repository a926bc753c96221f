package com.zenvevel.prefs;

@com.zenvevel.nb.e(c = "com.zenvevel.core.cache.AccountStorageImpl", f = "AccountStorage.kt", l = {82}, m = "saveAdvancedSettings")
final class SaveAdvancedSettingsContinuation extends com.zenvevel.nb.c {
    Object L$0;
    Object result;
    int continuationLabel;
    final PreferencesStore this$0;

    SaveAdvancedSettingsContinuation(PreferencesStore preferencesStore, com.zenvevel.lb.e<? super SaveAdvancedSettingsContinuation> continuation) {
        super(continuation);
        this.this$0 = preferencesStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument; the resumed value travels in result.
        return this.this$0.saveAdvancedSettings(null, this);
    }
}
