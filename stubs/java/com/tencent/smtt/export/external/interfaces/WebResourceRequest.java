// Stand-in for Tencent X5's WebResourceRequest (com.tencent.smtt, not served): the platform
// request interface under its X5 name.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceRequest extends android.webkit.WebResourceRequest {
}
