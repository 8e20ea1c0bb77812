/*
 * Immutable event object carrying a single int index, set once at construction.
 */
package com.evnedor.android.library.smallvideo.event;

public class UpdateVideoTabEvent {
    private int index;

    public UpdateVideoTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
