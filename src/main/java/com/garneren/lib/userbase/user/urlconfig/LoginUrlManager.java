package com.garneren.lib.userbase.user.urlconfig;

public class LoginUrlManager {
}
