package com.garneren.lib.userbase.user.certification.net.resp;

/** Answer of a real-name certification by bank card; callers read no field of it. */
public class RealNameByBankResp {
}
