// Stand-in for Tencent X5's WebResourceError (com.tencent.smtt, not served): a load error's code
// and description, as the platform gives them.
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
