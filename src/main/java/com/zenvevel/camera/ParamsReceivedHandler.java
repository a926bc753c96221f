/*
 * Callback for calibration fetched from the camera in CameraController.requestParams. It first
 * saves the data to the controller's store when one exists, then hands it to the original
 * callback. Saving first lets a later requestParams find the value in the store. A null argument
 * throws in the not-null check before anything is saved.
 */
package com.zenvevel.camera;

import com.zenvevel.camera3.CameraParamsPrefs;
import com.zenvevel.camera3.CameraParamsStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.threedshot.domain.entity.CalibrationData;

final class ParamsReceivedHandler extends Lambda implements Function1 {
    final CameraController controller;
    final Function1<CalibrationData, Unit> callback;

    @Override
    public Object invoke(Object obj) {
        CalibrationData calibrationData = (CalibrationData) obj;
        Intrinsics.checkNotNullParameter(calibrationData, "data");
        CameraParamsStore dataStore = CameraController.getDataStore(this.controller);
        if (dataStore != null) {
            ((CameraParamsPrefs) dataStore).saveCalibration(calibrationData);
        }
        this.callback.invoke(calibrationData);
        return Unit.INSTANCE;
    }

    ParamsReceivedHandler(CameraController cameraController, Function1<? super CalibrationData, Unit> function1) {
        super(1);
        this.controller = cameraController;
        this.callback = (Function1<CalibrationData, Unit>) function1;
    }
}
