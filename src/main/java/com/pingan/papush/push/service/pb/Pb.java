/*
 * Encodes and decodes three protobuf messages by hand with CodedOutputStream and CodedInputStream.
 * Each message has a Builder that fills one private instance. Its toByteArray writes only fields
 * with non-default values, through the shared toBytes helper. Its parseFrom loops over tags, keeps
 * the last value seen for each known field and skips unknown fields. A zero number or an empty
 * string or byte string is never written, so after a round trip it cannot be told apart from an
 * absent field.
 */
package com.pingan.papush.push.service.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The socket messages in protobuf wire format: Ping{1: seq}, Ack{1: id},
 * Msg{1: id, 2: ct, 3: tp, 4: d, 5: app}.
 */
public final class Pb {
    private Pb() {
    }

    /**
     * Writes one message's fields, so that toBytes alone handles creating, flushing and copying
     * the stream.
     */
    private interface Writer {
        void writeTo(CodedOutputStream out) throws IOException;
    }

    /**
     * The target is an in-memory stream, so an IOException is not expected. Any IOException is
     * wrapped in a RuntimeException, so the toByteArray methods declare no checked exception.
     */
    private static byte[] toBytes(Writer w) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bos);
            w.writeTo(out);
            // CodedOutputStream buffers internally. Without this flush, the byte array could be
            // missing the buffered tail or be empty.
            out.flush();
            return bos.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static final class Ping {
        private long seq;

        public long getSeq() {
            return seq;
        }

        public byte[] toByteArray() {
            return toBytes(new Writer() {
                @Override
                public void writeTo(CodedOutputStream out) throws IOException {
                    // A seq of 0 writes nothing. For example, Ping with seq 0 encodes to a
                    // zero-length array and parses back to 0.
                    if (seq != 0) {
                        out.writeUInt64(1, seq);
                    }
                }
            });
        }

        public static Ping parseFrom(byte[] data) throws IOException {
            Ping p = new Ping();
            CodedInputStream in = CodedInputStream.newInstance(data);
            // readTag returns 0 at the end of the input, and that ends the loop.
            for (int tag; (tag = in.readTag()) != 0; ) {
                // A tag is (field << 3) | wire type. Here tag 8 is (1 << 3) | 0, which is field 1
                // as a varint.
                if (tag == 8) {
                    p.seq = in.readUInt64();
                } else if (!in.skipField(tag)) {
                    break;
                }
            }
            return p;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            /**
             * build returns this same instance, not a copy. A setter called after build therefore
             * changes the Ping already returned.
             */
            private final Ping p = new Ping();

            public Builder setSeq(long seq) {
                p.seq = seq;
                return this;
            }

            public Ping build() {
                return p;
            }
        }
    }

    public static final class Ack {
        /**
         * Starts as the empty string, which toByteArray treats as absent.
         */
        private String id = "";

        public String getId() {
            return id;
        }

        public byte[] toByteArray() {
            return toBytes(new Writer() {
                @Override
                public void writeTo(CodedOutputStream out) throws IOException {
                    if (!id.isEmpty()) {
                        out.writeString(1, id);
                    }
                }
            });
        }

        public static Ack parseFrom(byte[] data) throws IOException {
            Ack a = new Ack();
            CodedInputStream in = CodedInputStream.newInstance(data);
            for (int tag; (tag = in.readTag()) != 0; ) {
                // Tag 10 is (1 << 3) | 2, which is field 1 as a length-delimited string.
                if (tag == 10) {
                    a.id = in.readString();
                } else if (!in.skipField(tag)) {
                    break;
                }
            }
            return a;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final Ack a = new Ack();

            public Builder setId(String id) {
                a.id = id;
                return this;
            }

            public Ack build() {
                return a;
            }
        }
    }

    public static final class Msg {
        /** The message type (protobuf enum). */
        public static final class Type {
            /**
             * Holds whatever number was read or given. Numbers that have no named value are kept
             * unchanged.
             */
            private final int number;

            Type(int number) {
                this.number = number;
            }

            public int getNumber() {
                return number;
            }
        }

        private String id = "";
        private long ct;
        /**
         * Type 0 is the default, and toByteArray does not write it.
         */
        private Type tp = new Type(0);
        private ByteString d = ByteString.EMPTY;
        private String app = "";

        public String getId() {
            return id;
        }

        public long getCt() {
            return ct;
        }

        public Type getTp() {
            return tp;
        }

        public ByteString getD() {
            return d;
        }

        public String getApp() {
            return app;
        }

        public byte[] toByteArray() {
            return toBytes(new Writer() {
                @Override
                public void writeTo(CodedOutputStream out) throws IOException {
                    if (!id.isEmpty()) {
                        out.writeString(1, id);
                    }
                    if (ct != 0) {
                        // writeInt64 and readInt64 pair up. A negative ct still round-trips, at
                        // ten bytes on the wire.
                        out.writeInt64(2, ct);
                    }
                    if (tp.getNumber() != 0) {
                        out.writeEnum(3, tp.getNumber());
                    }
                    if (!d.isEmpty()) {
                        out.writeBytes(4, d);
                    }
                    if (!app.isEmpty()) {
                        out.writeString(5, app);
                    }
                }
            });
        }

        public static Msg parseFrom(byte[] data) throws IOException {
            Msg m = new Msg();
            CodedInputStream in = CodedInputStream.newInstance(data);
            for (int tag; (tag = in.readTag()) != 0; ) {
                // Tags 10, 34 and 42 are fields 1, 4 and 5, length-delimited ((field << 3) | 2).
                // Tags 16 and 24 are fields 2 and 3 as varints ((field << 3) | 0).
                switch (tag) {
                    case 10: m.id = in.readString(); break;
                    case 16: m.ct = in.readInt64(); break;
                    case 24: m.tp = new Type(in.readEnum()); break;
                    // Stored as a ByteString, so d carries raw bytes and is not decoded as text.
                    case 34: m.d = in.readBytes(); break;
                    case 42: m.app = in.readString(); break;
                    default:
                        // An end-group tag stops parsing, and the message returns with whatever it
                        // holds at that point.
                        if (!in.skipField(tag)) {
                            return m;
                        }
                }
            }
            return m;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            /**
             * Every setter writes into this one Msg, and build hands out that instance itself.
             */
            private final Msg m = new Msg();

            public Builder setId(String id) {
                m.id = id;
                return this;
            }

            public Builder setCt(long ct) {
                m.ct = ct;
                return this;
            }

            public Builder setD(ByteString d) {
                m.d = d;
                return this;
            }

            public Builder setApp(String app) {
                m.app = app;
                return this;
            }

            public Msg build() {
                return m;
            }
        }
    }
}
