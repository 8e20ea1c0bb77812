package com.pingan.pad.skyeye.data;

/**
 * A receiver of the messages that EventManager dispatches.
 */
abstract class BaseEventListener<T> {
    public abstract void onEvent(T message);
}
