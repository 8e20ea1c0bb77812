/*
 * Gives access to one private preferences file, opened through the Application that Framework
 * holds.
 */
package com.lanvelio.android.base.framework.uitl;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvelio.android.base.framework.Framework;

/**
 * The content framework's shared preferences.
 */
public final class SP {

    /**
     * Every reader finds its values under this file name, so renaming it starts them all from an
     * empty file.
     */
    private static final String NAME = "framework_sp";

    private SP() {
    }

    public static SharedPreferences getDefault() {
        // MODE_PRIVATE limits the file to this app.
        return Framework.getInstance().getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
