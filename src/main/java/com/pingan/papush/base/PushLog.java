/*
 * Gates Android logcat output. Every overload ends in logIfEnabled, which drops the message when
 * its flag is false or StringUtil2.isEmpty reports the message empty, and then printLog picks the
 * Log method for the level. Overloads without a boolean use the shared enabled flag, which is off
 * until setEnabled(true). The boolean overloads let a caller force or suppress a single message
 * regardless of that flag.
 */
package com.pingan.papush.base;

import android.util.Log;

public class PushLog
{
    private static int logLevel = Log.VERBOSE;
    private static boolean enabled = false;

    public static void setEnabled(boolean flag)
    {
        enabled = flag;
    }

    public static void debug(String tag, String msg)
    {
        debug(tag, msg, enabled);
    }

    public static void debug(String tag, String msg, boolean isEnabled)
    {
        logIfEnabled(Log.DEBUG, tag, msg, null, isEnabled);
    }

    public static void debug(String tag, String msg, Throwable throwable)
    {
        logIfEnabled(Log.DEBUG, tag, msg, throwable, enabled);
    }

    public static void error(String tag, String msg)
    {
        error(tag, msg, enabled);
    }

    public static void error(String tag, String msg, boolean isEnabled)
    {
        error(tag, msg, null, isEnabled);
    }

    public static void error(String tag, String msg, Throwable throwable)
    {
        error(tag, msg, throwable, enabled);
    }

    public static void error(String tag, String msg, Throwable throwable, boolean isEnabled)
    {
        logIfEnabled(Log.ERROR, tag, msg, throwable, isEnabled);
    }

    public static void info(String tag, String msg)
    {
        info(tag, msg, enabled);
    }

    public static void info(String tag, String msg, boolean isEnabled)
    {
        logIfEnabled(Log.INFO, tag, msg, null, isEnabled);
    }

    public static void warn(String tag, String msg)
    {
        warn(tag, msg, enabled);
    }

    public static void warn(String tag, String msg, boolean isEnabled)
    {
        logIfEnabled(Log.WARN, tag, msg, null, isEnabled);
    }

    private static void logIfEnabled(int level, String tag, String msg, Throwable throwable, boolean isEnabled)
    {
        if (!isEnabled)
            return;
        if (!StringUtil2.isEmpty(msg))
        {
            printLog(level, tag, msg, throwable);
            return;
        }
    }

    // the levels match android.util.Log's priority constants
    private static void printLog(int level, String tag, String msg, Throwable throwable)
    {
        // Any level other than these five, such as Log.ASSERT, prints nothing; a null throwable is
        // passed straight to the Log methods.
        if (level == Log.ERROR)
            Log.e(tag, msg, throwable);
        else if (level == Log.INFO)
            Log.i(tag, msg, throwable);
        else if (level == Log.VERBOSE)
            Log.v(tag, msg, throwable);
        else if (level == Log.WARN)
            Log.w(tag, msg, throwable);
        else if (level == Log.DEBUG)
            Log.d(tag, msg, throwable);
    }
}
