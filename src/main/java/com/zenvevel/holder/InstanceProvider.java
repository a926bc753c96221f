/*
 * Returns the one shared Instances object, typed as InstanceMarker, whatever R is.
 */
package com.zenvevel.holder;

public class InstanceProvider<R> {
    public InstanceMarker getInstance() {
        return Instances.instance;
    }
}
