/*
 * Empty abstract type, accepted as the last constructor parameter of the action classes.
 */
package com.zenvevel.threedshot.ui.account;

abstract class NavDirectionsMarker {
}
