/*
 * Defers finding a child view by id, from an activity or a view, until first use, then caches it.
 */
package com.garneren.bussnesscommon.activity

import android.app.Activity
import android.support.annotation.IdRes
import android.view.View

import kotlin.Lazy

fun <T : View> Activity.BindViewById(@IdRes res: Int): Lazy<T> {
    return lazy { findViewById<T>(res) }
}

fun <T : View> View.BindViewById(@IdRes res: Int): Lazy<T> {
    return lazy { findViewById<T>(res) }
}
