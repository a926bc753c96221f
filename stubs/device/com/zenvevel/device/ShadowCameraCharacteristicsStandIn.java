// Stand-in for the part of the phone's camera description (CameraCharacteristics) this host cannot read: its key lists.
package com.zenvevel.device;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraMetadata;

/**
 * Robolectric's characteristics (values set by key), whose key lists (getAvailableCaptureRequestKeys
 * and the like) end in CameraMetadata.getKeys on this very object, which Robolectric's metadata
 * shadow can't serve for characteristics. Here the list is made by Robolectric's own key walk: the
 * keys of the given class whose tags the characteristics list.
 */
@Implements(value = CameraCharacteristics.class)
public class ShadowCameraCharacteristicsStandIn extends ShadowCameraCharacteristics {

    @Implementation
    protected <K> List<K> getAvailableKeyList(Class<?> metadataClass, Class<K> keyClass, int[] filterTags, boolean includeSynthetic) {
        return Collections.unmodifiableList(Keys.listed(metadataClass, keyClass, filterTags));
    }

    private static final class Keys extends ShadowCameraMetadata<Object> {
        static <K> List<K> listed(Class<?> metadataClass, Class<K> keyClass, int[] filterTags) {
            return getKeysStatic(metadataClass, keyClass, (CameraMetadata<K>) null, filterTags);
        }
    }
}
