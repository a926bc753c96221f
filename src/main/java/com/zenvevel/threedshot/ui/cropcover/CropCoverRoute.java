/*
 * Abstract base type for routes of the crop cover screen; it declares no members.
 */
package com.zenvevel.threedshot.ui.cropcover;

public abstract class CropCoverRoute {
}
