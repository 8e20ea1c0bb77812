/*
 * Builds a list from variable arguments.
 */
package com.lanvelio.android.base.framework.uitl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListUtil {

    private ListUtil() {
    }

    @SafeVarargs
    public static <T> List<T> arrayList(T... items) {
        // Arrays.asList alone is fixed-size, and copying it into an ArrayList lets callers add and
        // remove items.
        return new ArrayList<>(Arrays.asList(items));
    }
}
