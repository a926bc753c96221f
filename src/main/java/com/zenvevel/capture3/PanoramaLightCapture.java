/*
 * Panorama-light variant of the capture controller. startCapture builds the native listener, a
 * panorama-light creator bound to it and a rotation analyzer, and sets the work directory on the
 * creator. Its angle formula matches RoundWalkCapture's, except that yaw is not negated.
 */
package com.zenvevel.capture3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import com.zenvevel.nativeframework.objectcreator.DeviceRotationAnalyzer;
import com.zenvevel.nativeframework.objectcreator.ObjectCreator;
import com.zenvevel.nativeframework.objectcreator.PanoramaLightCreator;
import com.zenvevel.nativeframework.objectcreator.PanoramaLightCreatorListener;

public final class PanoramaLightCapture extends ObjectCaptureController {
   @Override
   public void startCapture(String workDir) {
      Intrinsics.checkNotNullParameter(workDir, "workDir");
      PanoramaLightCreatorListener listener = new PanoramaLightCreatorListener();
      this.setNativeListener(listener);
      this.setObjectCreator(new PanoramaLightCreator(listener));
      ObjectCreator creator = this.getObjectCreator();
      if (creator != null) {
         creator.setWorkDir(workDir, 120);
      }

      this.setRotationAnalyzer(new DeviceRotationAnalyzer());
   }

   @Override
   protected Triple<Double, Double, Double> toEulerAngles(double[] matrix) {
      Intrinsics.checkNotNullParameter(matrix, "matrix");
      // Yaw comes from entries 1 and 4 and lies in -π to π. Pitch comes from entry 7 and lies in
      // -π/2 to π/2, and is NaN if that entry's magnitude exceeds 1. Roll comes from entries 6 and
      // 8. For the identity matrix all three are zero.
      double yaw = Math.atan2(matrix[1], matrix[4]);
      double pitch = Math.asin(-matrix[7]);
      double roll = Math.atan2(-matrix[6], matrix[8]);
      return new Triple<>(yaw, pitch, roll);
   }
}
