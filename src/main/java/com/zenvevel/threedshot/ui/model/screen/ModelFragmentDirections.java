package com.zenvevel.threedshot.ui.model.screen;

/* Marker type passed to the package-private constructors of the navigation action classes. */
abstract class ModelFragmentDirections {
}
