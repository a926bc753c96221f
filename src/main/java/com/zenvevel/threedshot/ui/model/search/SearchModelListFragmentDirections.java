/*
 * Abstract and empty; it serves only as a parameter type of the directions constructor.
 */
package com.zenvevel.threedshot.ui.model.search;

abstract class SearchModelListFragmentDirections {
}
