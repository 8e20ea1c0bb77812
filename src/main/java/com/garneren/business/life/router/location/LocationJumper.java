/*
 * Fetches the service registered at PATH_LOCATION_SERVICE through BaseJumper.getService and casts
 * it to ILocation; the cast throws if another type is registered there.
 */
package com.garneren.business.life.router.location;

import com.garneren.lib.router.BaseJumper;

public class LocationJumper extends BaseJumper {
    public static final String PATH_LOCATION_SERVICE = "/map/interfaceService/service";

    public static ILocation getILocation() {
        return (ILocation) getService(PATH_LOCATION_SERVICE);
    }

}
