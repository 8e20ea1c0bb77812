/*
 * Registers as an AbstractComponent whose database and info initialization hooks both do nothing.
 */
package com.evnedor.android.library.wenzheng;

import com.lanvelio.android.base.framework.AbstractComponent;

public class WenZhengComponent extends AbstractComponent
{


    @Override
    protected void initDatabase()
    {

    }


    @Override
    protected void initInfo()
    {

    }
}
