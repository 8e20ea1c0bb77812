/*
 * One "id:subsystems:path" line of a cgroup file, split into its three fields on colons.
 */
package com.pingan.papush.push.processes.models;

import java.util.Locale;

public class CgroupEntry {

    public final int hierarchyId;
    public final String subsystems;
    public final String path;

    protected CgroupEntry(String line) throws NumberFormatException,
            IndexOutOfBoundsException {
        // Parts after the third are ignored. Fewer than three parts throws
        // IndexOutOfBoundsException, and a non-numeric id throws NumberFormatException; Cgroup
        // catches both.
        String[] parts = line.split(":");
        this.hierarchyId = Integer.parseInt(parts[0]);
        this.subsystems = parts[1];
        this.path = parts[2];
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "%d:%s:%s", this.hierarchyId, this.subsystems, this.path);
    }
}
