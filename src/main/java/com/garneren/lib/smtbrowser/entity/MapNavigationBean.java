/*
 * The start and end points of a map route: coordinates kept as strings, plus address text.
 */
package com.garneren.lib.smtbrowser.entity;

public class MapNavigationBean {
    public String startLatitude;
    public String startLongitude;
    public String startAddress;
    public String endLatitude;
    public String endLongitude;
    public String endAddress;
}
