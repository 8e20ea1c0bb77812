package com.lanvelio.android.base.framework.event;

/**
 * Posted when a job needs the user to pass the real-name authentication first.
 */
public class RealNameAuthenticationEvent {
}
