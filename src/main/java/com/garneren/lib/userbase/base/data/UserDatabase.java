package com.garneren.lib.userbase.base.data;

import com.raizlabs.android.dbflow.annotation.Database;

/** The database of the user tables (User, ThirdLoginUser). */
@Database(name = UserDatabase.NAME, version = UserDatabase.VERSION)
public class UserDatabase {
    public static final String NAME = "pasc_user";
    public static final int VERSION = 1;
}
