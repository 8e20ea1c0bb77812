package com.pingan.pad.skyeye.data;

import android.content.Context;

/**
 * The context the storage opens its database with, and the signed-in account that rows are
 * written under.
 */
class AppContextHolder {
    static Context context;
    static String accountId = "";
    static int accountType = 0;
}
