/*
 * Bean for one entry in a live channel's schedule: id, name, begin and end times and a video
 * address, each a String with a plain getter and setter.
 */
package com.evnedor.android.library.video.model;

/**
 * One programme of a live channel's schedule.
 */
public class LiveProgramModel {
    private String ID;
    private String ProgramName;
    /**
     * BeginTime and EndTime are kept as text; nothing here compares them or checks that the end
     * comes after the begin.
     */
    private String BeginTime;
    private String EndTime;
    private String VideoUrl;

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getProgramName() {
        return ProgramName;
    }

    public void setProgramName(String programName) {
        this.ProgramName = programName;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        this.BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        this.EndTime = endTime;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.VideoUrl = videoUrl;
    }
}
