package com.garneren.business.company.net.resq;

/**
 * 短信验证码返回
 */
public class SmsResq {
}
