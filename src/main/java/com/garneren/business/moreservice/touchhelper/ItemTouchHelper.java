package com.garneren.business.moreservice.touchhelper;

/**
 * Drag and swipe support for the service grids, as the support library's ItemTouchHelper does it.
 */
public class ItemTouchHelper extends android.support.v7.widget.helper.ItemTouchHelper {
    public ItemTouchHelper(Callback callback) {
        super(callback);
    }
}
