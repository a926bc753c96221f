/*
 * Empty marker type. The shown direction classes take it only as a constructor parameter that they
 * never read.
 */
package com.zenvevel.threedshot.ui.takephoto;

abstract class TakePhotoNavigationMarker {
}
