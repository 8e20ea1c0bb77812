/*
 * Holds one relative path string, STATISTICS_URL, as a shared constant.
 */
package com.garneren.lib.statistics.custom.utils;

public class PascStatsConstants {
    public static final String STATISTICS_URL = "nantongsmt/dataAdd/dataAdd.do";
}
