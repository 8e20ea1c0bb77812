/*
 * View callbacks for bank-card real-name certification and for the already-certified check, each
 * with success and failure.
 */
package com.garneren.business.cert.iview;

import com.garneren.lib.userbase.user.certification.net.resp.RealNameByBankResp;

public interface ICardCertifyView {

    void realNameByBankSucc(RealNameByBankResp resp);
    void realNameByBankFail(String code, String msg);

    void queryIsCertedSucc(String mobileNum);
    void queryIsCertedFail(String errorCode, String errMsg);

}
