/*
 * Holds a single shared Instances and a single InstanceProvider. getHolder casts the shared
 * provider to any requested type parameter, which type erasure permits.
 */
package com.zenvevel.holder;

public class Instances<R> implements InstanceMarker<R> {

        static final Instances<?> instance = new Instances<>();

        private static final InstanceProvider<?> sharedHolder = new InstanceProvider<>();

       public static <R> InstanceProvider<R> getHolder() {
           return (InstanceProvider<R>) sharedHolder;
       }
}
