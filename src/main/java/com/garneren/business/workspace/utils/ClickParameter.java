/*
 * Splits a URL at '?' into baseUrl and a query whose key=value pairs set two flags, needLogin and
 * needCert, when the value is exactly "true"; all other pairs go into otherParams, and the
 * constructor records in hasInterceptParams whether either flag is set.
 */
package com.garneren.business.workspace.utils;

import java.util.HashMap;
import java.util.Map;

public class ClickParameter {
    public boolean needLogin;
    public boolean needCert;
    public Map<String, String> otherParams;
    public boolean hasInterceptParams;
    public String url;
    public String baseUrl;

    public ClickParameter(String urlWithParams) {
        this.url = urlWithParams;
        this.hasInterceptParams = parse(urlWithParams);
    }

    public boolean parse(String urlWithParams) {
        if (urlWithParams == null) {
            return false;
        }

        urlWithParams = urlWithParams.trim();
        if (urlWithParams.equals("")) {
            return false;
        }
        // Only the text between the first and second '?' is read as the query: "a?b=1?c=2" splits
        // into [a, b=1, c=2], and c=2 is ignored.
        String[] urlArray = urlWithParams.split("\\?");
        baseUrl = urlArray[0];
        if (urlArray.length == 1) {
            return false;
        }
        String[] paramsArray = urlArray[1].split("&");
        for (String param : paramsArray) {
            String p[] = param.split("=");
            // A pair must split into exactly two parts: "k=" gives [k] and "k=a=b" gives three
            // parts, so both are dropped.
            if (p.length == 2) {
                if ("needLogin".equals(p[0])
                && "true".equals(p[1])) {
                    needLogin = true;
                } else if ("needCert".equals(p[0])
                && "true".equals(p[1])) {
                    needCert = true;
                } else {
                    // otherParams stays null when no other pair is present.
                    if (otherParams == null) {
                        otherParams = new HashMap<>();
                    }
                    otherParams.put(p[0], p[1]);
                }
            }
        }
        // The flags are never reset, so on a second call this also returns true if an earlier call
        // set one.
        return needLogin || needCert;
    }


}
