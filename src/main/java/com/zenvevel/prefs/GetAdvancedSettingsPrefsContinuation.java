/*
 * Suspension state for the static PreferencesStore.getAdvancedSettingsPrefs. On resume it stores
 * the result, sets the sign bit of continuationLabel, and re-enters that method with itself as the
 * continuation.
 */
package com.zenvevel.prefs;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zenvevel.core.cache.AccountStorageImpl", f = "AccountStorage.kt", l = {140}, m = "getAdvancedSettingsPrefs")
final class GetAdvancedSettingsPrefsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // A slot that can hold one value across the suspension; nothing in this class reads or writes
    // it.
    Object L$0;
    Object result;
    int continuationLabel;
    final PreferencesStore this$0;

    GetAdvancedSettingsPrefsContinuation(PreferencesStore preferencesStore, kotlin.coroutines.Continuation<? super GetAdvancedSettingsPrefsContinuation> continuation) {
        super(continuation);
        this.this$0 = preferencesStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        return PreferencesStore.getAdvancedSettingsPrefs(this.this$0, this);
    }
}
