/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.pingan.smt.event;

public class LaucherEvent {
}
