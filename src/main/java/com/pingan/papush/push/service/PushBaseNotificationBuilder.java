/*
 * Declares an empty public class with no fields or methods.
 */
package com.pingan.papush.push.service;

public class PushBaseNotificationBuilder {
}
