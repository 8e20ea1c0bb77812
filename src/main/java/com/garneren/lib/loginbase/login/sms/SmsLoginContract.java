package com.garneren.lib.loginbase.login.sms;

public interface SmsLoginContract {
}
