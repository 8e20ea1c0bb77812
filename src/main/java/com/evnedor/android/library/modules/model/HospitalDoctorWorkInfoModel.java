/*
 * Holds one slot as four strings with plain accessors. Nothing is parsed, so dates, flags and
 * counts stay as sent and may be null.
 */
package com.evnedor.android.library.modules.model;
/**
 * One bookable half-day of a doctor: date, weekday, morning/afternoon flag and places left.
 */
public class HospitalDoctorWorkInfoModel {
    private String regDate;
    private String regWeekDay;
    /**
     * Kept as raw text. How its values map to morning or afternoon is left to the code that reads
     * it.
     */
    private String timeFlag;
    /**
     * A count held as text. It must be parsed before any comparison with zero.
     */
    private String regleaveCount;

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegWeekDay() {
        return regWeekDay;
    }

    public void setRegWeekDay(String regWeekDay) {
        this.regWeekDay = regWeekDay;
    }

    public String getTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(String timeFlag) {
        this.timeFlag = timeFlag;
    }

    public String getRegleaveCount() {
        return regleaveCount;
    }

    public void setRegleaveCount(String regleaveCount) {
        this.regleaveCount = regleaveCount;
    }
}
