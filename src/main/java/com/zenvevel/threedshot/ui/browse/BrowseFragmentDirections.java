package com.zenvevel.threedshot.ui.browse;

// Only used as the extra parameter type of the navigation action constructors.
abstract class BrowseFragmentDirections {
}
