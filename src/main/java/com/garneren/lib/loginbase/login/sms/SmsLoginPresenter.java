package com.garneren.lib.loginbase.login.sms;

public class SmsLoginPresenter {
}
