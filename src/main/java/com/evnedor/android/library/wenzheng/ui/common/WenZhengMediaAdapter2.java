package com.evnedor.android.library.wenzheng.ui.common;

import java.util.List;

/**
 * Media tiles of a unit's reply; they look and open as a question's tiles do.
 */
public class WenZhengMediaAdapter2 extends WenZhengMediaAdapter {

    public WenZhengMediaAdapter2(List<? extends ImageItem> items) {
        super(items);
    }
}
