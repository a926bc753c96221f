/*
 * An empty marker type for the action classes' ignored second constructor parameter.
 */
package com.zenvevel.threedshot.ui.embed;

abstract class EmbedDirections {
}
