// Stand-in for the config SDK com.pingan.config: the callback of a config load.
package com.pingan.config.callback;

public abstract class ConfigCallback<T> {
    public abstract void onNext(T model);

    public abstract void onError(String msg);
}
