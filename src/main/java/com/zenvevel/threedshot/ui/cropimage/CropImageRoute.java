/*
 * Abstract base for the routes of the crop image screen, with no members of its own.
 */
package com.zenvevel.threedshot.ui.cropimage;

public abstract class CropImageRoute {
}
