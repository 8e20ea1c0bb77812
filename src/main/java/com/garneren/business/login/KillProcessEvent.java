/*
 * Event class with no fields or methods, so an instance carries nothing but its type.
 */
package com.garneren.business.login;

public class KillProcessEvent {
}
