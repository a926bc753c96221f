/*
 * Empty abstract base type for review settings navigation destinations.
 */
package com.zenvevel.threedshot.ui.review.backgroundsettings;

public abstract class ReviewSettingsDestination {
}
