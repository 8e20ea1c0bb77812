package com.pingan.papush.base;

import android.util.Log;

public class PushLog
{
    private static int logLevel = 2;
    private static boolean enabled = false;

    public static void setEnabled(boolean flag)
    {
        enabled = flag;
    }

    public static void debug(String paramString1, String paramString2)
    {
        boolean bool = enabled;
        debug(paramString1, paramString2, bool);
    }

    public static void debug(String paramString1, String paramString2, boolean paramBoolean)
    {
        logIfEnabled(3, paramString1, paramString2, null, paramBoolean);
    }

    public static void debug(String paramString1, String paramString2, Throwable paramThrowable)
    {
        logIfEnabled(3, paramString1, paramString2, paramThrowable, enabled);
    }

    public static void error(String paramString1, String paramString2)
    {
        boolean bool = enabled;
        error(paramString1, paramString2, bool);
    }

    public static void error(String paramString1, String paramString2, boolean paramBoolean)
    {
        error(paramString1, paramString2, null, paramBoolean);
    }

    public static void error(String paramString1, String paramString2, Throwable paramThrowable)
    {
        boolean bool = enabled;
        error(paramString1, paramString2, paramThrowable, bool);
    }

    public static void error(String paramString1, String paramString2, Throwable paramThrowable, boolean paramBoolean)
    {
        logIfEnabled(6, paramString1, paramString2, paramThrowable, paramBoolean);
    }

    public static void info(String paramString1, String paramString2)
    {
        boolean bool = enabled;
        info(paramString1, paramString2, bool);
    }

    public static void info(String paramString1, String paramString2, boolean paramBoolean)
    {
        logIfEnabled(4, paramString1, paramString2, null, paramBoolean);
    }

    public static void warn(String paramString1, String paramString2)
    {
        boolean bool = enabled;
        warn(paramString1, paramString2, bool);
    }

    public static void warn(String paramString1, String paramString2, boolean paramBoolean)
    {
        logIfEnabled(5, paramString1, paramString2, null, paramBoolean);
    }

    private static void logIfEnabled(int paramInt, String paramString1, String paramString2, Throwable paramThrowable, boolean paramBoolean)
    {
        if (!paramBoolean)
            return;
        boolean bool = StringUtil2.isEmpty(paramString2);
        if (!bool)
        {
            printLog(paramInt, paramString1, paramString2, paramThrowable);
            return;
        }
    }

    // the levels match android.util.Log's priority constants
    private static void printLog(int paramInt, String paramString1, String paramString2, Throwable paramThrowable)
    {
        if (paramInt == 6)
            Log.e(paramString1, paramString2, paramThrowable);
        else if (paramInt == 4)
            Log.i(paramString1, paramString2, paramThrowable);
        else if (paramInt == 2)
            Log.v(paramString1, paramString2, paramThrowable);
        else if (paramInt == 5)
            Log.w(paramString1, paramString2, paramThrowable);
        else if (paramInt == 3)
            Log.d(paramString1, paramString2, paramThrowable);
    }
}
