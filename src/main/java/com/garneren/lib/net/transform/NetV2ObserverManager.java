/*
 * A process-wide registry of NetV2Observers. Registration from app code and notification from
 * RespV2Transformer's map step can run on different threads, which the copy-on-write list allows
 * without locking.
 */
package com.garneren.lib.net.transform;

import com.garneren.lib.net.resp.BaseV2Resp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The NetV2Observers that RespV2Transformer tells of each answer. */
public class NetV2ObserverManager {
    private static final NetV2ObserverManager INSTANCE = new NetV2ObserverManager();
    private final List<NetV2Observer> observers = new CopyOnWriteArrayList<>();

    public static NetV2ObserverManager getInstance() {
        return INSTANCE;
    }

    public void registerObserver(NetV2Observer observer) {
        // A repeated registration is ignored, so each observer is told once per answer.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregisterObserver(NetV2Observer observer) {
        observers.remove(observer);
    }

    void notifyObservers(BaseV2Resp resp) {
        for (NetV2Observer observer : observers) {
            observer.notifyErrorNet(resp);
        }
    }
}
