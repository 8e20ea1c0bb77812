package com.evnedor.android.library.subscription.event;

/**
 * 更新号信息的event
 */
public class UpdateResUnitEvent {
}
