package com.garneren.lib.userbase.user.certification.net.resp;

public class RealNameByBankResp {
}
