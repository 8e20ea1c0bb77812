/*
 * Reads /proc/[pid]/stat once, in the constructor, and splits it on runs of whitespace so fields
 * can be picked by index. parentPid parses the fourth field, at index 3.
 */
package com.pingan.papush.push.processes.models;

import java.io.IOException;
import java.util.Locale;

/**
 * /proc/[pid]/stat, split into its fields.
 */
public final class Stat extends ProcFile {
    private final String[] fields;

    public static Stat forPid(int pid) throws IOException {
        return new Stat(String.format(Locale.ENGLISH, "/proc/%d/stat", pid));
    }

    private Stat(String path) throws IOException {
        super(path);
        fields = content.split("\\s+");
    }

    public int parentPid() {
        return Integer.parseInt(fields[3]);
    }
}
