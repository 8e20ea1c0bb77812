package launcher;

import android.net.LocalServerSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part (as the launcher is): the push service takes a local (unix) server socket as its
 * process lock, which a phone gives and the JVM under Robolectric lacks. Here the lock is had at
 * once; nothing connects to it. Set on the launcher's run (Launch).
 */
@Implements(LocalServerSocket.class)
public class ShadowLocalServerSocket {
    @Implementation
    protected void __constructor__(String name) {
    }
}
