/*
 * Subclass of AbstractComponent whose initInfo and initDatabase overrides both have empty bodies.
 */
package com.evnedor.android.library.subscription;

import com.lanvelio.android.base.framework.AbstractComponent;

public class SubscriptionComponent extends AbstractComponent {

    @Override
    protected void initInfo() {

    }

    @Override
    protected void initDatabase() {

    }

}
