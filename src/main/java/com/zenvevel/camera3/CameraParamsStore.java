/*
 * Declares no methods; CameraParamsPrefs implements it.
 */
package com.zenvevel.camera3;

public interface CameraParamsStore {
}
