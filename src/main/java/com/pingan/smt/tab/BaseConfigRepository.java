package com.pingan.smt.tab;

/** A repository of one config (by its config id) whose sections are of type T. */
public class BaseConfigRepository<T> {
    protected final String configId;

    public BaseConfigRepository(String configId) {
        this.configId = configId;
    }
}
