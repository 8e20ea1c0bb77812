/*
 * Plugs the small-video library into the framework's component lifecycle, with empty info and
 * database setup.
 */
package com.evnedor.android.library.smallvideo;

import com.lanvelio.android.base.framework.AbstractComponent;

public class SmallVideoComponent extends AbstractComponent {

    @Override
    protected void initInfo() {

    }

    @Override
    protected void initDatabase() {

    }
}
