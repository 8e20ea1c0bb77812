/*
 * A serializable holder for a push on/off flag and a do-not-disturb window given as start and end
 * hour and minute. It can be filled from a map or through setters. No value is range-checked.
 */
package com.pingan.papush.push.entity;

import java.io.Serializable;
import java.util.HashMap;

public class NoDisturbEntity implements Serializable {
    private boolean enabled;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    /**
     * Leaves enabled false and all four time fields 0.
     */
    public NoDisturbEntity(){

    }

    /**
     * Each map value is unboxed into an int, so a missing key throws NullPointerException. The map
     * must hold all four "no_disturb_*" keys.
     */
    public NoDisturbEntity(boolean pushEnabled, HashMap<String, Integer> noDisturbInfo){
        enabled = pushEnabled;
        startHour = noDisturbInfo.get("no_disturb_start_hour");
        startMinute = noDisturbInfo.get("no_disturb_start_minute");
        endHour = noDisturbInfo.get("no_disturb_end_hour");
        endMinute = noDisturbInfo.get("no_disturb_end_minute");
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }
}
