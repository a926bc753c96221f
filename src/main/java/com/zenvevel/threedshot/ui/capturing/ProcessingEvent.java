/*
 * Navigation event that asks to open processing for one cache entry, identified by a non-null id.
 */
package com.zenvevel.threedshot.ui.capturing;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessingEvent extends CapturingEvent {
    private final String infoCacheId;

    public ProcessingEvent(String infoCacheId) {
        super(null);
        Intrinsics.checkNotNullParameter(infoCacheId, "infoCacheId");
        this.infoCacheId = infoCacheId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the id, so two events with the same id are interchangeable; any
        // other CapturingEvent is unequal.
        if (!(obj instanceof ProcessingEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoCacheId, ((ProcessingEvent) obj).infoCacheId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the hash is the id's hash alone, which is safe because the
        // constructor forbids null.
        return this.infoCacheId.hashCode();
    }

    @Override
    public String toString() {
        return "Processing(infoCacheId=" + this.infoCacheId + ')';
    }

    public final String getInfoCacheId() {
        return this.infoCacheId;
    }
}
