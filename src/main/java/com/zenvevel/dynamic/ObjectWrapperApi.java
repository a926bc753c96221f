/*
 * Marker binder interface with no methods of its own, extending IInterface.
 */
package com.zenvevel.dynamic;

import android.os.IInterface;

public interface ObjectWrapperApi extends IInterface {
}
