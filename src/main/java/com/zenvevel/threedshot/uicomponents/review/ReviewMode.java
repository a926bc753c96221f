/*
 * The two review layouts that the mode toggle can select.
 */
package com.zenvevel.threedshot.uicomponents.review;

enum ReviewMode {
          Square,
          Stories
}
