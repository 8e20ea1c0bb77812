package com.garneren.lib.loginbase.login.template;

public interface LoginEventHandler {
}
