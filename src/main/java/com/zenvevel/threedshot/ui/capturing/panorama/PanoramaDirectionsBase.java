/*
 * Empty package-private abstract type; the panorama action constructor takes one as its last
 * parameter.
 */
package com.zenvevel.threedshot.ui.capturing.panorama;

abstract class PanoramaDirectionsBase {
}
