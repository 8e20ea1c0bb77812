package com.garneren.lib.lbs.location;

/** Why no position could be had (no permission, no provider). */
public class LocationException extends Exception {
    public LocationException(String message) {
        super(message);
    }
}
