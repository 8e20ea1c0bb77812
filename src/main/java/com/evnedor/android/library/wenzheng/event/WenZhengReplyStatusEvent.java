package com.evnedor.android.library.wenzheng.event;

/**
 * Posted on the RxBus after a staff reply was sent: whether it changed an earlier reply, the
 * list position of the question and the question's ID.
 */
public class WenZhengReplyStatusEvent {
    private boolean isChange;
    private int position;
    private String id;

    public WenZhengReplyStatusEvent(boolean isChange, int position, String id) {
        this.isChange = isChange;
        this.position = position;
        this.id = id;
    }

    public boolean isChange() {
        return isChange;
    }

    public int getPosition() {
        return position;
    }

    public String getId() {
        return id;
    }
}
