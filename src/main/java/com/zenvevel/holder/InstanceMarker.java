/*
 * Empty generic marker interface; Instances implements it and InstanceProvider returns it.
 */
package com.zenvevel.holder;

public interface InstanceMarker<R> {}
