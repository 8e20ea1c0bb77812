/*
 * Receiver passed to ILocation.getLocation, which hands it the resulting PortionLocation.
 */
package com.garneren.business.life.router.location;

public interface Callback {
    void getLocation(PortionLocation portionLocation);
}
