/*
 * Reads a process's command line from procfs by pid. It trims the text and removes the NUL
 * separators, and name holds the same text as cmdline.
 */
package com.pingan.papush.push.processes.models;

import java.io.IOException;
import java.util.Locale;

/**
 * A process read from /proc/[pid]/cmdline.
 */
public class AndroidProcess {
    public final int pid;
    public final String cmdline;
    public final String name;

    public AndroidProcess(int pid) throws IOException {
        this.pid = pid;
        this.cmdline = ProcFile.readFile(String.format(Locale.ENGLISH, "/proc/%d/cmdline", pid)).trim().replace("\0", "");
        this.name = cmdline;
    }
}
