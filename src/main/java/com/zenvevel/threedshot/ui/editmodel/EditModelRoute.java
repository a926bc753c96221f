/*
 * Package-private abstract base for edit model routes; it declares nothing.
 */
package com.zenvevel.threedshot.ui.editmodel;

abstract class EditModelRoute {
}
