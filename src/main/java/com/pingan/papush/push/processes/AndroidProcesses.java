/*
 * Inspects processes through the /proc filesystem and reports on the caller's own process.
 * getRunningProcesses turns every numeric /proc directory into an AndroidProcess. isOwnProcess
 * asks AndroidAppProcess whether the current process counts as foreground. getCurrentProcessName
 * reads the current process's command line and falls back to reflection on
 * ActivityThread.currentProcessName if that throws. All methods are static and stateless, and they
 * return an empty list, false or an empty string instead of throwing.
 */
package com.pingan.papush.push.processes;

import android.app.Application;

import com.pingan.papush.base.PushLog;
import com.pingan.papush.push.processes.models.AndroidAppProcess;
import com.pingan.papush.push.processes.models.AndroidProcess;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AndroidProcesses {

    /**
     * Returns a list of the currently running processes.
     *
     * @return the list of AndroidProcess
     */
    public static List<AndroidProcess> getRunningProcesses() {

        List<AndroidProcess> processes = new ArrayList<AndroidProcess>();

        try {
            // listFiles returns null if /proc cannot be listed; the loop then throws, the outer
            // catch logs it and an empty list is returned.
            File[] files = new File("/proc").listFiles();

            for (File file : files) {
                if (file.isDirectory()) {
                    try {
                        // Non-numeric entries fail parsing and are skipped by the
                        // NumberFormatException catch; a pid whose files cannot be read throws
                        // IOException and is skipped without stopping the scan.
                        int pid = Integer.parseInt(file.getName());
                        AndroidProcess process = null;
                        try {
                            process = new AndroidProcess(pid);
                        } catch (IOException e) {
                            //错误后跳过，避免中断执行
                            PushLog.debug("PAPush.AndroidProcesses", "Error reading from /proc/%d." + pid, e);
                            continue;
                        }
                        processes.add(process);
                    } catch (NumberFormatException e) {
                    }
                }
            }
        } catch (Exception e) {
            PushLog.error("PAPush.AndroidProcesses", "Error getRunningProcesses");
        }

        return processes;
    }

    /**
     * Checks whether the app's own process is running in the foreground.
     *
     * @return <code>true</code> if it is, <code>false</code> otherwise
     */
    public static boolean isOwnProcess() {
        try {
            // The constructor throws NotAndroidAppProcessException when the process name matches
            // no package directory, which makes this method return false.
            AndroidAppProcess appProcess = new AndroidAppProcess(android.os.Process.myPid());
            return appProcess.isForeground;
        } catch (Exception e) {
            PushLog.debug("PAPush.AndroidProcesses", "Error finding our own process", e);
        }
        return false;
    }

    /**
     * 获取当前应用所在进程名称
     */
    public static String getCurrentProcessName() {
        try {
            AndroidProcess currentProcess = new AndroidProcess(android.os.Process.myPid());
            if (currentProcess != null) {
                return currentProcess.cmdline;
            }
        } catch (Exception e) {
            PushLog.debug("PAPush.AndroidProcesses", "getCurrentProcessName error.", e);
        }
        return getCurrentProcessNameReflective();
    }

    /**
     * Calls the static currentProcessName with a null receiver. It returns "" if the result is not
     * a String or if any Throwable occurs, such as the class or method being absent.
     */
    public static String getCurrentProcessNameReflective() {
        String processName = "";
        try {
            @SuppressWarnings("rawtypes")
            Class activityThread = Class.forName("android.app.ActivityThread", false
                    , Application.class.getClassLoader());
            Method method = activityThread.getDeclaredMethod("currentProcessName", new Class[0]);
            method.setAccessible(true);
            Object result = method.invoke(null, new Object[]{});
            if (result instanceof String) {
                processName = (String) result;
            }
            return processName;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return processName;
    }

}
