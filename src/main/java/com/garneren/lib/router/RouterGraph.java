package com.garneren.lib.router;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garneren.lib.router.param.Service;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Turns an interface whose methods carry @Service(path) into an object whose methods return the
 * ARouter provider found under that path.
 */
public class RouterGraph {

    @SuppressWarnings("unchecked")
    public static <T> T createGraph(Class<T> graph) {
        return (T) Proxy.newProxyInstance(graph.getClassLoader(), new Class[]{graph}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                Service service = method.getAnnotation(Service.class);
                if (service == null) {
                    return method.invoke(this, args);
                }
                return ARouter.getInstance().build(service.value()).navigation();
            }
        });
    }
}
