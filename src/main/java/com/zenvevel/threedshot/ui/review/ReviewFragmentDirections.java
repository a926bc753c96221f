/*
 * Empty abstract type, used as the marker parameter type in
 * ActionModelReviewFragmentToReviewSettingsFragment's package-level constructor.
 */
package com.zenvevel.threedshot.ui.review;

abstract class ReviewFragmentDirections {

}
