/*
 * Plain holder for a place, from city down to street number and a full address string.
 */
package com.garneren.business.life.router;

public class Location {

    public String cityName;
    public String aoiName;
    public String district;
    public String street;
    public String streetNum;
    public String address;

}
