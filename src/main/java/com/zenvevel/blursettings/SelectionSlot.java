/*
 * Names three selection states: none, the first slot and the second.
 */
package com.zenvevel.blursettings;

enum SelectionSlot {
   NONE,
   FIRST,
   SECOND,
}
