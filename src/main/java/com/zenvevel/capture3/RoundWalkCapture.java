/*
 * Round-walk variant of the capture controller. startCapture builds the native listener, a
 * round-walk creator bound to it with two fixed flags, and a rotation analyzer, and then sets the
 * work directory. Its angles match PanoramaLightCapture's, except that yaw is negated.
 */
package com.zenvevel.capture3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import com.zenvevel.nativeframework.objectcreator.DeviceRotationAnalyzer;
import com.zenvevel.nativeframework.objectcreator.ObjectCreator;
import com.zenvevel.nativeframework.objectcreator.RoundWalkObjectCreator;
import com.zenvevel.nativeframework.objectcreator.RoundWalkObjectCreatorListener;

public final class RoundWalkCapture extends ObjectCaptureController {
   @Override
   public void startCapture(String workDir) {
      Intrinsics.checkNotNullParameter(workDir, "workDir");
      RoundWalkObjectCreatorListener listener = new RoundWalkObjectCreatorListener();
      this.setNativeListener(listener);
      this.setObjectCreator(new RoundWalkObjectCreator(listener, true, false));
      ObjectCreator creator = this.getObjectCreator();
      if (creator != null) {
         creator.setWorkDir(workDir, 240);
      }

      this.setRotationAnalyzer(new DeviceRotationAnalyzer());
   }

   @Override
   protected Triple<Double, Double, Double> toEulerAngles(double[] matrix) {
      Intrinsics.checkNotNullParameter(matrix, "matrix");
      // Negation flips the yaw sign: with entry 1 at 1 and entry 4 at 0, yaw is -π/2 here instead
      // of π/2. Pitch and roll are unchanged.
      double yaw = -Math.atan2(matrix[1], matrix[4]);
      double pitch = Math.asin(-matrix[7]);
      double roll = Math.atan2(-matrix[6], matrix[8]);
      return new Triple<>(yaw, pitch, roll);
   }
}
