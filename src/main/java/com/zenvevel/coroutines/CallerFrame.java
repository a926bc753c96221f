/*
 * Links a frame to the frame that called it, so repeated getCallerFrame calls walk back along a
 * chain.
 */
package com.zenvevel.coroutines;

public interface CallerFrame {
    CallerFrame getCallerFrame();
}
