/*
 * Reads and writes a named field by reflection, private fields included, and turns lookup or
 * access failures into a no-op or null.
 */
package com.lanvelio.android.base.framework.uitl;

import java.lang.reflect.Field;

public final class ReflectUtil {

    private ReflectUtil() {
    }

    public static Object getFieldValue(Class<?> clazz, String name, Object target) {
        try {
            // getDeclaredField searches only clazz itself, not its superclasses, so clazz must be
            // the class that declares the field.
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // A missing field returns null, just like a field that holds null, so callers cannot
            // tell the two apart.
            return null;
        }
    }

    public static void setField(Class<?> clazz, String name, Object target, Object value) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException ignored) {
            // a field this version of the class doesn't have is left alone
        }
    }
}
