/*
 * Forwards every call on a dynamic proxy to the wrapped target after showing it to an optional
 * interceptor. This lets calls be observed without changing them. Exceptions from the target reach
 * the caller as they were thrown.
 */
package com.pingan.pad.skyeye.data;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Shows each call to the interceptor, then makes it on the target.
 */
class ProxyHandler implements InvocationHandler {
    private final InvocationInterceptor interceptor;
    private final Object target;

    ProxyHandler(InvocationInterceptor interceptor, Object target) {
        this.interceptor = interceptor;
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (interceptor != null) {
            // The interceptor runs before the target. If it throws, the target is not called.
            interceptor.onInvoke(target, method, args);
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwrapping the InvocationTargetException lets callers see the target's own exception
            // rather than the reflection wrapper.
            throw e.getCause();
        }
    }
}
