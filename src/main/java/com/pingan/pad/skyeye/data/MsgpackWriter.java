/*
 * Serialises values to msgpack, either streaming to an OutputStream or measuring the encoded size.
 * One recursive pack method picks the encoding by runtime type. DataModel entities become maps of
 * field name to value, read by reflection. Their fields come from fieldsOf, which walks up from
 * Object so superclass fields come first and static, transient and synthetic fields are left out.
 */
package com.pingan.pad.skyeye.data;

import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessagePacker;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Writes values as msgpack: a DataModel entity as a map of its fields (transient ones left out,
 * superclass fields first), maps, lists, strings, numbers, booleans and byte arrays.
 */
class MsgpackWriter {
    private final MessagePacker packer;

    MsgpackWriter(OutputStream out) {
        packer = MessagePack.newDefaultPacker(out);
    }

    /** Writes the value and flushes it to the stream. */
    void write(Object value) throws IOException {
        // Flushing after every write means each value reaches the stream before write returns.
        pack(packer, value);
        packer.flush();
    }

    /** The number of bytes the value takes when written. */
    static int sizeOf(Object value) {
        // Packs into an in-memory buffer that is thrown away. The size matches what write would
        // emit for the same value.
        MessageBufferPacker p = MessagePack.newDefaultBufferPacker();
        try {
            pack(p, value);
            p.flush();
            return (int) p.getTotalWrittenBytes();
        } catch (IOException e) {
            // A failed pack reports size 0, so callers cannot tell it apart from an empty
            // encoding.
            return 0;
        }
    }

    private static void pack(MessagePacker p, Object v) throws IOException {
        if (v == null) {
            p.packNil();
        } else if (v instanceof String) {
            p.packString((String) v);
        } else if (v instanceof Float || v instanceof Double) {
            // Float and Double are both packed as 64-bit doubles. They are checked before the
            // general Number case so they are not truncated to long.
            p.packDouble(((Number) v).doubleValue());
        } else if (v instanceof Number) {
            // Every other Number, such as Integer or Long, is packed as a long. msgpack still
            // picks the shortest integer encoding, so 5 takes one byte.
            p.packLong(((Number) v).longValue());
        } else if (v instanceof Boolean) {
            p.packBoolean((Boolean) v);
        } else if (v instanceof byte[]) {
            p.packBinaryHeader(((byte[]) v).length);
            p.writePayload((byte[]) v);
        } else if (v instanceof Map) {
            p.packMapHeader(((Map<?, ?>) v).size());
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                // Keys are written as strings, so an Integer key 5 becomes "5" and a null key
                // becomes "null".
                pack(p, String.valueOf(e.getKey()));
                pack(p, e.getValue());
            }
        } else if (v instanceof List) {
            p.packArrayHeader(((List<?>) v).size());
            for (Object o : (List<?>) v) {
                pack(p, o);
            }
        } else if (v instanceof DataModel.Entity) {
            // Entities are written as a map whose size is the count of serialisable fields,
            // followed by name and value pairs, with values packed recursively.
            List<Field> fields = fieldsOf(v.getClass());
            p.packMapHeader(fields.size());
            for (Field f : fields) {
                pack(p, f.getName());
                try {
                    pack(p, f.get(v));
                } catch (IllegalAccessException e) {
                    // A reflection failure is rethrown as IOException so write and sizeOf deal
                    // with a single exception type.
                    throw new IOException(e);
                }
            }
        } else {
            // Any unrecognised type is written as its toString text.
            p.packString(v.toString());
        }
    }

    private static List<Field> fieldsOf(Class<?> c) {
        // The recursion stops at Object, whose superclass is null. Parent fields are gathered
        // first, then this class's own fields are appended.
        List<Field> fields = c.getSuperclass() == null ? new ArrayList<Field>() : fieldsOf(c.getSuperclass());
        for (Field f : c.getDeclaredFields()) {
            int modifiers = f.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !f.isSynthetic()) {
                // Opened so that private and package fields can be read by f.get in pack.
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }
}
