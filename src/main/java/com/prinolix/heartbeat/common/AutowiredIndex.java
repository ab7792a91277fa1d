package com.prinolix.heartbeat.common;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * TheRouter's index of the {@code __TheRouter__Autowired} injectors that TheRouter.inject runs; its
 * build plugin or its scan of the installed dex fills it on a device, App fills it from the route
 * tables. (Kotlin code sees the index as internal to the library.)
 */
final class AutowiredIndex {
    private AutowiredIndex() {
    }

    static Map<Class<?>, Method> get() {
        return com.therouter.inject.DebugOnlyKt.getAutowiredIndex();
    }
}
