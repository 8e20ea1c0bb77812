package com.pingan.pad.skyeye.data;

import java.lang.reflect.Method;

/**
 * Sees each call that a ProxyHandler passes on to its target.
 */
interface InvocationInterceptor {
    void onInvoke(Object target, Method method, Object[] args);
}
