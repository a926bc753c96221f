package com.zenvevel.threedshot.ui.capturing;

/* Marker parameter type of the package-private direction constructors. */
abstract class DirectionsConstructorMarker {}
