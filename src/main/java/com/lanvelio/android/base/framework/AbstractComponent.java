package com.lanvelio.android.base.framework;

/**
 * A content module's start hook: the host creates each module's component once, which then sets
 * up the module's info and registers its database sessions.
 */
public abstract class AbstractComponent {

    public AbstractComponent() {
        initInfo();
        initDatabase();
    }

    protected abstract void initInfo();

    protected abstract void initDatabase();
}
