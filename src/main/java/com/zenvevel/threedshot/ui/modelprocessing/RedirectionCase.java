/*
 * Empty abstract base type for the cases that RedirectionBlockingHandler receives.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

public abstract class RedirectionCase {
}
