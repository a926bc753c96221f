package com.zenvevel.threedshot.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrientationDetectorTest {

    @Test
    public void snapsGravityAndKeepsTheLastReadingInsideTheDeadBand() {
        OrientationDetector detector = new OrientationDetector();
        assertEquals(DeviceOrientation.PORTRAIT, detector.detectOrientation(Arrays.asList(0f, 0.98f, 0.1f)));
        // x at 0.5 lies between the thresholds and within 0.6 of the last 0: still portrait
        assertEquals(DeviceOrientation.PORTRAIT, detector.detectOrientation(Arrays.asList(0.5f, 0.9f, 0.1f)));
        assertEquals(DeviceOrientation.LANDSCAPE_LEFT, detector.detectOrientation(Arrays.asList(0.95f, 0.1f, -0.2f)));
        assertEquals(DeviceOrientation.FACE_UP, detector.detectOrientation(Arrays.asList(0f, 0f, 1f)));
        assertEquals(DeviceOrientation.PORTRAIT, detector.detectOrientation(Arrays.asList(0f, 1f, 0f)));
        // -0.5 is more than 0.6 away from the last 1: the raw value stays and matches nothing
        assertEquals(DeviceOrientation.UNKNOWN, detector.detectOrientation(Arrays.asList(0f, -0.5f, 0f)));
    }
}
