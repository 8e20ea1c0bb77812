/*
 * Reads /proc/<pid>/cgroup and parses each line into a CgroupEntry, so a caller can find the
 * cgroup path a process has under a given controller.
 */
package com.pingan.papush.push.processes.models;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public final class Cgroup extends ProcFile {

    public final ArrayList<CgroupEntry> entries;

    /**
     * Pid 1234 gives "/proc/1234/cgroup"; Locale.ENGLISH keeps the digits ASCII whatever the
     * device locale.
     */
    public static Cgroup forPid(int pid) throws IOException {
        return new Cgroup(String.format(Locale.ENGLISH, "/proc/%d/cgroup", pid));
    }

    private Cgroup(String path) throws IOException {
        super(path);
        String[] lines = content.split("\n");

        entries = new ArrayList<CgroupEntry>();

        // A line with fewer than three colon-separated parts, or with a non-numeric id, throws in
        // CgroupEntry and is silently dropped.
        for (String line : lines) {
            try {
                entries.add(new CgroupEntry(line));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns the first entry whose comma-separated subsystem list contains exactly the given
     * name, or null if there is none. For example "3:cpu,cpuacct:/apps" matches "cpu", while
     * "2:cpuset:/" does not.
     */
    public CgroupEntry findSubsystem(String subsystem) {
        for (CgroupEntry e : entries) {
            String[] subsystems = e.subsystems.split(",");
            for (String s : subsystems) {
                if (s.equals(subsystem)) {
                    return e;
                }
            }
        }
        return null;
    }
}
