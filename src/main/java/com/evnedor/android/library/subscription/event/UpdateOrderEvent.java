package com.evnedor.android.library.subscription.event;

/**
 * 更新订单状态的event
 */
public class UpdateOrderEvent {
}
