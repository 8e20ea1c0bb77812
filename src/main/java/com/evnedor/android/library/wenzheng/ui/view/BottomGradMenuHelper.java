/*
 * Static shortcuts that create a BottomGridMenu, run its builder() and set the column count.
 * Callers can optionally add a title and a title color; the overload without a color passes null
 * as the MenuColor.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.content.Context;

public class BottomGradMenuHelper {


    public static BottomGridMenu newNoTitle(Context pContext, int pNum) {
        return new BottomGridMenu(pContext).builder().setNumColumns(pNum);
    }


    public static BottomGridMenu newHasTitle(Context pContext, String pTitle, int pNum) {
        return new BottomGridMenu(pContext).builder().setTitle(pTitle, null).setNumColumns(pNum);
    }

    public static BottomGridMenu newHasTitle(Context pContext, String pTitle,
                                             BottomGridMenu.MenuColor menuColor, int pNum) {
        return new BottomGridMenu(pContext).builder().setTitle(pTitle, menuColor).setNumColumns
                (pNum);
    }
}
