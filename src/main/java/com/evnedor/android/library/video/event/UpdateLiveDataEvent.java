package com.evnedor.android.library.video.event;

/**
 * 更新数据
 */
public class UpdateLiveDataEvent {
}
