/*
 * Holds the capturing screen's state and turns its button handlers into navigation events passed
 * to the base view model's navigate. It exposes the id of a pending processing cache entry through
 * LiveData. That id is set at creation if the cache lists an entry, and reset to an empty string
 * when processing starts or is cancelled.
 */
package com.zenvevel.threedshot.ui.capturing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.zenvevel.processingcache.PendingFiles;
import com.zenvevel.processingcache.ProcessingCache;
import com.zenvevel.state.BaseViewModel;

public final class CapturingViewModel extends BaseViewModel<CapturingEvent> {
    private final ProcessingCache storage = new ProcessingCache();
    private final PendingFiles pendingFiles = new PendingFiles();
    /**
     * Id of the cache entry offered for processing; the empty string posted later means no entry
     * is pending, so observers must treat it as none rather than as an id.
     */
    private final MutableLiveData<String> infoCacheIdData = new MutableLiveData<>();

    public CapturingViewModel(CapturingRouter capturingRouter) {
        super(capturingRouter);
        Intrinsics.checkNotNullParameter(capturingRouter, "capturingRouter");
        // Only the first listed cache entry is announced; with no entries nothing is posted and
        // the LiveData has no value.
        String first = CollectionsKt.firstOrNull(this.storage.listInfoNames());
        if (first != null) {
            this.infoCacheIdData.postValue(first);
        }
    }

    public final LiveData<String> getInfoCacheIdLiveData() {
        return this.infoCacheIdData;
    }

    public final void onCarsAndVehiclesClicked() {
        navigate(CarsAndVehiclesEvent.INSTANCE);
    }

    public final void onPanoramaCapturingClicked() {
        navigate(PanoramaCapturingEvent.INSTANCE);
    }

    public final void onIndoorCapturingClicked() {
        navigate(IndoorCapturingEvent.INSTANCE);
    }

    public final void openModelList() {
        // The model list event is also posted sticky on the default EventBus, so a subscriber that
        // registers after this call still receives it.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(ModelListEvent.INSTANCE);
        navigate(ModelListEvent.INSTANCE);
    }

    public final void startProcessing(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        navigate(new ProcessingEvent(id));
        this.infoCacheIdData.postValue("");
    }

    public final void onCancelProcessingClicked(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The id is only null-checked: cancelling clears the whole pending file list and the whole
        // cache, not just this entry.
        this.infoCacheIdData.postValue("");
        this.pendingFiles.clear();
        this.storage.clear();
    }
}
