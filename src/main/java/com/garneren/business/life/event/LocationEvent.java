package com.garneren.business.life.event;

import com.garneren.lib.base.event.BaseEvent;

/**
 * 定位获取 事件
 */
public class LocationEvent extends BaseEvent {
}
