package com.garneren.business.ewallet.business.account.net.resp;

/** The e-wallet member's account status answer. */
public class MemberStatusResp {
}
