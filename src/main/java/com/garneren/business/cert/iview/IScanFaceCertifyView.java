/*
 * View callbacks for the face flow's certified-status query.
 */
package com.garneren.business.cert.iview;

public interface IScanFaceCertifyView {
    void queryIsCertedSucc(String formurl);
    void queryIsCertedFail(String errorCodeCertNo, String errMsg);
}
