/*
 * Builds a TLS socket factory from an SSLContext initialised with the platform's default key
 * managers, trust managers and random source; any setup failure is rethrown unchecked as
 * IllegalStateException.
 */
package com.garnonia.pavc.crm.sdk.speech.library.net;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class RxUtils {
    /** The platform's TLS socket factory (certificates checked as usual). */
    public static SSLSocketFactory createSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
