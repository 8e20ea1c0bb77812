/*
 * Fans each posted EventMessage out to every registered listener through one shared instance.
 * Listeners run in registration order on the posting thread, and a listener that throws is logged
 * without stopping the rest.
 */
package com.pingan.pad.skyeye.data;

import com.pingan.pad.skyeye.data.DataLayer.EventMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each posted message to every registered listener (EventTracker registers itself when it
 * is first loaded).
 */
public class EventManager {
    private static final EventManager instance = new EventManager();
    /**
     * The copy-on-write list lets post iterate a snapshot, so a listener registered during a post
     * neither breaks the loop nor receives that message.
     */
    private final List<BaseEventListener<EventMessage>> listeners = new CopyOnWriteArrayList<BaseEventListener<EventMessage>>();

    public static EventManager getInstance() {
        return instance;
    }

    void register(BaseEventListener<EventMessage> listener) {
        // Registering the same listener twice leaves one entry, so it is not called twice per
        // message.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void post(EventMessage message) {
        for (BaseEventListener<EventMessage> listener : listeners) {
            try {
                listener.onEvent(message);
            } catch (Throwable t) {
                LogUtil.error(t);
            }
        }
    }
}
