/*
 * Carries a flag, a message string and a hasCancal switch in public, mutable fields;
 * FLAG_MINEWENZHEGNACTIVITY, value 1, is the only flag constant defined here.
 */
package com.evnedor.android.library.wenzheng.event;

public class MessageDialogEvent {

    public static final int FLAG_MINEWENZHEGNACTIVITY = 1;

    public int flag;

    public String message;

    public boolean hasCancal = false;

    public MessageDialogEvent(int flag, String message, boolean hasCancal) {
        this.flag = flag;
        this.message = message;
        this.hasCancal = hasCancal;
    }
}
