/*
 * Event object that passes one int index, fixed at construction, to its receiver.
 */
package com.garneren.business.life.event;

public class GotoMainEvent {

    public int index;

    public GotoMainEvent(int indext) {
        this.index = indext;
    }
}
