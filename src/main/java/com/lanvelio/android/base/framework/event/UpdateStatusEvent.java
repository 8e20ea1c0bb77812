package com.lanvelio.android.base.framework.event;

/**
 * Posted when an item's status changes (for example read), under the item's status key.
 */
public class UpdateStatusEvent {

    private final String key;
    private final int status;

    public UpdateStatusEvent(String key, int status) {
        this.key = key;
        this.status = status;
    }

    public String getKey() {
        return key;
    }

    public int getStatus() {
        return status;
    }
}
