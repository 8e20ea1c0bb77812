/*
 * Has no fields, so the event's type alone is its whole message.
 */
package com.evnedor.android.library.wenzheng.event;

/**
 * 我的问政刷新数据的时候发的消息
 */
public class MineWenZhengRefreshEvent {

    public MineWenZhengRefreshEvent() {
    }

}
