/*
 * Lets the edit grid's cells be dragged up, down, left or right, with no swipe directions.
 * DragAdapterNew.isLastMore positions cannot be dragged and cannot take a dropped item. An
 * accepted move goes to DragAdapterNew.onItemMove, whose result tells the helper whether the move
 * happened.
 */
package com.garneren.business.moreservice.all;

import android.support.v7.widget.RecyclerView;

import com.garneren.business.moreservice.touchhelper.ItemTouchHelper;

/**
 * Drag to reorder the personal services in the edit grid; the "more" entry stays in place.
 */
public class CustomerServiceTouchHelperCallbackNew extends ItemTouchHelper.Callback {
    private final DragAdapterNew adapter;

    public CustomerServiceTouchHelperCallbackNew(DragAdapterNew adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Zero movement flags make this holder impossible to drag.
        if (adapter.isLastMore(viewHolder.getAdapterPosition())) {
            return 0;
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        if (adapter.isLastMore(to.getAdapterPosition())) {
            // Refusing this target keeps a dragged item from landing on the more entry's place;
            // the helper then leaves both items where they are.
            return false;
        }
        return adapter.onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
