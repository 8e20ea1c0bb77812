package com.garneren.business.workspace.event;

/**
 * Posted on EventBus when the unread message count must be fetched again.
 */
public class RefreshMessageCountEvent {
}
