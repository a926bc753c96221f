/*
 * Suspension state for PreferencesStore.saveAdvancedSettings. On resume it stores the result, sets
 * the sign bit of continuationLabel, and re-enters saveAdvancedSettings with null as its first
 * argument and itself as the continuation. L$0 is a slot for one value across the suspension and
 * is not touched here.
 */
package com.zenvevel.prefs;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zenvevel.core.cache.AccountStorageImpl", f = "AccountStorage.kt", l = {82}, m = "saveAdvancedSettings")
final class SaveAdvancedSettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object result;
    int continuationLabel;
    final PreferencesStore this$0;

    SaveAdvancedSettingsContinuation(PreferencesStore preferencesStore, kotlin.coroutines.Continuation<? super SaveAdvancedSettingsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = preferencesStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.this$0.saveAdvancedSettings(null, this);
    }
}
