/*
 * Finds the Java module name of a continuation's class through reflection, so it also runs where
 * the module API is absent. On first use it looks up the three methods and caches them in a static
 * field. A failed lookup caches NO_METHODS, after which each call returns null. The chain
 * Class.getModule, then Module.getDescriptor, then ModuleDescriptor.name stops with null at the
 * first null link.
 */
package com.zenvevel.coroutines;

import java.lang.reflect.Method;

final class ModuleNameResolver {
    // Reflectively resolved methods
    private static ModuleMethods cachedMethods;
    public static final ModuleNameResolver INSTANCE = new ModuleNameResolver();
    private static final ModuleMethods NO_METHODS = new ModuleMethods(null, null, null);

    private ModuleNameResolver() {}

    public final String getModuleName(kotlin.coroutines.jvm.internal.BaseContinuationImpl continuation) {
        try {
            ModuleMethods methods = cachedMethods;
            // The cache field is read and written without synchronization, so two threads that
            // arrive at the same time may both do the lookup.
            if (methods == null) {
                try {
                    Method getModuleMethod = Class.class.getDeclaredMethod("getModule");
                    // The module types are loaded through the continuation's own class loader
                    // instead of being named at compile time.
                    Method getDescriptorMethod = continuation.getClass().getClassLoader()
                            .loadClass("java.lang.Module")
                            .getDeclaredMethod("getDescriptor");
                    Method nameMethod = continuation.getClass().getClassLoader()
                            .loadClass("java.lang.module.ModuleDescriptor")
                            .getDeclaredMethod("name");
                    methods = cachedMethods = new ModuleMethods(getModuleMethod, getDescriptorMethod, nameMethod);
                } catch (Exception e) {
                    // Any lookup failure is remembered, so later calls skip the reflection and
                    // return null straight away.
                    methods = NO_METHODS;
                    cachedMethods = methods;
                }
            }
            if (methods == NO_METHODS) {
                return null;
            }
            Method getModuleMethod = methods.getModuleMethod;
            Object module = getModuleMethod == null ? null : getModuleMethod.invoke(continuation.getClass());
            if (module == null) {
                return null;
            }
            Method getDescriptorMethod = methods.getDescriptorMethod;
            Object descriptor = getDescriptorMethod == null ? null : getDescriptorMethod.invoke(module);
            // Classes in an unnamed module have no descriptor, so they end here with null.
            if (descriptor == null) {
                return null;
            }
            Method nameMethod = methods.nameMethod;
            Object name = nameMethod == null ? null : nameMethod.invoke(descriptor);
            return name instanceof String ? (String) name : null;
        } catch (Throwable throwable) {
            // The throwable propagates as it is, including checked reflection exceptions from
            // invoke, and is not wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
