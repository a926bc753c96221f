/*
 * Holds the three reflective Method handles that ModuleNameResolver caches together. An instance
 * with all three null marks a failed lookup.
 */
package com.zenvevel.coroutines;

import java.lang.reflect.Method;

/**
 * @see ModuleNameResolver
 */
final class ModuleMethods {
    public final Method getModuleMethod;
    public final Method getDescriptorMethod;
    public final Method nameMethod;

    public ModuleMethods(Method getModuleMethod, Method getDescriptorMethod, Method nameMethod) {
        this.getModuleMethod = getModuleMethod;
        this.getDescriptorMethod = getDescriptorMethod;
        this.nameMethod = nameMethod;
    }
}
