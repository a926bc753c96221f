/*
 * Empty abstract type that RotationNoNavigationRouter casts each route to.
 */
package com.zenvevel.threedshot.ui.editmodel.rotation;

public abstract class RotationRoute {
}
