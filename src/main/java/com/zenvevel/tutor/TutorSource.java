/*
 * Empty interface that declares no methods; TutorPrefs implements it.
 */
package com.zenvevel.tutor;

public interface TutorSource {
}
