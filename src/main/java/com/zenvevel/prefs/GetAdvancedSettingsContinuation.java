/*
 * Suspension state for PreferencesStore.getAdvancedSettings. On resume it stores the result, sets
 * the top bit of continuationLabel with Integer.MIN_VALUE, and calls getAdvancedSettings again,
 * passing itself as the continuation.
 */
package com.zenvevel.prefs;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zenvevel.core.cache.AccountStorageImpl", f = "AccountStorage.kt", l = {91}, m = "getAdvancedSettings")
final class GetAdvancedSettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int continuationLabel;
    final PreferencesStore this$0;

    GetAdvancedSettingsContinuation(PreferencesStore preferencesStore, kotlin.coroutines.Continuation<? super GetAdvancedSettingsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = preferencesStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits intact.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.this$0.getAdvancedSettings(this);
    }
}
