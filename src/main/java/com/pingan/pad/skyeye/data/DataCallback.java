/*
 * Network listener with no body; DataPackager registers one instance with NetworkInfo2.
 */
package com.pingan.pad.skyeye.data;

final class DataCallback implements NetworkInfo2.NetworkListener {
}
