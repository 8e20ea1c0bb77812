package com.pingan.papush.push.processes.models;

import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * A process which belongs to an Android package, that is, an Android application.
 */
public class AndroidAppProcess extends AndroidProcess {

    public final boolean isForeground;

    private static final Pattern PROCESS_NAME_PATTERN =
            Pattern.compile("^([A-Za-z]{1}[A-Za-z0-9_]*[\\.|:])*[A-Za-z][A-Za-z0-9_]*$");
    private static final boolean hasCpuctl = new File("/dev/cpuctl/tasks").exists();

    /**
     * @param pid the PID of the application process
     * @throws IOException
     * @throws NotAndroidAppProcessException if the process does not belong to an Android package,
     *                                       hence, to an Android application
     */
    public AndroidAppProcess(int pid) throws IOException, NotAndroidAppProcessException {
        super(pid);

        /*
         * In order to check if a process is an Android application, we verify if the
         * process name matches the name of a package; if there is not such package,
         * an exception is thrown.
         */
        String processName = cmdline;
        if (processName == null || !PROCESS_NAME_PATTERN.matcher(processName).matches() ||
                !new File("/data/data", getProcessName()).exists()) {
            throw new NotAndroidAppProcessException(pid);
        }

        /*
         * We verify if we this package is running in foreground or background.
         */
        if (hasCpuctl) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CgroupEntry cpusetGroup =
                        getCgroup().findSubsystem("cpuset");
                if (cpusetGroup == null) {
                    throw new NotAndroidAppProcessException(pid);
                }
                if (!TextUtils.isEmpty(cpusetGroup.path)) {
                    isForeground = !cpusetGroup.path.contains("background");
                } else {
                    isForeground = false;
                }
            } else {

                CgroupEntry cpuGroup =
                        getCgroup().findSubsystem("cpu");
                if (cpuGroup == null || !cpuGroup.path.contains("apps")) {
                    throw new NotAndroidAppProcessException(pid);
                }
                isForeground = !cpuGroup.path.contains("background");
            }
        } else {
            isForeground = (getStat().parentPid() == 0);
        }
    }

    public Cgroup getCgroup() throws IOException {
        return Cgroup.forPid(pid);
    }

    public Stat getStat() throws IOException {
        return Stat.forPid(pid);
    }

    public String getProcessName() {
        return cmdline.split(":")[0];
    }

    /**
     * An exception thrown when a process does not belong to an Android package, hence,
     * it does not comply with the strict way that Android handle their processes.
     */
    public static final class NotAndroidAppProcessException extends Exception {

        public NotAndroidAppProcessException(int pid) {
            super(String.format(
                    "The process %d does not belong to any application", pid));
        }
    }
}
