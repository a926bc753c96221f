package com.zenvevel.navigation;

/**
 * Has no members; types implement it only to be recognised by type.
 */
public interface NavigationMarker {
    // Marker interface
}
