package launcher;

import android.net.LocalServerSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * The host's part (as the launcher is): the push service takes a local (unix) server socket as its
 * process lock, which a phone gives and the JVM under Robolectric lacks. Here the lock is had at
 * once if no socket holds the name, and refused while one does, as a phone's system does; nothing
 * connects to it. Set on the launcher's run (Launch).
 */
@Implements(LocalServerSocket.class)
public class ShadowLocalServerSocket {
    private static final Set<String> bound = new HashSet<>();
    private String name;

    @Implementation
    protected void __constructor__(String name) throws IOException {
        synchronized (bound) {
            if (!bound.add(name)) {
                throw new IOException("Address already in use");
            }
        }
        this.name = name;
    }

    @Implementation
    protected void close() {
        synchronized (bound) {
            bound.remove(name);
        }
    }
}
